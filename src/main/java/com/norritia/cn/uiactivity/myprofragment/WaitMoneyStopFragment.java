/*
 * Shows a paged list of CheckoutProcessData records, requested with proType "4", inside a
 * pull-to-refresh layout. onCreateView binds the views and reads the stored user id and token, and
 * the first request waits for onFragmentFirstVisible. Refresh, load-more and a click on the
 * no-data panel all go through getNetLoad. getNetLoad fetches page goPage into processDatas and
 * ends every callback through stop_.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.WaiteMoneyAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现已停止的列表
 */
public class WaitMoneyStopFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.waiteMoneyStopRecy)
    RecyclerView waiteMoneyStopRecy;
    @BindView(R.id.waitStop_refresh)
    SmartRefreshLayout waitStopRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    protected Unbinder unbinder;

    private WaiteMoneyAdapter waiteMoneyAdapter;
    /**
     * List-type argument for getMyProShowList; the processing list sends "3".
     */
    private String proType = "4";
    /**
     * Grows page by page until a refresh or a click on the panel clears it.
     */
    private List<CheckoutProcessData> processDatas;
    /**
     * Current page, starting at 1. Load-more raises it first, and failures lower it again.
     */
    private int goPage = 1;
    private String userID;
    private String userTOK;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_money_stop, container, false);
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        processDatas = new ArrayList<>();
        initView();

        return view;
    }

    private void initView() {
        waitStopRefresh.setOnRefreshListener(this);
        waitStopRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        waiteMoneyStopRecy.setLayoutManager(linearLayoutManager);
        waiteMoneyAdapter = new WaiteMoneyAdapter(R.layout.item_waitemoney_layout);
        waiteMoneyStopRecy.setAdapter(waiteMoneyAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        getNetLoad();
    }



    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // For example, after page 1 goPage becomes 2 and the returned rows are appended to the
        // existing ones.
        goPage++;
        getNetLoad();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Empties the adapter at once and restarts from page 1, so the refreshed result replaces
        // the old rows instead of following them.
        processDatas.clear();
        waiteMoneyAdapter.setNewData(processDatas);
        goPage = 1;
        getNetLoad();
    }

    private void getNetLoad() {
        // With no stored user id or token, no request is sent and stop_ only ends the refresh
        // gesture.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            stop_();
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, goPage + "", new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String msg) {
                // Returns to the last page that loaded. A failed page 2 request sets goPage back
                // to 1, so the next load-more asks for page 2 again.
                if (goPage > 1) goPage--;
                stop_();

                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(CheckoutProcessBean checkoutProcessBean) {

                if (checkoutProcessBean.data != null && checkoutProcessBean.data.size() != 0) {
                    processDatas.addAll(checkoutProcessBean.data);
                }
                // The views are null after onDestroyView, so a late response skips the adapter
                // update and the visibility changes.
                if (showNodataMoney == null) {
                    stop_();
                    return;
                }
                showNodataMoney.setVisibility(View.GONE);
                waitStopRefresh.setVisibility( View.VISIBLE);
                waiteMoneyAdapter.setNewData(processDatas);

                stop_();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                if (goPage > 1) goPage--;

                stop_();

                ToastUtil.showToast( msg);
            }

            @Override
            public void isNoMoreData(String code, String mag) {

                stop_();
                // A response that arrives after the views were unbound changes nothing.
                if (showNodataMoney == null) {
                    return;
                }
                // No data on page 1 means an empty list, so the placeholder replaces the refresh
                // layout. On a later page only the server message is shown, and goPage is not
                // lowered.
                if (goPage == 1) {

                    showNodataMoney.setVisibility(View.VISIBLE);
                    waitStopRefresh.setVisibility(View.GONE);

                } else {
                    ToastUtil.showToast(mag);
                }

            }
        });
    }

    /**
     * Called on every exit path, so both refresh states and the loading indicator always end
     * together.
     */
    private void stop_() {
        cancelLoading();
        if (waitStopRefresh != null) {
            waitStopRefresh.finishRefresh();
            waitStopRefresh.finishLoadmore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null, which the callbacks' null checks rely on.
        unbinder.unbind();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // A tap on the empty placeholder retries from page 1, the same reset as onRefresh.
        processDatas.clear();
        waiteMoneyAdapter.setNewData(processDatas);
        goPage = 1;
        getNetLoad();
    }
}
