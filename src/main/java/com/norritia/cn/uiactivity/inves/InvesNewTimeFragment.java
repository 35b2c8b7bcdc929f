/*
 * Shows a paged, pull-to-refresh list of investor entries requested with type "1", and opens a
 * detail screen for a tapped entry. Refresh, load-more and filter events from the observer set the
 * shared page and filter fields, then call getLisisisi. That method numbers each request, appends
 * a matching page to listdata and passes the list to the adapter. The first request is sent from
 * onFragmentFirstVisible. Observer registration runs from initView to onDestroyView.
 */
package com.norritia.cn.uiactivity.inves;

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
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.InverObserverListenter;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.InvestorsDetailsActivity;
import com.norritia.cn.uiactivity.adapter.InesRecycleAdapter;
import com.norritia.cn.uiactivity.entry.InesRecycleBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvesNewTimeFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener,
        BaseRecyclerViewAdapter.OnItemClickListener<InesRecycleBean.InesRecyclData>,InverObserverListenter {

    private Unbinder unbinder;
    @BindView(R.id.newInvesRecyView)
    RecyclerView newInvesRecyView;
    @BindView(R.id.newInves_refresh)
    SmartRefreshLayout newInvesRefresh;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;


    private InesRecycleAdapter inesRecycleAdapter;
    private LinearLayoutManager layoutManager;
    private List<InesRecycleBean.InesRecyclData> listdata;

    /**
     * Page to request next, starting at 1. It is advanced by load-more, reset to 1 by refresh and
     * filter changes, and stepped back only by a failure of the latest request.
     */
    private int goPage = 1;
    /**
     * Number of the latest page request. Responses from older requests are not applied.
     */
    private int requestSeq = 0;
    /**
     * Filter values sent with every request. They are empty by default and replaced together by
     * notFindInverList.
     */
    private String goTrade = "";
    private String goStage = "";
    private String goArea_id = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inves_new_time, container, false);
        // Binding has to happen before initView, which dereferences the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;

    }

    private void initView() {
        listdata = new ArrayList<>();
        // Filter changes arrive in notFindInverList from here on; the matching removal is in
        // onDestroyView.
        ObserverManager.getInstance().addInver(this);
        newInvesRefresh.setOnRefreshListener(this);
        newInvesRefresh.setOnLoadmoreListener(this);

        inesRecycleAdapter = new InesRecycleAdapter(getActivity());
        inesRecycleAdapter.setOnItemClickListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newInvesRecyView.setLayoutManager(layoutManager);
        newInvesRecyView.setAdapter(inesRecycleAdapter);

    }
    @Override
    protected void onFragmentFirstVisible() {
        // Initial page-1 load; onCreateView itself sends no request.
        getLisisisi();
    }

    private void getLisisisi() {
        // Every callback branch below calls both cancelLoading and stopRefresh, except a response to
        // an older request (seq != requestSeq), which leaves both to the newer request.
        startLoading();
        // Each call takes a new number. For example, a load-more for page 2 gets seq 4, then a
        // filter change sends page 1 with seq 5. When the page-2 reply arrives, 4 != 5, so its
        // rows are not appended to the filtered list.
        final int seq = ++requestSeq;
        HttpHelper.getInstance().getTzMenberList(goPage + "", "1", goTrade, goStage, goArea_id, new HttpCallBack<InesRecycleBean>() {
            @Override
            public void isFail(String code, String msg) {
                // A stale failure must not step back a page that a newer request already set. For
                // example, a goPage reset to 1 by refresh stays 1. Only pages above 1 are stepped
                // back.
                if (seq == requestSeq && goPage > 1) {
                    goPage--;
                }
                ToastUtil.showToast(msg);
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(newInvesRefresh);
            }

            @Override
            public void isSucceed(InesRecycleBean data) {
                // The missing-view check comes before the sequence check, so a reply after
                // onDestroyView hides the loading indicator even when it is stale.
                if (newInvesRefresh == null) {
                    cancelLoading();
                    return;
                }
                // A stale reply leaves the list, the loading indicator and the refresh header to
                // the newer request's callback.
                if (seq != requestSeq) {
                    return;
                }
                if (data.data != null) {
                    listdata.addAll(data.data);
                    if (listdata.size() != 0) {
                        newInvesRefresh.setVisibility(View.VISIBLE);
                        showNodataMoney.setVisibility(View.GONE);
                    }
                }
                inesRecycleAdapter.settList(listdata);
                inesRecycleAdapter.notifyDataSetChanged();

                cancelLoading();
                HttpHelper.getInstance().stopRefresh(newInvesRefresh);
            }
            @Override
            public void isLogingPast(String code, String msg) {
                if (seq == requestSeq && goPage > 1) {
                    goPage--;
                }
                ToastUtil.showToast(msg);
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(newInvesRefresh);
            }
            @Override
            public void isNoMoreData(String code, String msg) {
                if (newInvesRefresh == null) {
                    cancelLoading();
                    return;
                }
                if (seq != requestSeq) {
                    return;
                }
                // Nothing on page 1 means the current query has no rows at all, so the list is
                // hidden and the empty-state layout shown. On later pages only the server message
                // is shown.
                if (goPage == 1) {
                    ToastUtil.showToast("暂无数据");
                    newInvesRefresh.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(newInvesRefresh);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops filter events from reaching notFindInverList, which uses the
        // adapter, once the views are unbound.
        ObserverManager.getInstance().removeInves(this);
        unbinder.unbind();
    }
    @Override
    public void onItemClick(int position, InesRecycleBean.InesRecyclData s) {
        // A null row and a row with an empty uid both end in the same error toast and open
        // nothing.
        if (s == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        if(StringUtils.isNotEmpty(s.uid)) {
            Bundle bundle = new Bundle();
            bundle.putString("GoLookTZDetails", s.uid);
            IntentUtils.openActivity(getActivity(), InvestorsDetailsActivity.class, bundle);
        }else {
            ToastUtil.showToast("数据异常");
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page advances before the request; only a failure of this same request steps it back.
        goPage++;
        getLisisisi();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Paging is reset and the list emptied before fetching. The call also takes a new request
        // number, so any page still in flight is dropped when it arrives.
        goPage = 1;
        listdata.clear();
        inesRecycleAdapter.settList(listdata);
        inesRecycleAdapter.notifyDataSetChanged();
        getLisisisi();
    }
    @Override
    public void notFindInverList(int position, String type, String jiedual, String mianji) {
        // A filter change performs the same reset as onRefresh. The new request number makes
        // replies for the old filters stale.
        goTrade = type;
        goStage = jiedual;
        goArea_id = mianji;
        goPage = 1;
        listdata.clear();
        inesRecycleAdapter.settList(listdata);
        inesRecycleAdapter.notifyDataSetChanged();
        getLisisisi();
    }
}
