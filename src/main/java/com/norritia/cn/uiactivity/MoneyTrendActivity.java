/*
 * Shows a paged, pull-to-refresh list of money-trend entries for one project whose id arrives in
 * the launching intent. beforeInitView reads the intent extras and creates the list, and initData
 * wires the top bar, refresh layout and adapter before fetching the first page through
 * getAllMoneyMess. The refresh, new-intent and empty-view paths each clear the shared moneyList,
 * reset proPage to 1 and refetch. Load-more only raises proPage, so pages pile up in moneyList.
 * Each response branch ends in stopLoad, so the loading dialog and both refresh indicators close
 * whatever the outcome.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MoneyTrendAdapter;
import com.norritia.cn.uiactivity.entry.MoneyTrendBean;
import com.norritia.cn.uiactivity.entry.MoneyTrendData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyTrendActivity  extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.moneyTrendTop)
    MyTopBar moneyTrendTop;
    @BindView(R.id.moneyTrendRecy)
    RecyclerView moneyTrendRecy;
    @BindView(R.id.moneyTrend_refresh)
    SmartRefreshLayout moneyTrendRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    /**
     * Project id taken from the "ComeLookAllCommActivity" extra; it is sent with every page
     * request and passed on to the add screen.
     */
    private String proMyID;
    /**
     * 1-based page number; a value of 1 decides that an empty answer shows the no-data placeholder
     * instead of a toast.
     */
    private int proPage=1;
    /**
     * Holds every entry loaded since the last reset; the same list instance is handed to the
     * adapter on each update.
     */
    private List<MoneyTrendData> moneyList;
    private MoneyTrendAdapter moneyTrendAdapter;
    /**
     * A value of 1 hides the top bar's right button; any other value, including the default 0 when
     * the extra is absent, shows it.
     */
    private int rightShow;

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {
        Bundle bundle = new Bundle();
        // The add screen reads the project id under this key.
        bundle.putString("AddMoneyMessageProid", proMyID);
        IntentUtils.openActivity(this, AddMoneyTrendActivity.class, bundle);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_money_trend;
    }

    @Override
    public void beforeInitView() {
        moneyList =new ArrayList<>();
        proMyID =getIntent().getStringExtra("ComeLookAllCommActivity");
        rightShow = getIntent().getIntExtra("isShowAddMoneyTrendRight",0);
    }

    @Override
    public void initData() {
        if (rightShow == 1){
            moneyTrendTop.setHeidRight();
        }else {
            moneyTrendTop.setVisibleRight();
        }
        moneyTrendRefresh.setOnRefreshListener(this);
        moneyTrendRefresh.setOnLoadmoreListener(this);
        moneyTrendTop.setOnTopBarClickListener(this);
        LinearLayoutManager manager =new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        moneyTrendRecy.setLayoutManager(manager);
        moneyTrendAdapter = new MoneyTrendAdapter(this);
        moneyTrendRecy.setAdapter(moneyTrendAdapter);
        getAllMoneyMess();

    }

    /**
     * Requests page proPage for proMyID, with the page sent as text, for example "2", and reports
     * the result through one of four callbacks.
     */
    private void getAllMoneyMess() {
        startLoading();
        HttpHelper.getInstance().lookProMoneyMes(proMyID, proPage + "", new HttpCallBack<MoneyTrendBean>() {
            @Override
            public void isSucceed(MoneyTrendBean moneyTrendBean) {
                // Null or empty data leaves the list as it was, but the list view is still made
                // visible.
                if (moneyTrendBean.data != null && moneyTrendBean.data.size() !=0){
                    moneyList.addAll(moneyTrendBean.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                moneyTrendRefresh.setVisibility(View.VISIBLE);
                moneyTrendAdapter.settList(moneyList);
                moneyTrendAdapter.notifyDataSetChanged();
                stopLoad();
            }

            @Override
            public void isFail(String code, String msg) {

                ToastUtil.showToast(msg);
                stopLoad();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                // An empty first page swaps the list for the placeholder; an empty later page, for
                // example page 3, only shows the message and keeps the rows already loaded.
                if (proPage == 1){
                    showNodataMoney.setVisibility(View.VISIBLE);
                moneyTrendRefresh.setVisibility(View.GONE);
                }else {
                    ToastUtil.showToast(msg);
                }
                stopLoad();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
                stopLoad();
            }
        });
    }

    /**
     * Both finish calls are made because stopLoad cannot tell whether a refresh or a load-more
     * started the request.
     */
    private void stopLoad() {
        cancelLoading();
        moneyTrendRefresh.finishRefresh();
        moneyTrendRefresh.finishLoadmore();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the fetch, so the first load-more asks for page 2.
        proPage++;
        getAllMoneyMess();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The list is cleared and the adapter notified before the fetch, so old rows vanish at
        // once and page 1 is not appended after them.
        moneyList.clear();
        proPage=1;
        moneyTrendAdapter.settList(moneyList);
        moneyTrendAdapter.notifyDataSetChanged();
        getAllMoneyMess();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it, then reloads from page 1.
        setIntent(intent);
        moneyList.clear();
        proPage=1;
        moneyTrendAdapter.settList(moneyList);
        moneyTrendAdapter.notifyDataSetChanged();
        getAllMoneyMess();

    }

    /**
     * Tapping the no-data placeholder retries from page 1 the same way a refresh does.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        moneyList.clear();
        proPage=1;
        moneyTrendAdapter.settList(moneyList);
        moneyTrendAdapter.notifyDataSetChanged();
        getAllMoneyMess();

    }
}
