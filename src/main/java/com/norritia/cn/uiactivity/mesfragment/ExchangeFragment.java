/*
 * Shows a paged list of the stored user's notices of message type "3". The first load runs on
 * first visibility; pull-to-refresh and a tap on the empty panel restart from page 1, while
 * load-more advances pageNN. Responses are appended to noticeDatas, and the whole list is pushed
 * to the adapter. Each callback checks for nulled views first, because onDestroyView unbinds them
 * and a response can arrive after the view is gone. A failed request moves pageNN back so the same
 * page is asked for again.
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

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyMessRecyAdapter;
import com.norritia.cn.uiactivity.entry.MyMessageBean;
import com.norritia.cn.uiactivity.entry.MyMessageData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表的兑换fragment
 */

public class ExchangeFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.exChangRecyView)
    RecyclerView exChangRecyView;
    @BindView(R.id.duihuanMes_refresh)
    SmartRefreshLayout duihuanMesRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * Shows the accumulated noticeDatas; the same list instance is passed to setNewData after
     * every change.
     */
    private MyMessRecyAdapter myMessRecyAdapter;
    //请求的消息类型
    private String type = "3";
    private String userID;
    private String userToken;
    private Unbinder unbinder;
    //请求的页数
    private int pageNN = 1;
    private List<MyMessageData> noticeDatas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange, container, false);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        // Binding must happen before initView, which sets up the bound views.
        unbinder = ButterKnife.bind(this, view);
        noticeDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        duihuanMesRefresh.setOnRefreshListener(this);
        duihuanMesRefresh.setOnLoadmoreListener(this);
        myMessRecyAdapter = new MyMessRecyAdapter(R.layout.item_notice_meslayout);
        myMessRecyAdapter.setShowLookPro(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        exChangRecyView.setLayoutManager(linearLayoutManager);
        exChangRecyView.setAdapter(myMessRecyAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // A hook of the base fragment that triggers only the first load; later loads come from the
        // gestures or the panel tap.
        getMesLoad();
    }

    private void getMesLoad() {
        // Empty credentials mean no request is sent.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }

        startLoading();

        HttpHelper.getInstance().getUserNotice(userID, userToken, type, pageNN + "", new HttpCallBack<MyMessageBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
                cancelLoading();
                // Undoes the increment from onLoadmore, so a retry asks for the same page: if page
                // 3 fails, pageNN returns to 2 and the next load-more requests 3 again. Page 1 is
                // never lowered.
                if (pageNN > 1) {
                    pageNN--;
                }
                // The view was unbound after the request started, so only the toast and the
                // loading indicator are handled.
                if (duihuanMesRefresh == null) {
                    return;
                }
                duihuanMesRefresh.finishRefresh();
                duihuanMesRefresh.finishLoadmore();
            }

            @Override
            public void isSucceed(MyMessageBean entry) {
                // Data is appended even when the view is gone, so noticeDatas keeps it.
                if (null != entry.data && 0 != entry.data.size()) {
                    noticeDatas.addAll(entry.data);
                }
                // With no view left, the loading indicator is still dismissed, and the UI updates
                // are skipped.
                if (showNodataMoney == null) {
                    cancelLoading();
                    return;
                }
                showNodataMoney.setVisibility(View.GONE);
                duihuanMesRefresh.setVisibility(View.VISIBLE);
                // An empty response still resets the adapter to the accumulated list and hides the
                // no-data panel.
                myMessRecyAdapter.setNewData(noticeDatas);
                cancelLoading();
                duihuanMesRefresh.finishRefresh();
                duihuanMesRefresh.finishLoadmore();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
                cancelLoading();
                if (duihuanMesRefresh == null) {
                    return;
                }
                duihuanMesRefresh.finishRefresh();
                duihuanMesRefresh.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                if (showNodataMoney == null) {
                    cancelLoading();
                    return;
                }
                // An empty page 1 means the user has no notices at all, so the no-data panel
                // replaces the list. On a later page only a toast marks the end.
                if (pageNN == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    duihuanMesRefresh.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                duihuanMesRefresh.finishRefresh();
                duihuanMesRefresh.finishLoadmore();
            }
        });

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page number is raised before the request; isFail moves it back if the request fails.
        pageNN++;
        getMesLoad();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and the adapter emptied before page 1 is fetched, so fresh results
        // are not appended to old rows.
        noticeDatas.clear();
        myMessRecyAdapter.setNewData(noticeDatas);
        pageNN = 1;
        getMesLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields that the network callbacks check before touching views.
        unbinder.unbind();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // Tapping the no-data panel retries from scratch, exactly like onRefresh.
        noticeDatas.clear();
        myMessRecyAdapter.setNewData(noticeDatas);
        pageNN = 1;
        getMesLoad();
    }
}
