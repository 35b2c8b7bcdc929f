/*
 * Shows a paged list of share records for the stored user, with pull-to-refresh and load-more.
 * beforeInitView creates the backing list and reads the user id and token, which initData and
 * every fetch depend on. initData wires the listeners and adapter and fetches page 1. Each
 * response is appended to recordList, and the whole list is handed to the adapter. For that
 * reason, refresh and a tap on the empty view both clear the list and reset the page to 1 before
 * fetching. Failure callbacks roll pageNow back so the next load-more retries the same page.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.ShareRecordAdapter;
import com.norritia.cn.uiactivity.entry.ShareRecordBean;
import com.norritia.cn.uiactivity.entry.ShareRecordData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordsActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener, OnLoadmoreListener {

    /**
     * This is the 1-based page number sent with each request; load-more bumps it and the failure
     * callbacks roll it back.
     */
    private int pageNow = 1;
    /**
     * Accumulates every page loaded since the last reset; the adapter is given this same list.
     */
    private List<ShareRecordData> recordList;
    private String uid;
    private String token;
    private ShareRecordAdapter recordAdapter;
    @BindView(R.id.shareRecordsTop)
    MyTopBar myTopBar;
    @BindView(R.id.shareRecordLayout)
    SmartRefreshLayout recordRefreshLayout;
    @BindView(R.id.shareRecordRecycleView)
    RecyclerView recordRecyclerView;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    @Override
    public void initData() {
        recordRefreshLayout.setOnRefreshListener(this);
        recordRefreshLayout.setOnLoadmoreListener(this);
        myTopBar.setOnTopBarClickListener(this);
        recordAdapter = new ShareRecordAdapter(R.layout.item_sharerecord);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordRecyclerView.setLayoutManager(linearLayoutManager);
        recordRecyclerView.setAdapter(recordAdapter);
        // First load, with pageNow still at 1.
        getShareRecordMes();
    }

    @Override
    public void beforeInitView() {
        recordList = new ArrayList<>();
        uid = SharePrefreceHelper.getInstence(this).getString("userUid");
        token = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sharerecord;
    }

    private void getShareRecordMes() {
        // Both values come from preferences in beforeInitView; if either is empty the method
        // returns after a toast without starting the loader.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        // The page goes as a string, e.g. pageNow 3 is sent as "3".
        HttpHelper.getInstance().showShareRecord(uid, token, pageNow + "", new HttpCallBack<ShareRecordBean>() {

            @Override
            public void isFail(String code, String msg) {
                // Undoes the increment from onLoadmore so the failed page is requested again next
                // time; page 1 is never decremented.
                if (pageNow > 1) pageNow--;
                cancelLoading();
                ToastUtil.showToast(msg);
                // Both finish calls are made in every outcome, so whichever gesture started the
                // request stops its indicator.
                recordRefreshLayout.finishLoadmore();
                recordRefreshLayout.finishRefresh();
            }

            @Override
            public void isSucceed(ShareRecordBean hb) {
                // A null or empty data list adds nothing, yet it still takes the success path: the
                // list is shown and the empty view hidden.
                if (hb.data != null && hb.data.size() != 0)
                    recordList.addAll(hb.data);
                showNodataMoney.setVisibility(View.GONE);
                recordRefreshLayout.setVisibility(View.VISIBLE);
                cancelLoading();
                // The full accumulated list is passed each time, e.g. after pages 1 and 2 it holds
                // the records of both.
                recordAdapter.setNewData(recordList);
                recordRefreshLayout.finishLoadmore();
                recordRefreshLayout.finishRefresh();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                if (pageNow > 1) pageNow--;
                cancelLoading();
                ToastUtil.showToast(msg);
                recordRefreshLayout.finishLoadmore();
                recordRefreshLayout.finishRefresh();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                // No data on page 1 means there are no records at all, so the empty view replaces
                // the list; on later pages only the server message is shown.
                if (pageNow == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    recordRefreshLayout.setVisibility(View.GONE);
                } else
                    ToastUtil.showToast(msg);
                cancelLoading();
                recordRefreshLayout.finishLoadmore();
                recordRefreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page advances before the fetch; success keeps the new value, and fail or
        // expired-login rolls it back.
        pageNow++;
        getShareRecordMes();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing and notifying before the fetch removes the old rows while page 1 loads.
        recordList.clear();
        recordAdapter.notifyDataSetChanged();
        pageNow = 1;
        getShareRecordMes();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        recordList.clear();
        recordAdapter.notifyDataSetChanged();
        pageNow = 1;
        getShareRecordMes();
    }
}
