/*
 * Lists all notices page by page in a pull-to-refresh list, requested by page number only with no
 * user credentials. Tapping an item opens NoticeDetailActivity with that item's id. The first page
 * loads on first visibility. Load-more raises pageN, and refresh or a tap on the empty-state panel
 * clears the list and restarts at page 1. Every callback ends through stopLoa, so the loading
 * indicator and both refresh animations stop together.
 */
package com.norritia.cn.uiactivity.mesfragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.NoticeDetailActivity;
import com.norritia.cn.uiactivity.adapter.NoticeRecyAdapter;
import com.norritia.cn.uiactivity.entry.NoticeBean;
import com.norritia.cn.uiactivity.entry.NoticeData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.noticeRecyView)
    RecyclerView noticeRecyView;
    @BindView(R.id.notice_refresh)
    SmartRefreshLayout noticeRefresh;

    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * Registered with this fragment as its item-click listener, so taps reach onItemClick.
     */
    private NoticeRecyAdapter noticeRecyAdapter;
    /**
     * One-based page of the next request. It is lowered again when a load-more request fails or
     * finds no more data.
     */
    private int pageN = 1;
    /**
     * Holds every page fetched since the last reset, and is passed whole to the adapter.
     */
    private List<NoticeData> noticeDatas;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        unbinder = ButterKnife.bind(this, view);
        noticeDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        noticeRefresh.setOnRefreshListener(this);
        noticeRefresh.setOnLoadmoreListener(this);

        noticeRecyAdapter = new NoticeRecyAdapter(R.layout.item_notice_meslayout);
        noticeRecyAdapter.setOnItemClickListener(this);
        noticeRecyAdapter.setShowLookPro(2);
        LinearLayoutManager recyclerLine = new LinearLayoutManager(getActivity());
        recyclerLine.setOrientation(LinearLayoutManager.VERTICAL);
        noticeRecyView.setLayoutManager(recyclerLine);
        noticeRecyView.setAdapter(noticeRecyAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        getAllTitle();
    }

    private void getAllTitle() {
        // No credential check: every request needs only the page number, sent as a string such as
        // "2".
        startLoading();
        HttpHelper.getInstance().getNoticeListAll("" + pageN, new HttpCallBack<NoticeBean>() {
            @Override
            public void isFail(String errCode, String errMsg) {
                // Undoes the increment from onLoadmore so that a retry asks for the same page.
                // Page 1 stays at 1.
                if (pageN > 1)
                    pageN--;
                stopLoa();
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void isSucceed(NoticeBean noticeBean) {
                // Only a null payload is skipped. An empty page adds nothing but still hides the
                // empty-state panel.
                if (noticeBean.data != null)
                    noticeDatas.addAll(noticeBean.data);

                showNodataMoney.setVisibility(View.GONE);
                noticeRefresh.setVisibility(View.VISIBLE);
                noticeRecyAdapter.setNewData(noticeDatas);

                stopLoa();
            }

            @Override
            public void isLogingPast(String errCode, String errMsg) {
                if (pageN > 1)
                    pageN--;
                stopLoa();
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void isNoMoreData(String errCode, String errMsg) {
                stopLoa();
                // On page 1, no data shows the tappable empty-state panel. On a later page pageN
                // is lowered, so a load-more that raised it from 3 to 4 and found nothing leaves
                // 3, and the next attempt asks for page 4 again.
                if (pageN == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    noticeRefresh.setVisibility(View.GONE);
                } else {
                    pageN--;
                    ToastUtil.showToast(errMsg);
                }
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        pageN++;

        getAllTitle();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        noticeDatas.clear();
        noticeRecyAdapter.setNewData(noticeDatas);

        pageN = 1;
        getAllTitle();
    }

    /**
     * Shared by all four callbacks so that no path leaves the indicator or a refresh animation
     * running.
     */
    private void stopLoa() {
        cancelLoading();
        noticeRefresh.finishLoadmore();
        noticeRefresh.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeData na = (NoticeData) adapter.getItem(position);
        // Taps on a missing item or an item without an id are ignored, so the detail screen always
        // receives an id.
        if (na == null || na.news_id == null)
            return;

        Bundle bundle = new Bundle();
        // The detail activity receives the notice id under this key.
        bundle.putString("ShowHomeFragData03", na.news_id);
        IntentUtils.openActivity(getActivity(), NoticeDetailActivity.class, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // Performs the same reset as onRefresh, started from the empty-state panel.
        noticeDatas.clear();
        noticeRecyAdapter.setNewData(noticeDatas);

        pageN = 1;
        getAllTitle();
    }
}
