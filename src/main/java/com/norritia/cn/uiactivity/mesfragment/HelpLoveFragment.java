/*
 * Shows a paged list of user notices of type "6" in a pull-to-refresh list, using the user id and
 * token from shared preferences. The first page loads on first visibility. Load-more raises
 * pageNN, and refresh or a tap on the empty-state panel clears noticeDatas and restarts at page 1.
 * Every page is appended to noticeDatas before the whole list goes to the adapter. The callbacks
 * check whether the bound views still exist before touching them, because unbind nulls them in
 * onDestroyView.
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

public class HelpLoveFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.helpLpveRecyle)
    RecyclerView helpLpveRecyle;
    @BindView(R.id.addHelp_refresh)
    SmartRefreshLayout addHelpRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    /**
     * Sent unchanged as the type argument of getUserNotice.
     */
    private String type = "6";
    /**
     * One-based page of the next request. onLoadmore raises it, and the failure callbacks undo
     * that.
     */
    private int pageNN = 1;

    /**
     * Accumulates all pages since the last reset, and is the list the adapter displays.
     */
    private List<MyMessageData> noticeDatas;
    private MyMessRecyAdapter myMess03RecyAdapter;
    private String userID;
    private String userToken;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_love, container, false);
        // Must run before initView, which dereferences the bound views.
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        noticeDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        addHelpRefresh.setOnLoadmoreListener(this);
        addHelpRefresh.setOnRefreshListener(this);

        myMess03RecyAdapter = new MyMessRecyAdapter(R.layout.item_notice_meslayout);
        myMess03RecyAdapter.setShowLookPro(2);
        LinearLayoutManager recyclerLine = new LinearLayoutManager(getActivity());
        recyclerLine.setOrientation(LinearLayoutManager.VERTICAL);
        helpLpveRecyle.setLayoutManager(recyclerLine);
        helpLpveRecyle.setAdapter(myMess03RecyAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first request waits for this hook instead of being sent from onCreateView.
        getMesLoad();
    }

    private void getMesLoad() {
        // With missing credentials both refresh animations are finished here, so a pull gesture
        // does not keep spinning. No request and no loading indicator are started.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            addHelpRefresh.finishRefresh();
            addHelpRefresh.finishLoadmore();
            return;
        }

        startLoading();
        HttpHelper.getInstance().getUserNotice(userID, userToken, type, "" + pageNN, new HttpCallBack<MyMessageBean>() {
            @Override
            public void isFail(String errCode, String errMsg) {
                // Rolls back the load-more increment. For example, failing on page 3 leaves pageNN
                // at 2, so the next load-more asks for page 3 again.
                if (pageNN > 1) {
                    pageNN--;
                }
                ToastUtil.showToast(errMsg);
                cancelLoading();
                // The toast and the indicator are handled even after the view is gone. Only the
                // refresh-layout calls are skipped once unbind has nulled the field.
                if (addHelpRefresh == null) {
                    return;
                }
                addHelpRefresh.finishRefresh();
                addHelpRefresh.finishLoadmore();
            }

            @Override
            public void isSucceed(MyMessageBean myMessageBen) {
                // Data is appended before the view check, so a late response still adds its items
                // to noticeDatas.
                if (myMessageBen.data != null && myMessageBen.data.size() != 0) {
                    noticeDatas.addAll(myMessageBen.data);
                }

                // Unbind nulls this field along with the other views, so it serves as the check
                // that the view still exists.
                if (showNodataMoney == null) {
                    cancelLoading();
                    return;
                }
                showNodataMoney.setVisibility(View.GONE);
                addHelpRefresh.setVisibility(View.VISIBLE);
                myMess03RecyAdapter.setNewData(noticeDatas);

                cancelLoading();
                addHelpRefresh.finishRefresh();
                addHelpRefresh.finishLoadmore();
            }

            @Override
            public void isLogingPast(String errCode, String errMsg) {
                if (pageNN > 1) {
                    pageNN--;
                }
                ToastUtil.showToast(errMsg);
                cancelLoading();
                if (addHelpRefresh == null) {
                    return;
                }
                addHelpRefresh.finishRefresh();
                addHelpRefresh.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String errCode, String errMsg) {
                if (showNodataMoney == null) {
                    cancelLoading();
                    return;
                }
                // On page 1, an empty result shows the tappable empty-state panel instead of the
                // list. On later pages only the message appears, and pageNN is not rolled back.
                if (pageNN == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    addHelpRefresh.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(errMsg);
                }

                cancelLoading();
                addHelpRefresh.finishRefresh();
                addHelpRefresh.finishLoadmore();
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        pageNN++;

        getMesLoad();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing before the request keeps page 1 from being appended to old items.
        noticeDatas.clear();
        myMess03RecyAdapter.setNewData(noticeDatas);

        pageNN = 1;
        getMesLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if unbound twice, so this relies on one onDestroyView for each
        // onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // Performs the same reset as onRefresh, started by tapping the empty-state panel.
        noticeDatas.clear();
        myMess03RecyAdapter.setNewData(noticeDatas);

        pageNN = 1;
        getMesLoad();
    }
}
