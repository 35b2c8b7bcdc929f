/*
 * Shows the signed-in user's exchange records for the fixed status argument "1" as a paged list
 * with pull-to-refresh and load-more. initData configures the list and adapter and fetches the
 * first page. getExchangeRecord sends the stored uid and token with pageNow. Its callbacks add the
 * returned rows to exchangeList, show the empty placeholder, or step the page back, and then stop
 * the spinner and both indicators. onLoadmore requests the next page, while onRefresh and a
 * placeholder tap clear the list and start again at page 1.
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

//兑换成功
public class ExchangeSuccessFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {

    /**
     * These bound views are package-private so that ExchangeSuccessFragment_ViewBinding, in the
     * same package, can write them directly.
     */
    @BindView(R.id.rechangeRecycleView)
    RecyclerView exchangeRecyclerView;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    @BindView(R.id.rechangeRefreshLayout)
    SmartRefreshLayout exchangeRefreshLayout;

    /**
     * Accumulates all pages fetched since the last reset; the adapter always receives this whole
     * list.
     */
    private List<ExchangeDetailData> exchangeList;
    private ExchangeDetailAdapter exchangeAdapter;


    /**
     * This is the 1-based page for the next request. The value 1 makes isNoMoreData show the
     * placeholder instead of a message.
     */
    private int pageNow = 1;

    @Override
    protected int getResource() {
        return R.layout.fragment_rechangesuccess;
    }

    @Override
    protected void beforeInitView() {
        // Created before initData, because the first request started there appends to this list.
        exchangeList = new ArrayList<>();
    }

    @Override
    protected void initData() {

        exchangeRefreshLayout.setOnRefreshListener(this);
        exchangeRefreshLayout.setOnLoadmoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        exchangeRecyclerView.setLayoutManager(manager);
        // Uses the same row layout as ExchangeAduitingFragment but passes 2 where that fragment
        // passes 1.
        exchangeAdapter = new ExchangeDetailAdapter(R.layout.item_rechangesuccess_child, 2);
        exchangeRecyclerView.setAdapter(exchangeAdapter);
        getExchangeRecord();
    }

    private void getExchangeRecord() {

        String uid = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        String token = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        // The spinner starts before the credential check, so the else branch cancels it as well as
        // ending the indicators.
        startLoading();
        if (!StringUtils.isEmpty(uid) && !StringUtils.isEmpty(token)) {


            // Page 4 is sent as "4", and the fixed "1" separates this request from the "0" and "2"
            // requests of the sibling fragments.
            HttpHelper.getInstance().showExchangeRecord(uid, token, "" + pageNow, "1", new HttpCallBack<ExchangeDetailBean>() {
                @Override
                public void isFail(String code, String msg) {
                    // Rolls back onLoadmore's increment so the same page is asked for next time.
                    // For example, a failed page 2 sets pageNow back to 1 and the next load-more
                    // asks for 2 again.
                    if (pageNow > 1) {
                        pageNow--;
                    }
                    cancelLoading();
                    ToastUtil.showToast(msg);
                    // Both indicators are ended because either a refresh or a load-more may have
                    // started this request.
                    exchangeRefreshLayout.finishRefresh();
                    exchangeRefreshLayout.finishLoadmore();
                }

                @Override
                public void isSucceed(ExchangeDetailBean bean) {
                    // When data is null or empty no rows are added, but the list is still shown
                    // and the indicators still end.
                    if (bean.data != null) {
                        if (bean.data.size() != 0) {
                            exchangeList.addAll(bean.data);

                        }
                    }
                    // Restores the list if an earlier empty first page had replaced it with the
                    // placeholder.
                    showNodataMoney.setVisibility(View.GONE);
                    exchangeRefreshLayout.setVisibility(View.VISIBLE);
                    // Passing the accumulated list means two pages of 10 show as 20 rows.
                    exchangeAdapter.setNewData(exchangeList);
                    cancelLoading();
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
                    // On page 1 an empty reply hides the list behind the clickable placeholder. On
                    // later pages the existing rows stay and only the message appears.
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
            cancelLoading();
            exchangeRefreshLayout.finishRefresh();
            exchangeRefreshLayout.finishLoadmore();
        }


    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented first so that getExchangeRecord fetches the following page; a failure undoes
        // it.
        pageNow++;
        getExchangeRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Emptying the list and notifying the adapter before the request removes stale rows at
        // once, and resetting pageNow makes an empty reply show the placeholder.
        exchangeList.clear();
        exchangeAdapter.notifyDataSetChanged();
        pageNow = 1;
        getExchangeRecord();
    }

    /**
     * A tap on the placeholder reloads from page 1, just as a pull-to-refresh does.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        exchangeList.clear();
        exchangeAdapter.notifyDataSetChanged();
        pageNow = 1;
        getExchangeRecord();
    }


}
