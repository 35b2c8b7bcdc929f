/*
 * Shows the user's projects of list type "9" as a paged pull-to-refresh list whose rows can open a
 * help screen for their item. Loads start on first visibility, on pull-down and on a tap on the
 * empty-state panel, each from page 1, and pull-up fetches the next page. Each reply is appended
 * to OKListDatas, and the adapter is given that list again. The adapter calls back into
 * proGoLookHelp, and stop_ ends the loading state and both refresh animations after every outcome.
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
import com.norritia.cn.uiactivity.adapter.MyProProcessAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyProSuccessFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener, MyProProcessAdapter.ProProcessLookListHelp {
    @BindView(R.id.proOkProRecy)
    RecyclerView proOkProRecy;
    /**
     * Released in onDestroyView; after that the bound fields are null, which the reply handlers
     * test for.
     */
    protected Unbinder unbinder;
    @BindView(R.id.myOkPro_refresh)
    SmartRefreshLayout myOkProRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private String userID;
    private String userTOK;
    private List<CheckoutProcessData> OKListDatas;
    private MyProProcessAdapter proOKProAdapter;
    private String proType = "9";
    /**
     * Page sent with each request. A failed load steps it back so a later pull-up asks for the
     * same page again.
     */
    private int goPage = 1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_pro_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        OKListDatas=new ArrayList<>();
        initView();
        return view;
    }


    private void initView() {
        myOkProRefresh.setOnRefreshListener(this);
        myOkProRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        proOkProRecy.setLayoutManager(manager);
        proOKProAdapter = new MyProProcessAdapter(R.layout.item_checkprocess_layout);
        // Registers this fragment as the row callback, so the adapter's help action arrives in
        // proGoLookHelp.
        proOKProAdapter.setLookListHelp(this);
        proOKProAdapter.setSelleteIn(2);
        proOkProRecy.setAdapter(proOKProAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        goPage++;
        loadDataNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        goPage = 1;
        OKListDatas.clear();
        proOKProAdapter.setNewData(OKListDatas);
        loadDataNet();
    }
    private void loadDataNet() {

        if (StringUtils.isEmpty(userID)||StringUtils.isEmpty(userTOK)){
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, goPage + "", new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String message) {
                // Undoes the increment made by onLoadmore. A failure while fetching page 3 leaves
                // goPage at 2, and the next pull-up asks for 3 again. Page 1 is never lowered.
                if (goPage > 1) {
                    goPage--;
                }
                stop_();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(CheckoutProcessBean bean) {
                // Items are appended before the null check, so a reply that arrives after the view
                // is gone still lands in OKListDatas.
                if (bean.data!=null&&bean.data.size()!=0){
                    OKListDatas.addAll(bean.data);
                }
                // unbind nulls both fields; if either is gone, only the loading state and the
                // animations are stopped.
                if (showNodataMoney == null || myOkProRefresh == null) {
                    stop_();
                    return;
                }
                showNodataMoney.setVisibility(View.GONE);

                myOkProRefresh.setVisibility(View.VISIBLE);
                proOKProAdapter.setNewData(OKListDatas);
                stop_();

            }

            @Override
            public void isLogingPast(String code, String message) {
               stop_();
                ToastUtil.showToast(message);

            }

            @Override
            public void isNoMoreData(String code, String message) {
                stop_();
                // On page 1 an end-of-data reply means there is nothing to show, so the list is
                // swapped for the empty-state panel. On later pages the rows already shown stay
                // and only the message appears.
                if (goPage == 1) {
                    if (showNodataMoney == null || myOkProRefresh == null) {
                        return;
                    }
                    showNodataMoney.setVisibility(View.VISIBLE);
                    myOkProRefresh.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * Runs for every reply outcome. The null check lets it still clear the loading state after the
     * view is destroyed, when the refresh layout field is null.
     */
    private void stop_() {
        cancelLoading();
        if (myOkProRefresh != null) {
            myOkProRefresh.finishRefresh();
            myOkProRefresh.finishLoadmore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A tap on the empty-state panel reloads in the same steps as a pull-down refresh.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        goPage = 1;
        OKListDatas.clear();
        proOKProAdapter.setNewData(OKListDatas);
        loadDataNet();
    }


    @Override
    public void proGoLookHelp(CheckoutProcessData data) {
        // Rows whose item id is null or empty are ignored, and no screen opens.
        if (data==null||data.item_id==null){
            return;
        }
        if (StringUtils.isEmpty(data.item_id)){
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putString("lookItemHelpString",data.item_id);
        IntentUtils.openActivity(getActivity(),LookAllHelpActivity.class,bundle);
    }
}
