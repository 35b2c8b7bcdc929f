/*
 * Shows a paged list of the stored user's notices of message type "4", with pull-to-refresh and
 * load-more. The first load runs when the fragment first becomes visible. Load-more increments
 * pageNN, while refresh and a tap on the empty panel clear the list and go back to page 1. Each
 * response is appended to noticeDatas, and the whole list is handed to the adapter again. An empty
 * first page swaps the list for the no-data panel. Every callback path dismisses the loading
 * indicator and ends both refresh gestures.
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

public class AddMoneyFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.addMoneyRecy)
    RecyclerView addMoneyRecy;
    @BindView(R.id.addMoney_refresh)
    SmartRefreshLayout addMoneyRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * This is sent as the message type on every getUserNotice call from this fragment.
     */
    private String type = "4";
    private String userID;
    private String userToken;
    private MyMessRecyAdapter myMess02RecyAdapter;
    private List<MyMessageData> noticeDatas;
    /**
     * The 1-based page number for the next request; load-more raises it before the request is
     * sent.
     */
    private int pageNN = 1;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_money, container, false);
        // The credentials are read once, when the view is created; if either is empty, getMesLoad
        // requests nothing.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        // Binding must come before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        noticeDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        addMoneyRefresh.setOnRefreshListener(this);
        addMoneyRefresh.setOnLoadmoreListener(this);
        myMess02RecyAdapter = new MyMessRecyAdapter(R.layout.item_notice_meslayout);
        myMess02RecyAdapter.setShowLookPro(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addMoneyRecy.setLayoutManager(linearLayoutManager);
        addMoneyRecy.setAdapter(myMess02RecyAdapter);

    }

    @Override
    protected void onFragmentFirstVisible() {
        // A hook of the base fragment; it triggers only the first page load, and later loads come
        // from the refresh gestures or the empty-panel tap.
        getMesLoad();
    }

    private void getMesLoad() {
        // Without credentials both gestures are still finished, so a pull does not leave the
        // spinner running.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            addMoneyRefresh.finishRefresh();
            addMoneyRefresh.finishLoadmore();
            return;
        }
        startLoading();

        // The page number is sent as a string; after two load-mores this is "3".
        HttpHelper.getInstance().getUserNotice(userID, userToken, type, pageNN + "", new HttpCallBack<MyMessageBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
                cancelLoading();
                addMoneyRefresh.finishRefresh();
                addMoneyRefresh.finishLoadmore();
            }

            @Override
            public void isSucceed(MyMessageBean entry) {
                // A null or empty page adds nothing, but the list view is still shown and the
                // adapter is reset to the accumulated list.
                if (null != entry.data && 0 != entry.data.size()) {
                    noticeDatas.addAll(entry.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                addMoneyRefresh.setVisibility(View.VISIBLE);
                myMess02RecyAdapter.setNewData(noticeDatas);
                cancelLoading();
                addMoneyRefresh.finishRefresh();
                addMoneyRefresh.finishLoadmore();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
                cancelLoading();
                addMoneyRefresh.finishRefresh();
                addMoneyRefresh.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                // "No more data" on page 1 means the user has no notices at all, so the empty
                // panel replaces the list. On a later page it only means the end was reached, so
                // just a toast is shown.
                if (pageNN == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    addMoneyRefresh.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                addMoneyRefresh.finishRefresh();
                addMoneyRefresh.finishLoadmore();
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        pageNN++;
        getMesLoad();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and the adapter is updated before the reload, so old rows vanish at
        // once, and page 1 is not appended to stale data.
        noticeDatas.clear();
        myMess02RecyAdapter.setNewData(noticeDatas);
        pageNN = 1;
        getMesLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so callbacks arriving after this point find no
        // views.
        unbinder.unbind();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        noticeDatas.clear();
        myMess02RecyAdapter.setNewData(noticeDatas);
        pageNN = 1;
        getMesLoad();
    }
}
