/*
 * Shows the signed-in user's exchange records as a paged list with pull-to-refresh and load-more,
 * requesting them with the fixed status argument "2". initData wires the refresh layout and
 * adapter and starts the first request. getExchangeRecord reads the stored uid and token and asks
 * HttpHelper for page pageNow. Each of its four callbacks appends rows, swaps in the empty
 * placeholder, or rolls the page back, and each one stops the spinner and both refresh indicators.
 * onLoadmore moves pageNow forward, while onRefresh and a tap on the placeholder clear
 * exchangeList and start again from page 1.
 */
package com.norritia.cn.uiactivity.myexchangefragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.ExchangeDetailAdapter;
import com.norritia.cn.uiactivity.entry.ExchangeDetailBean;
import com.norritia.cn.uiactivity.entry.ExchangeDetailData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//审核中
public class ExchangeAduitingFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {

    /**
     * These bound views are package-private so that ExchangeAduitingFragment_ViewBinding, in the
     * same package, can assign them directly.
     */
    @BindView(R.id.rechangeRecycleView)
    RecyclerView exchangeRecyclerView;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    /**
     * Holds every page received so far, in request order. The adapter is only ever handed this one
     * list, so it grows with each load-more until a refresh or placeholder tap clears it.
     */
    private List<ExchangeDetailData> exchangeList;
    private ExchangeDetailAdapter exchangeAdapter;
    @BindView(R.id.rechangeRefreshLayout)
    SmartRefreshLayout exchangeRefreshLayout;

    /**
     * This is the 1-based page sent with the next request. A value of 1 also marks a first-page
     * load, which decides how isNoMoreData reacts.
     */
    private int pageNow = 1;


    @Override
    protected int getResource() {
        return R.layout.fragment_rechangesuccess;
    }

    @Override
    protected void beforeInitView() {
        // The list must exist before initData runs, because initData starts the first request and
        // its callbacks append to this list.
        exchangeList = new ArrayList<>();
    }

    @Override
    protected void initData() {

        exchangeRefreshLayout.setOnRefreshListener(this);
        exchangeRefreshLayout.setOnLoadmoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        exchangeRecyclerView.setLayoutManager(manager);
        // Uses the same row layout as ExchangeSuccessFragment; the second constructor argument is
        // 1 here and 2 there.
        exchangeAdapter = new ExchangeDetailAdapter(R.layout.item_rechangesuccess_child, 1);
        exchangeRecyclerView.setAdapter(exchangeAdapter);
        getExchangeRecord();
    }

    /**
     * Sends one request for the current page. If no uid or token is stored, nothing is sent: a
     * retry toast is shown and the indicators are ended. startLoading is called only on the
     * sending path, so that branch has no spinner to cancel.
     */
    private void getExchangeRecord() {
        String uid = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        String token = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        if (!StringUtils.isEmpty(uid) && !StringUtils.isEmpty(token)) {
            startLoading();

            // pageNow goes out as text, so page 3 becomes "3". The fixed "2" is what sets this
            // request apart from the sibling fragments, which pass "0" and "1".
            HttpHelper.getInstance().showExchangeRecord(uid, token, "" + pageNow, "2", new HttpCallBack<ExchangeDetailBean>() {
                @Override
                public void isFail(String code, String msg) {
                    cancelLoading();
                    ToastUtil.showToast(msg);
                    // Takes back the increment made by onLoadmore so the next load-more asks for
                    // the same page. For example, if page 3 fails, pageNow returns to 2 and the
                    // next pull asks for 3 again. Page 1 is never lowered.
                    if (pageNow > 1) {
                        pageNow--;
                    }
                    // Both indicators are ended because this one method serves both
                    // pull-to-refresh and load-more, and the callback cannot tell which gesture
                    // started it.
                    exchangeRefreshLayout.finishRefresh();
                    exchangeRefreshLayout.finishLoadmore();
                }

                @Override
                public void isSucceed(ExchangeDetailBean bean) {
                    // A null bean, null data or an empty page adds nothing, but the list is still
                    // shown and the indicators still end.
                    if (bean != null) {
                        if (bean.data != null) {
                            if (bean.data.size() != 0) {
                                exchangeList.addAll(bean.data);
                            }
                        }
                    }
                    cancelLoading();
                    // Hides a placeholder that an earlier empty first page may have left showing.
                    showNodataMoney.setVisibility(View.GONE);
                    exchangeRefreshLayout.setVisibility(View.VISIBLE);
                    // Passes the whole accumulated list, so after two pages of 10 the adapter
                    // shows 20 rows.
                    exchangeAdapter.setNewData(exchangeList);
                    exchangeRefreshLayout.finishRefresh();
                    exchangeRefreshLayout.finishLoadmore();

                }

                @Override
                public void isLogingPast(String code, String msg) {
                    cancelLoading();
                    ToastUtil.showToast(msg);
                    exchangeRefreshLayout.finishRefresh();
                    exchangeRefreshLayout.finishLoadmore();
                }

                @Override
                public void isNoMoreData(String code, String msg) {
                    // Only an empty first page swaps the list for the placeholder, whose click
                    // retries from page 1. On later pages the loaded rows stay visible and only
                    // the message is shown.
                    if (pageNow == 1) {
                        showNodataMoney.setVisibility(View.VISIBLE);
                        exchangeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast(msg);
                    }
                    cancelLoading();
                    exchangeRefreshLayout.finishRefresh();
                    exchangeRefreshLayout.finishLoadmore();
                }
            });


        } else {
            ToastUtil.showToast("请重试");
            exchangeRefreshLayout.finishRefresh();
            exchangeRefreshLayout.finishLoadmore();
        }


    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request so that getExchangeRecord asks for the next page; isFail
        // takes the step back if that request fails.
        pageNow++;
        getExchangeRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Old rows are cleared and the adapter notified at once, so stale rows are not shown while
        // page 1 loads. Resetting pageNow lets an empty result bring up the placeholder.
        exchangeList.clear();
        exchangeAdapter.notifyDataSetChanged();
        pageNow = 1;
        getExchangeRecord();
    }

    /**
     * The clickable placeholder restarts loading the same way a pull-to-refresh does.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        exchangeList.clear();
        exchangeAdapter.notifyDataSetChanged();
        pageNow = 1;
        getExchangeRecord();
    }
}
