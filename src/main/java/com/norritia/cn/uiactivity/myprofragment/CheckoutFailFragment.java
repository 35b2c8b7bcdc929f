/*
 * Pages through the server's show-list entries of type "2" for the stored user and shows them in a
 * pull-to-refresh list. onCreateView binds the views, reads the user id and token, and wires the
 * refresh layout to this fragment. The first request waits for onFragmentFirstVisible. Every
 * request goes through loadDataFail, which sends the shared goPage counter and appends results to
 * allProList. Refresh and a tap on the empty view reset both the page and the list, and load-more
 * advances the page. Failures roll goPage back, and stop_ ends the loading indicators on every
 * exit path.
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
import com.norritia.cn.uiactivity.adapter.CheckoutFailAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//追加失败
public class CheckoutFailFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.checkoutFailRecy)
    RecyclerView checkoutFailRecy;
    @BindView(R.id.fialMy_refresh)
    SmartRefreshLayout fialMyRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private List<CheckoutProcessData> allProList;
    private CheckoutFailAdapter failAdapter;
    /**
     * This type code is sent with every request; the processing tab sends "1".
     */
    private String proType = "2";
    /**
     * Read once in onCreateView, so a login change made later is not seen until the view is
     * created again.
     */
    private String userID, userTOK;
    /**
     * A 1-based page number sent as a string. Load-more raises it before the request, and the
     * failure paths lower it back, never below 1.
     */
    private int goPage = 1;


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    protected Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_checkout_fail,container,false);
        // Binding must happen before initView, which dereferences fialMyRefresh and
        // checkoutFailRecy.
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        allProList=new ArrayList<>();
        initView();
        return view;
    }


    private void initView() {
        // Both gestures call back into this fragment: onRefresh restarts at page 1, and onLoadmore
        // asks for the next page.
        fialMyRefresh.setOnRefreshListener(this);
        fialMyRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        checkoutFailRecy.setLayoutManager(manager);
        failAdapter = new CheckoutFailAdapter(R.layout.item_checkprocess_layout);
        checkoutFailRecy.setAdapter(failAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first load starts only here, not in onCreateView. Later loads come from the refresh
        // gestures or the empty-view tap.
        loadDataFail();
    }
    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null, which is why the callbacks below check
        // fialMyRefresh for null before touching any view.
        unbinder.unbind();
    }


    /**
     * 加载失败界面数据
     */
    private void loadDataFail() {
        // Without both credentials no request is sent. The increment from onLoadmore is undone
        // (goPage 3 goes back to 2), and stop_ ends the animation the gesture started.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            // 未登录时不加载
            if (goPage > 1) {
                goPage = goPage - 1;
            }
            stop_();
            return;
        }

        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, "" + goPage,
                new HttpCallBack<CheckoutProcessBean>() {
                    @Override
                    public void isFail(String code, String message) {
                        // Rolls back the increment from onLoadmore so the next pull asks for the
                        // same page again; page 1 stays at 1.
                        if (goPage > 1) {
                            goPage = goPage - 1;
                        }
                        stop_();
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void isSucceed(CheckoutProcessBean data) {
                        // Rows are appended, so if page 1 returns 10 rows and page 2 returns 10,
                        // the adapter ends up with 20.
                        if (data.data != null && data.data.size() != 0) {
                            allProList.addAll(data.data);
                        }
                        // The view was destroyed while the request ran, so only the loading state
                        // is stopped and the views are left alone.
                        if (fialMyRefresh == null) {
                            stop_();
                            return;
                        }
                        // Hides an empty state that an earlier no-data response may have shown.
                        showNodataMoney.setVisibility(View.GONE);
                        fialMyRefresh.setVisibility(View.VISIBLE);
                        failAdapter.setNewData(allProList);
                        stop_();
                    }

                    @Override
                    public void isLogingPast(String code, String message) {
                        if (goPage > 1) {
                            goPage = goPage - 1;
                        }
                        stop_();
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void isNoMoreData(String code, String message) {
                        // stop_ runs first because it does its own null check on fialMyRefresh.
                        stop_();
                        if (fialMyRefresh == null) {
                            return;
                        }
                        // An empty first page means there is nothing to list, so the no-data view
                        // replaces the list. An empty later page only shows the message, and
                        // goPage keeps its raised value.
                        if (goPage == 1) {
                            showNodataMoney.setVisibility(View.VISIBLE);
                            fialMyRefresh.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showToast(message);
                        }
                    }
                });
    }

    //上拉加载更多
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is raised before the request, and the fail and login-expired callbacks step it
        // back.
        goPage = goPage + 1;
        loadDataFail();
    }
    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
       // The adapter is cleared right away so old rows vanish while page 1 loads.
       allProList.clear();
       failAdapter.setNewData(allProList);
        goPage = 1;
       loadDataFail();
    }

    private void stop_() {
        // Both finish calls are made because stop_ does not know whether a pull-down or a pull-up
        // started the request.
        cancelLoading();
        if (fialMyRefresh != null) {
            fialMyRefresh.finishRefresh();
            fialMyRefresh.finishLoadmore();
        }
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // A tap on the no-data view retries from page 1 with an empty list, the same as a
        // pull-down refresh; a successful response then hides this view again.
        allProList.clear();
        failAdapter.setNewData(allProList);
        goPage = 1;
        loadDataFail();
    }

}
