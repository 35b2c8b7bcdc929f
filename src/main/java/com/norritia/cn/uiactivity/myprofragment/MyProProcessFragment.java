/*
 * Shows a paged list of the records the server returns for type "7", with pull-to-refresh,
 * load-more and an empty-state layout. The adapter calls back into this fragment in two ways:
 * proGoLookHelp opens LookAllHelpActivity, and lookMonryTrend opens MoneyTrendActivity. The first
 * fetch waits for onFragmentFirstVisible. Refresh, load-more and a tap on the empty-state layout
 * all change goPage and processDatas, then call loadDataNet. Each callback, and the
 * missing-credentials branch, ends in stop_.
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
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.LookAllHelpActivity;
import com.norritia.cn.uiactivity.MoneyTrendActivity;
import com.norritia.cn.uiactivity.adapter.MyProProcessAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyProProcessFragment extends TabBaseFragment implements MyProProcessAdapter.ProProcessCallBack, OnRefreshListener, OnLoadmoreListener,MyProProcessAdapter.ProProcessLookListHelp{

    @BindView(R.id.proProcessRecy)
    RecyclerView proProcessRecy;
    @BindView(R.id.myProPro_refresh)SmartRefreshLayout myProProRefresh;
    @BindView(R.id.showNodataMoney)RelativeLayout showNodataMoney;

    /**
     * The list type sent with every request from this fragment.
     */
    private String proType = "7";

    private String userTOK, userID;
    private List<CheckoutProcessData> processDatas;

    /**
     * Stepped back only in isFail; an expired login or no more data keeps the incremented value.
     */
    private int goPage = 1;//请求第几页，默认是1

    private MyProProcessAdapter proProcessAdapter;


    protected Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_my_pro_process, container, false);
        // Binds the views and the click on showNodataMoney; initView below relies on the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        processDatas = new ArrayList<>();
        initView();
        return view;
    }
    private void initView() {
        myProProRefresh.setOnRefreshListener(this);
        myProProRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        proProcessRecy.setLayoutManager(manager);
        proProcessAdapter = new MyProProcessAdapter(R.layout.item_checkprocess_layout);
        proProcessAdapter.setSelleteIn(1);
        // Both adapter callbacks go to this fragment: help taps to proGoLookHelp and trend taps to
        // lookMonryTrend.
        proProcessAdapter.setLookListHelp(this);
        proProcessAdapter.setProProcessCallBack(this);
        proProcessRecy.setAdapter(proProcessAdapter);

    }
    @Override
    protected void onFragmentFirstVisible() {
        // The first page loads when the tab is first shown.
        loadDataNet();
    }

    /**
     *访问网络
     */
    private void loadDataNet() {
        // Without credentials, stop_ still ends any pull animation and the loading indicator, and
        // no request is made.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userTOK)){
            stop_();
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, goPage + "", new HttpCallBack<CheckoutProcessBean>() {

            @Override
            public void isFail(String code, String message) {
                // Undo the load-more increment so the failed page is asked for again.
                if(goPage>1){
                    goPage--;
                }
                stop_();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(CheckoutProcessBean result) {
                // A null or empty page adds no rows; the list is still pushed to the adapter.
                if(result.data!=null&&result.data.size()!=0){
                    processDatas.addAll(result.data);
                }
                // Both views are checked because a response can arrive after unbinding has nulled
                // them.
                if(showNodataMoney!=null&&myProProRefresh!=null){
                    showNodataMoney.setVisibility(View.GONE);
                    myProProRefresh.setVisibility(View.VISIBLE);
                }
                proProcessAdapter.setNewData(processDatas);
                stop_();
            }

            @Override
            public void isLogingPast(String code, String message) {
                // An expired login only stops the indicators; goPage is not rolled back.
                stop_();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String mag) {
                stop_();
                // Page 1 with no data shows the empty-state layout; a later page shows the message
                // and keeps the loaded rows.
                if(goPage==1){
                    if(showNodataMoney!=null&&myProProRefresh!=null){
                        showNodataMoney.setVisibility(View.VISIBLE);
                        myProProRefresh.setVisibility(View.GONE);
                    }
                }else{
                    ToastUtil.showToast(mag);
                }
            }
        });
    }



    /**
     * cancelLoading always runs; the pull animations are finished only while the refresh view is
     * still bound.
     */
    private void stop_() {
        cancelLoading();
        if(myProProRefresh!=null){
            myProProRefresh.finishRefresh();
            myProProRefresh.finishLoadmore();
        }
    }

    /**
     * 去看
     * @param proProcessData
     */
    @Override
    public void proGoLookHelp(CheckoutProcessData proProcessData) {
        // Nothing opens for a null row or a null or empty item id.
        if(proProcessData==null||proProcessData.item_id==null){
            return;
        }else if(StringUtils.isEmpty(proProcessData.item_id)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("lookItemHelpString", proProcessData.item_id);
        IntentUtils.openActivity(getActivity(), LookAllHelpActivity.class, bundle);
    }

    @Override
    public void lookMonryTrend(CheckoutProcessData itemData) {
        Bundle bundle = new Bundle();
        // MoneyTrendActivity gets the int 2 under "isShowAddMoneyTrendRight" and the item id under
        // "ComeLookAllCommActivity".
        bundle.putInt("isShowAddMoneyTrendRight", 2);
        bundle.putString("ComeLookAllCommActivity", itemData.item_id);
        IntentUtils.openActivity(getActivity(), MoneyTrendActivity.class,bundle);
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page number grows before the request; isFail rolls it back.
        goPage++;
        loadDataNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the page and emptying the shown list before the request keeps the new page 1
        // from being appended to stale rows.
        goPage = 1;
        processDatas.clear();
        proProcessAdapter.setNewData(processDatas);
        loadDataNet();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; stop_ and isSucceed check for this.
        unbinder.unbind();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // Same reload from page 1 as onRefresh, started by tapping the empty-state layout.
        goPage = 1;
        processDatas.clear();
        proProcessAdapter.setNewData(processDatas);
        loadDataNet();
    }
}
