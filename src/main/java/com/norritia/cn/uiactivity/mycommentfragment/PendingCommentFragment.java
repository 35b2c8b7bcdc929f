/*
 * Shows the other tab of the user's comment list in the same paged, pull-to-refresh layout; its
 * request passes "0" where CommentedFragment passes "1". onCreateView binds the views, reads uid
 * and token from shared preferences and calls initView, which registers with ObserverManager and
 * sets up the refresh listeners and an adapter that also receives the activity.
 * getPendingCommentMes requests page pageNow, and its callback appends the returned rows, shows
 * the empty view for an empty first page, or steps pageNow back after a failure. Refresh, a tap on
 * the empty view and observer type 1 restart from page 1, and load-more moves to the next page.
 */
package com.norritia.cn.uiactivity.mycommentfragment;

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
import com.norritia.cn.framwork.observer.ComeObserverListener;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyComment_PendingAdapter;
import com.norritia.cn.uiactivity.entry.MyCommentBean;
import com.norritia.cn.uiactivity.entry.MyCommentData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PendingCommentFragment extends TabBaseFragment  implements OnRefreshListener, OnLoadmoreListener, ComeObserverListener {
    @BindView(R.id.orderfragmentRecycleView)
    RecyclerView pendingRecyclerView;
    @BindView(R.id.orderfragment_refreshLayout)
    SmartRefreshLayout pendingRefreshLayout;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private Unbinder unbinder;
    private MyComment_PendingAdapter pendingAdapter;
    /**
     * The 1-based page to request. onLoadmore raises it before the request and isFail lowers it
     * again.
     */
    int pageNow = 1;
    /**
     * Holds the rows of all pages since the last reset. The reset paths clear it before page 1 is
     * requested, because isSucceed here only appends.
     */
    private List<MyCommentData> commentDataList;
    /**
     * These are read once per view. If either is empty, getPendingCommentMes returns without a
     * request.
     */
    private String uid, token;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myorder, container, false);
        // The Unbinder is kept for onDestroyView. Unbinding nulls the bound views, and every
        // callback below checks for that.
        unbinder =  ButterKnife.bind(this, view);
        uid = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        token = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        commentDataList = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        // Registration is paired with removeComm in onDestroyView.
        ObserverManager.getInstance().addComm(this);
        pendingRefreshLayout.setOnRefreshListener(this);
        pendingRefreshLayout.setOnLoadmoreListener(this);
        // Unlike the commented-tab adapter, this one is given the activity as well as the row
        // layout.
        pendingAdapter = new MyComment_PendingAdapter(R.layout.fragment_pending_item, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pendingRecyclerView.setLayoutManager(layoutManager);
        pendingRecyclerView.setAdapter(pendingAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // 第一步首先加载数据
        getPendingCommentMes();
    }

    private void getPendingCommentMes() {
        // With no stored uid or token it returns before startLoading, so no indicator is shown and
        // nothing is requested.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            return;
        }
        startLoading();
        // The page is sent as a string, and the fourth argument "0" is what distinguishes this
        // tab's request from CommentedFragment's "1".
        HttpHelper.getInstance().userCommentList(uid, token, pageNow + "", "0", new HttpCallBack<MyCommentBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
                // This rolls back a failed load-more. For example, if page 2 fails, pageNow
                // returns to 1 and the next swipe asks for 2 again.
                if (pageNow > 1) pageNow--;
                // A null field means the view was destroyed during the request, so the animations
                // are left alone.
                if (pendingRefreshLayout == null) return;
                pendingRefreshLayout.finishLoadmore();
                pendingRefreshLayout.finishRefresh();
            }

            @Override
            public void isSucceed(MyCommentBean bean) {
                // This check runs first: once the view is unbound the new rows are dropped and
                // only the loading indicator is cancelled.
                if (pendingRefreshLayout == null) { cancelLoading(); return; }
                // Rows are appended to whatever the list holds. Page 1 starts from an empty list
                // because each reset path clears it first.
                if (bean != null && bean.data.size() != 0) {
                    commentDataList.addAll(bean.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                pendingRefreshLayout.setVisibility(View.VISIBLE);
                pendingAdapter.setNewData(commentDataList);
                cancelLoading();
                pendingRefreshLayout.finishLoadmore();
                pendingRefreshLayout.finishRefresh();
            }

            @Override
            public void isLogingPast(String code, String message) {
                // It shows the message and ends both animations; pageNow is left as it is.
                cancelLoading();
                ToastUtil.showToast(message);
                if (pendingRefreshLayout == null) return;
                pendingRefreshLayout.finishLoadmore();
                pendingRefreshLayout.finishRefresh();
            }

            @Override
            public void isNoMoreData(String code, String message) {
                if (pendingRefreshLayout == null) { cancelLoading(); return; }
                // An empty first page swaps the list for the tappable empty view. A later empty
                // page only shows the message and keeps the rows already loaded.
                if (pageNow == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    pendingRefreshLayout.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
                cancelLoading();
                pendingRefreshLayout.finishLoadmore();
                pendingRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // pageNow is raised before the request so the next page is fetched, and isFail lowers it
        // again.
        pageNow++;
        getPendingCommentMes();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        commentDataList.clear();
        // The list is cleared in place and the adapter notified, so the old rows disappear before
        // page 1 loads.
        pendingAdapter.notifyDataSetChanged();
        pageNow = 1;
        getPendingCommentMes();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here nulls the bound views, and the pending request callbacks test for that
        // before updating anything.
        unbinder.unbind();
        ObserverManager.getInstance().removeComm(this);
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        commentDataList.clear();
        pendingAdapter.setNewData(commentDataList);
        pageNow = 1;
        getPendingCommentMes();
    }

    // 当传过来的值为 1 的时候，刷新列表
    @Override
    public void observerUpDataComm(int type) {
        // Other types leave the list and the page number untouched.
        if(type ==1){
            commentDataList.clear();
            pendingAdapter.setNewData(commentDataList);
            pageNow = 1;
            getPendingCommentMes();
        }
    }
}
