/*
 * Shows a paged list of items with status code "9" from getMyProShowList, using one page counter
 * and one list that grows with each page. Data first loads from onFragmentFirstVisible, and then
 * on pull-to-refresh, on load-more, or on a tap on confingProBtn, which repeats the refresh steps.
 * Each response appends to failDatas and re-sets it on the adapter. An empty first page hides the
 * list behind the no-data view, and every callback calls stop_() to dismiss loading and finish
 * both refresh animations.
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
import com.norritia.cn.uiactivity.adapter.MyProPauseAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *      描述：审核失败 Fragment
 * </pre>
 */

public class MyProFailFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener{

    @BindView(R.id.proProFailRecy)
    RecyclerView proProFailRecy;
    @BindView(R.id.myProFail_refresh)
    SmartRefreshLayout myProFailRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    /**
     * Status filter sent with every request for this tab.
     */
    private String proType = "9";//状态码
    /**
     * Page number starting at 1; load-more raises it, and only a failed request lowers it again.
     */
    private int goPage = 1;
    private List<CheckoutProcessData> failDatas;
    private MyProPauseAdapter failDatasAdapter;
    protected Unbinder unbinder;
    private String userID;
    private String userTOK;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_pro_fail, container, false);
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        failDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        myProFailRefresh.setOnRefreshListener(this);
        myProFailRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager wallmanager = new LinearLayoutManager(getActivity());
        wallmanager.setOrientation(LinearLayoutManager.VERTICAL);//设置朝向
        proProFailRecy.setLayoutManager(wallmanager);
        failDatasAdapter = new MyProPauseAdapter(R.layout.item_checkprocess_layout);
        // Sets the shared MyProPauseAdapter to selector 2 before it is attached to the list.
        failDatasAdapter.setSelleteIn(2);
        proProFailRecy.setAdapter(failDatasAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }

    private void loadDataNet() {
        // With a credential missing, neither the loading indicator nor stop_() runs.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, "" + goPage, new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String msg) {
                if (goPage > 1) {
                    goPage--;
                }
                stop_();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(CheckoutProcessBean checkoutProcessBean) {
                // An empty page appends nothing, but the list is still pushed to the adapter.
                if (checkoutProcessBean.data == null || checkoutProcessBean.data.size() == 0) {

                } else {
                    failDatas.addAll(checkoutProcessBean.data);
                }
                // Only showNodataMoney is checked before both views change visibility; the adapter
                // update below runs either way.
                if (showNodataMoney != null) {
                    showNodataMoney.setVisibility(View.GONE);
                    myProFailRefresh.setVisibility(View.VISIBLE);
                }
                failDatasAdapter.setNewData(failDatas);
                stop_();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                stop_();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                // stop_() runs first, so the animations end whichever page this was.
                stop_();
                // An empty page 1 means nothing matches at all, so the no-data view replaces the
                // list; on later pages only the server message appears and the loaded rows stay.
                if (goPage == 1) {
                    if (showNodataMoney != null) {
                        showNodataMoney.setVisibility(View.VISIBLE);
                        myProFailRefresh.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Cancels loading and ends both gestures; the null check lets it run after the view fields are
     * cleared.
     */
    private void stop_() {
        cancelLoading();
        if (myProFailRefresh != null) {
            myProFailRefresh.finishRefresh();
            myProFailRefresh.finishLoadmore();
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        goPage++;
        loadDataNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        failDatas.clear();
        failDatasAdapter.setNewData(failDatas);
        goPage = 1;
        loadDataNet();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Manual reload with the same steps as onRefresh: it clears the list, resets goPage to 1 and
     * loads again without going through the refresh layout.
     */
    @OnClick(R.id.confingProBtn)
    public void onViewClicked() {
        failDatas.clear();
        failDatasAdapter.setNewData(failDatas);
        goPage = 1;
        loadDataNet();
    }
}
