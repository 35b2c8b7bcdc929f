/*
 * Lists the signed-in user's checkout-process records of type "6" page by page inside a
 * pull-to-refresh list. onCreateView binds the views, loads the user id and token from shared
 * preferences and sets up the adapter, and the first time the tab becomes visible loadDataNet
 * fetches page 1. onRefresh clears processDatas and restarts at page 1, onLoadmore advances
 * goPage, and every successful response appends to processDatas and passes the whole list to the
 * adapter. A row's help action opens LookAllHelpActivity with that row's item id.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.norritia.cn.uiactivity.adapter.MyProProcessAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyProFunMoneyOkFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener, MyProProcessAdapter.ProProcessLookListHelp {

    @BindView(R.id.proProFunMon02OKRecy)
    RecyclerView proProFunMon02OKRecy;
    @BindView(R.id.myProFun_Mon02OKrefresh)
    SmartRefreshLayout myProFun_Mon02OKrefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    @BindView(R.id.show01)
    ImageView show01;

    protected Unbinder unbinder;
    /**
     * Type code sent with each list request from this fragment.
     */
    private String proType = "6";
    /**
     * Page number of the latest request, starting at 1; isFail and isLogingPast roll it back.
     */
    private int goPage = 1;

    private String userID, userTOK;
    /**
     * Collects every row loaded since the last refresh; both onRefresh and each success hand this
     * same list to the adapter.
     */
    private List<CheckoutProcessData> processDatas;
    private MyProProcessAdapter proProcessAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_pro_fun_money_ok, container, false);
        unbinder = ButterKnife.bind(this, view);

        // If either value is empty, loadDataNet never sends a request.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");

        processDatas = new ArrayList<>();

        initView();
        return view;
    }

    private void initView() {
        myProFun_Mon02OKrefresh.setOnRefreshListener(this);
        myProFun_Mon02OKrefresh.setOnLoadmoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        proProFunMon02OKRecy.setLayoutManager(linearLayoutManager);

        proProcessAdapter = new MyProProcessAdapter(R.layout.item_checkprocess_layout);
        proProcessAdapter.setSelleteIn(6);
        proProcessAdapter.setLookListHelp(this);
        proProFunMon02OKRecy.setAdapter(proProcessAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; later callbacks see null fields, which isSucceed checks for.
        unbinder.unbind();
    }

    @Override
    public void proGoLookHelp(CheckoutProcessData datas) {

        // A null row, a null id or an empty id each return without opening any screen.
        if (datas != null) {
            if (datas.item_id != null) {
                if (StringUtils.isEmpty(datas.item_id)) return;
                Bundle bundle = new Bundle();
                bundle.putString("lookItemHelpString",  datas.item_id);
                IntentUtils.openActivity(getActivity(), LookAllHelpActivity.class,bundle);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // For example 1 becomes 2 before the request; a failure or an expired login lowers it back
        // to 1.
        goPage++;
        loadDataNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The screen is emptied before page 1 arrives, so a refresh that fails leaves an empty
        // list.
        processDatas.clear();
        proProcessAdapter.setNewData(processDatas);
        goPage = 1;
        loadDataNet();
    }

    private void loadDataNet() {
        // Without both credentials nothing happens: no loading indicator and no request.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) return;

        startLoading();
        // "" + goPage turns the page number into a string, so page 2 is sent as "2".
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, "" + goPage, new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String msg) {
                // Rolls back the load-more increment so the next attempt asks for the same page;
                // page 1 is never lowered.
                if (goPage > 1) goPage--;
                HttpHelper.getInstance().stopRefresh(myProFun_Mon02OKrefresh);
                ToastUtil.showToast(msg);
                cancelLoading();
            }

            @Override
            public void isSucceed(CheckoutProcessBean data) {
                // Checked before processDatas is touched, so a response that arrives after
                // onDestroyView adds no rows and only dismisses the loading indicator.
                if (showNodataMoney == null || myProFun_Mon02OKrefresh == null) {
                    cancelLoading();
                    return;
                }
                if (data.data != null && data.data.size() != 0) {
                    processDatas.addAll(data.data);
                }
                // Every success, even with an empty page, hides the empty-state panel and shows
                // the list.
                showNodataMoney.setVisibility(View.GONE);
                myProFun_Mon02OKrefresh.setVisibility(View.VISIBLE);
                proProcessAdapter.setNewData(processDatas);
                HttpHelper.getInstance().stopRefresh(myProFun_Mon02OKrefresh);
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                // Rolls back the page for an expired login as well, so the next attempt retries
                // the same page.
                if (goPage > 1) goPage--;
                HttpHelper.getInstance().stopRefresh(myProFun_Mon02OKrefresh);
                ToastUtil.showToast(msg);
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                // Stops the refresh animation; goPage stays at the page that returned no data.
                HttpHelper.getInstance().stopRefresh(myProFun_Mon02OKrefresh);
                ToastUtil.showToast(msg);
                cancelLoading();
            }
        });
    }
}
