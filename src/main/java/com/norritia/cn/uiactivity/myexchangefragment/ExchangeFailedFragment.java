/*
 * Shows the signed-in user's exchange records for the fixed status argument "0" as a paged list
 * with pull-to-refresh and load-more. initData sets up the list with ExchangeDetail_FailedAdapter
 * and makes the first request. getExchangeRecord fetches page pageNow using the stored uid and
 * token. Its callbacks append to exchangeList, show the empty placeholder, or step the page back.
 * onLoadmore moves forward one page, while onRefresh and a placeholder tap clear the list and
 * start again from page 1.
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
import com.norritia.cn.uiactivity.adapter.ExchangeDetail_FailedAdapter;
import com.norritia.cn.uiactivity.entry.ExchangeDetailBean;
import com.norritia.cn.uiactivity.entry.ExchangeDetailData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//兑换失败
public class ExchangeFailedFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {

    /**
     * These bound views are package-private so that ExchangeFailedFragment_ViewBinding, in the
     * same package, can assign them directly.
     */
    @BindView(R.id.rechangeRecycleView)
    RecyclerView exchangeRecyclerView;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    /**
     * Collects every page fetched since the last reset and is handed whole to the adapter after
     * each success.
     */
    private List<ExchangeDetailData> exchangeList;
    private ExchangeDetail_FailedAdapter failedAdapter;


    @BindView(R.id.rechangeRefreshLayout)
    SmartRefreshLayout exchangeRefreshLayout;
    /**
     * This is the 1-based page for the next request. A value of 1 also tells isNoMoreData that the
     * result is a first page.
     */
    private int pageNow = 1;

    @Override
    protected int getResource() {
        return R.layout.fragment_rechangesuccess;
    }

    @Override
    protected void beforeInitView() {
        // The list is created before initData, whose first request appends to it.
        exchangeList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        exchangeRefreshLayout.setOnRefreshListener(this);
        exchangeRefreshLayout.setOnLoadmoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        exchangeRecyclerView.setLayoutManager(manager);
        // Unlike the other two record fragments, this one uses its own adapter and row layout.
        failedAdapter = new ExchangeDetail_FailedAdapter(R.layout.item_exchange_failed);
        exchangeRecyclerView.setAdapter(failedAdapter);
        getExchangeRecord();
    }

    /**
     * startLoading runs before the uid and token check, so the branch without credentials has to
     * cancel the spinner itself.
     */
    private void getExchangeRecord() {
        String uid = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        String token = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        startLoading();
        if (!StringUtils.isEmpty(uid) && !StringUtils.isEmpty(token)) {


            // The page is sent as text ("" + 2 gives "2"), followed by the fixed "0" that
            // separates this list from the "1" and "2" requests of the sibling fragments.
            HttpHelper.getInstance().showExchangeRecord(uid, token, "" + pageNow, "0", new HttpCallBack<ExchangeDetailBean>() {
                @Override
                public void isFail(String code, String msg) {
                    cancelLoading();
                    // Undoes onLoadmore's increment so that a retry asks for the failed page
                    // again; page 1 stays at 1.
                    if (pageNow > 1) {
                        pageNow--;
                    }
                    ToastUtil.showToast(msg);
                    // Both indicators are ended because the caller may be either a refresh or a
                    // load-more.
                    exchangeRefreshLayout.finishRefresh();
                    exchangeRefreshLayout.finishLoadmore();
                }

                @Override
                public void isSucceed(ExchangeDetailBean bean) {

                    // A missing bean, missing data or empty page adds no rows, but the list view
                    // is still restored and the indicators are still ended.
                    if (bean != null) {
                        if (bean.data != null) {
                            if (bean.data.size() != 0) {
                                exchangeList.addAll(bean.data);

                            }
                        }
                    }
                    cancelLoading();
                    // The adapter receives the full accumulated list, not just the new page.
                    failedAdapter.setNewData(exchangeList);
                    showNodataMoney.setVisibility(View.GONE);
                    exchangeRefreshLayout.setVisibility(View.VISIBLE);
                    exchangeRefreshLayout.finishRefresh();
                    exchangeRefreshLayout.finishLoadmore();

                }

                @Override
                public void isLogingPast(String code, String msg) {
                    cancelLoading();
                    exchangeRefreshLayout.finishRefresh();
                    exchangeRefreshLayout.finishLoadmore();
                }

                @Override
                public void isNoMoreData(String code, String msg) {
                    // An empty first page replaces the list with the clickable placeholder. An
                    // empty later page keeps the rows already shown and only displays the message.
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
            cancelLoading();
            ToastUtil.showToast("请重试");
        }


    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Moves forward before requesting; isFail moves back if the request fails.
        pageNow++;
        getExchangeRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first and notifying the adapter removes the old rows right away. pageNow
        // returns to 1 so that an empty reply shows the placeholder.
        exchangeList.clear();
        failedAdapter.notifyDataSetChanged();
        pageNow = 1;
        getExchangeRecord();
    }

    /**
     * A tap on the placeholder reloads from page 1, like a pull-to-refresh.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        exchangeList.clear();
        failedAdapter.notifyDataSetChanged();
        pageNow = 1;
        getExchangeRecord();
    }


}
