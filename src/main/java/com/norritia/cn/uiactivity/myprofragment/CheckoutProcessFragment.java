/*
 * Pages through the server's show-list entries of type "1" for the stored user and shows them in a
 * pull-to-refresh list. onCreateView binds the views, reads the user id and token from shared
 * preferences, and sets up the list, while the first request is sent from onFragmentFirstVisible.
 * getMyProList sends the current goPage and appends each page's rows to allProList. A pull-down
 * refresh or a tap on the no-data view clears the list and returns to page 1, and a pull-up
 * advances the page. When a response arrives, stop_ closes the loading indicator and both refresh
 * animations.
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
import com.norritia.cn.uiactivity.adapter.CheckoutProcessAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//晒单待审核
public class CheckoutProcessFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.checkoutProcessRecy)
    RecyclerView checkoutProcessRecy;
    @BindView(R.id.chekoutMy_refresh)
    SmartRefreshLayout chekoutMyRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private List<CheckoutProcessData> allProList;
    private CheckoutProcessAdapter processAdapter;
    /**
     * This type code is sent with every request; the failure tab sends "2".
     */
    private String proType = "1";
    /**
     * Captured once in onCreateView, so changes made after that are not seen until the view is
     * rebuilt.
     */
    private String userID, userTOK;
    /**
     * A 1-based page counter sent as a string. onLoadmore raises it first, and isFail lowers it
     * back, never below 1.
     */
    private int goPage = 1;


    protected Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_process, container, false);
        // Binding must happen before initView, which uses the bound refresh layout and
        // RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        allProList = new ArrayList<>();
        initView();

        return view;
    }


    private void initView() {
        // onRefresh reloads from page 1 and onLoadmore fetches the next page, both through
        // getMyProList.
        chekoutMyRefresh.setOnRefreshListener(this);
        chekoutMyRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        checkoutProcessRecy.setLayoutManager(manager);
        processAdapter = new CheckoutProcessAdapter(R.layout.item_checkprocess_layout);
        checkoutProcessRecy.setAdapter(processAdapter);


    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first request waits for this callback instead of being sent from onCreateView.
        getMyProList();
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }

    /*
     * 我的界面获取数据
     * */
    private void getMyProList() {
        // With no stored id or token, no request is sent and only the refresh animations are
        // ended. goPage keeps its value, and startLoading is never reached.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            // 未登录时不加载
            if (chekoutMyRefresh != null) {
                chekoutMyRefresh.finishRefresh();
                chekoutMyRefresh.finishLoadmore();
            }
            return;
        }

        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, "" + goPage,
                new HttpCallBack<CheckoutProcessBean>() {
                    @Override
                    public void isFail(String code, String message) {
                        stop_();
                        // Steps back the page raised by onLoadmore (3 goes back to 2), so the next
                        // pull asks for the same page again.
                        if (goPage > 1) {
                            goPage = goPage - 1;
                        }
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void isSucceed(CheckoutProcessBean bean) {
                        // Bound views are null after onDestroyView, so a late response only stops
                        // loading and leaves allProList as it was.
                        if (chekoutMyRefresh == null) {
                            stop_();
                            return;
                        }
                        // Rows are appended, so if page 1 returns 10 rows and page 2 returns 10,
                        // the adapter shows 20.
                        if (bean.data != null && bean.data.size() != 0) {
                            allProList.addAll(bean.data);
                        }
                        // Clears an empty state left by an earlier no-data response.
                        showNodataMoney.setVisibility(View.GONE);
                        chekoutMyRefresh.setVisibility(View.VISIBLE);
                        processAdapter.setNewData(allProList);
                        stop_();
                    }

                    @Override
                    public void isLogingPast(String code, String message) {
                        // Unlike isFail, this callback does not step goPage back.
                        stop_();
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void isNoMoreData(String code, String message) {
                        // stop_ does its own null check, so it can safely run before the
                        // destroyed-view return.
                        stop_();
                        if (chekoutMyRefresh == null) {
                            return;
                        }
                        // On page 1, no rows means an empty list, so the no-data view replaces the
                        // list. On later pages only the message shows, and goPage keeps the raised
                        // number.
                        if (goPage == 1) {
                            showNodataMoney.setVisibility(View.VISIBLE);
                            chekoutMyRefresh.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showToast(message);
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null, and the null checks on chekoutMyRefresh in the
        // callbacks rely on this.
        unbinder.unbind();
    }

    //上拉加载更多
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is raised before the request, and isFail lowers it again.
        goPage = goPage + 1;
        getMyProList();
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The list is cleared at once so old rows are not shown while page 1 loads.
        allProList.clear();
        processAdapter.setNewData(allProList);
        goPage = 1;
        getMyProList();
    }


    private void stop_() {
        // cancelLoading pairs with startLoading in getMyProList. Both animations are finished
        // because pull-down and pull-up requests share this method.
        cancelLoading();
        if (chekoutMyRefresh != null) {
            chekoutMyRefresh.finishRefresh();
            chekoutMyRefresh.finishLoadmore();
        }
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // Retries from the empty state with the same reset as onRefresh; a successful response
        // then hides this view again.
        allProList.clear();
        processAdapter.setNewData(allProList);
        goPage = 1;
        getMyProList();
    }

}
