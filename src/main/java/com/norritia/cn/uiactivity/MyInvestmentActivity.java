/*
 * Shows the signed-in user's invested projects as a paged, pull-to-refresh list, and opens a
 * project's detail screen when a row is tapped. beforeInitView reads the stored user id and token,
 * and initData wires up the top bar, the refresh layout and the RecyclerView adapter, then fetches
 * page 1. Every fetch goes through getLoadNet, which appends results to allDartaList and hands
 * that same list to the adapter. Refresh resets the page and the list, while load-more advances
 * the page first. The refresh layout and the empty-state panel showNodataMoney swap visibility
 * depending on whether page 1 returns data.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyInvestmentAdapter;
import com.norritia.cn.uiactivity.entry.MyInvestmentBena;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/* 我的投资界面-已投资界面 */
public class MyInvestmentActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener,
                                                                  OnLoadmoreListener, BaseRecyclerViewAdapter.OnItemClickListener<MyInvestmentBena.DataInves> {

    /**
     * 整体标题
     */
    @BindView(R.id.myInvestmentTop)
    MyTopBar      myInvestmentTop;
    /**
     * 有投资
     */
    @BindView(R.id.noInvestmentRecy)
    RecyclerView  noInvestmentRecy;
    @BindView(R.id.noInvestment_refresh)
    SmartRefreshLayout  noInvestmentRefresh;
    @BindView(R.id.show01)
    ImageView  show01;
    /**
     * Empty-state panel, shown in place of noInvestmentRefresh when the first page comes back with
     * no data.
     */
    @BindView(R.id.showNodataMoney)
    RelativeLayout  showNodataMoney;

    /**
     * recyclerView
     */
    private LinearLayoutManager manager;
    private MyInvestmentAdapter investmentAdapter;
    /**
     * Collects rows across pages, and the adapter is given this same list on every update, so it
     * must be cleared only together with resetting page to 1.
     */
    private List<MyInvestmentBena.DataInves> allDartaList;
    /**
     * 1-based number of the page last requested; it is advanced before a load-more request and
     * stepped back on failure, so a retry asks for the same page.
     */
    private int          page = 1;

    /**
     * 获取本地登录信息
     */
    private String userID;
    private String userTOK;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_investment;
    }

    @Override
    public void beforeInitView() {
        allDartaList = new ArrayList<>();
        // getLoadNet needs both of these values; if either is empty, no request is ever sent.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        myInvestmentTop.setOnTopBarClickListener(this);
        noInvestmentRefresh.setOnRefreshListener(this);
        noInvestmentRefresh.setOnLoadmoreListener(this);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        noInvestmentRecy.setLayoutManager(manager);
        investmentAdapter = new MyInvestmentAdapter(this);
        investmentAdapter.setOnItemClickListener(this);
        noInvestmentRecy.setAdapter(investmentAdapter);
        // Initial load of page 1; it must come after the adapter and listeners are set, because
        // the callback writes to the adapter and stops the refresh layout.
        getLoadNet();
    }

    @Override
    public void onTopBarLeftClick(View view) {
        manager = null;
        investmentAdapter = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request: with page at 2 this asks for page 3, and if that fails,
        // isFail steps it back to 2.
        page++;
        getLoadNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // Clearing the list and notifying before the request removes the old rows at once, so the
        // reloaded page 1 is not appended after them.
        allDartaList.clear();
        investmentAdapter.settList(allDartaList);
        investmentAdapter.notifyDataSetChanged();
        getLoadNet();
    }

    /**
     * 加载网络
     */
    private void getLoadNet() {
        // Without credentials the request is skipped, but the refresh or load-more indicator is
        // still stopped so it does not keep spinning.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            HttpHelper.getInstance().stopRefresh(noInvestmentRefresh);
            return;
        }
        startLoading();
        // The page number is sent as a string, and each of the four handlers below ends by hiding
        // the loading dialog and stopping the refresh indicator.
        HttpHelper.getInstance().getMyTouZiList(userID, userTOK, page + "", "1", new HttpCallBack<MyInvestmentBena>() {
            @Override
            public void isSucceed(MyInvestmentBena model) {
                // A null data list leaves both views as they were, while a non-null list, even an
                // empty one, switches back to the list view.
                if (model.getData() != null) {
                    if (model.getData().size() != 0) {
                        allDartaList.addAll(model.getData());
                    }
                    noInvestmentRefresh.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }

                investmentAdapter.settList(allDartaList);
                investmentAdapter.notifyDataSetChanged();
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(noInvestmentRefresh);
            }

            @Override
            public void isFail(String code, String msg) {
                // Steps back the page that onLoadmore advanced so the next load-more retries it;
                // the check keeps page from dropping below 1.
                if (page > 1) page--;
                cancelLoading();
                ToastUtil.showToast(msg);
                HttpHelper.getInstance().stopRefresh(noInvestmentRefresh);
            }

            @Override
            public void isLogingPast(String code, String msg) {
                if (page > 1) page--;
                cancelLoading();
                ToastUtil.showToast(msg);
                HttpHelper.getInstance().stopRefresh(noInvestmentRefresh);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                // An empty first page means there is nothing to list, so the list is swapped for
                // the empty-state panel; on later pages only the server message is shown and page
                // stays advanced.
                if (page == 1) {
                    ToastUtil.showToast("暂无数据");
                    noInvestmentRefresh.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);
                }else{
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(noInvestmentRefresh);
            }
        });
    }


    @Override
    public void onItemClick(int position, MyInvestmentBena.DataInves info) {
        // Rows without an item id do not open the detail screen.
        if(StringUtils.isEmpty(info.getItem_id())){
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putString("LookProjectID",info.getItem_id());

        IntentUtils.openActivity(this,ProjectDetails02Activity.class,bundle);
    }
}
