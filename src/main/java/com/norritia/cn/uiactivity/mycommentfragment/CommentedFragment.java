/*
 * Shows one tab of the signed-in user's comment list as a paged, pull-to-refresh RecyclerView,
 * with an empty-state view when the first page has nothing. onCreateView binds the views, reads
 * the user id and token from shared preferences and calls initView, which registers with
 * ObserverManager and wires the refresh layout and adapter. The first load waits for
 * onFragmentFirstVisible. Every load goes through getCommentedMes, which requests page pageNow;
 * its callback then appends rows, swaps the list for the empty view, or rolls pageNow back.
 * Pull-to-refresh, a tap on the empty view and an observer event of type 1 all restart from page
 * 1, while load-more moves pageNow on by one.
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
import com.norritia.cn.uiactivity.adapter.MyComment_CommentedAdapter;
import com.norritia.cn.uiactivity.entry.MyCommentBean;
import com.norritia.cn.uiactivity.entry.MyCommentData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommentedFragment extends TabBaseFragment implements OnLoadmoreListener , OnRefreshListener,ComeObserverListener {
    @BindView(R.id.orderfragmentRecycleView)
    RecyclerView commentedRecyclerView;
    @BindView(R.id.orderfragment_refreshLayout)
    SmartRefreshLayout commentedRefreshLayout;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private Unbinder unbinder;
    private MyComment_CommentedAdapter commentedAdapter;
    /**
     * The 1-based page to request. onLoadmore raises it before the request and a failed load-more
     * lowers it again, so it tracks the last page asked for.
     */
    private int pageNow = 1;
    /**
     * Holds the rows of every page loaded since the last reset, in page order, and is the list
     * handed to the adapter.
     */
    private List<MyCommentData> commentDataList;
    /**
     * These are read once when the view is created. If either is empty, getCommentedMes never
     * sends a request.
     */
    private String uid, token;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myorder, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views, and the server callbacks
        // check for those nulls.
        unbinder = ButterKnife.bind(this, view);
        uid = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        token = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        commentDataList = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        // This is undone by removeComm in onDestroyView, and a view created later registers again.
        ObserverManager.getInstance().addComm(this);
        commentedRefreshLayout.setOnLoadmoreListener(this);
        commentedRefreshLayout.setOnRefreshListener(this);

        commentedAdapter = new MyComment_CommentedAdapter(R.layout.fragment_commented_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentedRecyclerView.setLayoutManager(layoutManager);
        commentedRecyclerView.setAdapter(commentedAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        getCommentedMes();
    }


    private void getCommentedMes() {
        // Without a stored uid and token it returns before startLoading, so nothing is requested
        // and no callback runs.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            return;
        }
        startLoading();
        // The page number is sent as a string. The fourth argument is "1" here, where
        // PendingCommentFragment passes "0"; that is the only difference between the two requests.
        HttpHelper.getInstance().userCommentList(uid, token, pageNow + "", "1", new HttpCallBack<MyCommentBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
                // This undoes the increment from onLoadmore so the next load-more asks for the
                // same page again. For example, if page 3 fails, pageNow drops back to 2 and the
                // next swipe requests 3 again. Page 1 is never lowered.
                if (pageNow > 1) {
                    pageNow--;
                }
                // The view may have been destroyed while the request ran. Unbinding sets the bound
                // fields to null, so the callback stops here once the loading indicator is
                // cancelled.
                if (commentedRefreshLayout == null) {
                    return;
                }
                commentedRefreshLayout.finishLoadmore();
                commentedRefreshLayout.finishRefresh();
            }

            @Override
            public void isSucceed(MyCommentBean bean) {
                // A page with no rows leaves the list unchanged but still hides the no-data view.
                // Page 1 replaces the rows: the first showing and an observer reload may both load it.
                if (pageNow == 1) {
                    commentDataList.clear();
                }
                if (bean.data != null && bean.data.size() != 0) {
                    commentDataList.addAll(bean.data);
                }
                commentedAdapter.setNewData(commentDataList);
                // Once the view is unbound this is null. The new rows stay in the list, but no
                // view is touched.
                if (showNodataMoney == null) {
                    cancelLoading();
                    return;
                }
                showNodataMoney.setVisibility(View.GONE);
                commentedRefreshLayout.setVisibility(View.VISIBLE);
                cancelLoading();
                commentedRefreshLayout.finishLoadmore();
                commentedRefreshLayout.finishRefresh();
            }

            // This is handled like a failure: it shows the message, rolls back a load-more page
            // and stops both refresh animations.
            @Override
            public void isLogingPast(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
                if (pageNow > 1) {
                    pageNow--;
                }
                if (commentedRefreshLayout == null) {
                    return;
                }
                commentedRefreshLayout.finishLoadmore();
                commentedRefreshLayout.finishRefresh();
            }

            @Override
            public void isNoMoreData(String code, String message) {
                if (commentedRefreshLayout == null) {
                    cancelLoading();
                    return;
                }
                // An empty first page replaces the list with the empty view, which reloads when
                // tapped. On later pages only the message is shown, and the rows already loaded
                // stay.
                if (pageNow == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    commentedRefreshLayout.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
                cancelLoading();
                commentedRefreshLayout.finishLoadmore();
                commentedRefreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // pageNow is raised before the request so getCommentedMes asks for the next page, and the
        // failure callbacks lower it again.
        pageNow++;
        getCommentedMes();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is emptied and shown empty before page 1 is requested, so stale rows are gone
        // while it loads.
        commentDataList.clear();
        commentedAdapter.setNewData(commentDataList);
        pageNow = 1;
        getCommentedMes();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops observer events from reaching a fragment whose views are about
        // to be unbound.
        ObserverManager.getInstance().removeComm(this);
        unbinder.unbind();
    }

    /**
     * The empty view is visible only after an empty first page, so tapping it retries from page 1.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        commentDataList.clear();
        commentedAdapter.setNewData(commentDataList);
        pageNow = 1;
        getCommentedMes();
    }

    @Override
    public void observerUpDataComm(int type) {
        // Only type 1 reloads; any other type leaves the list and page unchanged.
        if(type ==1){
            commentDataList.clear();
            commentedAdapter.setNewData(commentDataList);
            pageNow = 1;
            getCommentedMes();
        }
    }

}
