/*
 * Shows a paged, pull-to-refresh list of the user's deliveries, fetched from the server with the
 * stored user id and token. initData wires the refresh layout, top bar and adapter, then loads
 * page 1. onLoadmore and onRefresh adjust pageG and call getMyDelList, whose callbacks append
 * results to allLisy, hand that list to the adapter and stop the refresh animation. When page 1
 * returns no data, the refresh layout is hidden and an empty-state layout is shown instead. The
 * adapter calls back into goComeOrMes to show a dialog.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyDelRecyAdapter;
import com.norritia.cn.uiactivity.entry.MyDeliveryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的投递
 */

public class MyDeliveryListActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener, OnLoadmoreListener, MyDelRecyAdapter.GoDelLookAndCome

{

    @BindView(R.id.myDelverProTop)
    MyTopBar myDelverProTop;
    @BindView(R.id.proDelverRecy)
    RecyclerView proDelverRecy;
    @BindView(R.id.myDelver_refresh)
    SmartRefreshLayout myDelverRefresh;


    private LinearLayoutManager layoutManager;
    private MyDelRecyAdapter recyAdapter;

    /**
     * Holds every page loaded since the last refresh; the adapter is given this same list after
     * each response.
     */
    private List<MyDeliveryBean.DataBean> allLisy;

    /**
     * 1-based page number sent with each request as a string; load-more raises it before the call
     * and the failure callbacks step it back.
     */
    private int pageG = 1;

    /**
     * goType is sent unchanged as the request's type argument on every call.
     */
    private String userID, userToken, goType = "1";

    private CreateUserDialog createUserDialog;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;


    @Override
    public void beforeInitView() {
        allLisy = new ArrayList<>();

        // Read before initData runs, so the first getMyDelList call has credentials; if either
        // value is empty, no request is ever sent.
        userID = SharePrefreceHelper.getInstence(MyDeliveryListActivity.this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(MyDeliveryListActivity.this).getString("userToken");
    }

    @Override
    public void initData() {
        createUserDialog = new CreateUserDialog(MyDeliveryListActivity.this, Gravity.CENTER);

        myDelverRefresh.setOnLoadmoreListener(this);
        myDelverRefresh.setOnRefreshListener(this);
        myDelverProTop.setOnTopBarClickListener(this);

        layoutManager = new LinearLayoutManager(MyDeliveryListActivity.this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        proDelverRecy.setLayoutManager(layoutManager);

        recyAdapter = new MyDelRecyAdapter(MyDeliveryListActivity.this, 1);

        // The listener is set before the adapter is attached, so any item can reach goComeOrMes
        // from its first display.
        recyAdapter.setGoDelLookAndCome(this);
        proDelverRecy.setAdapter(recyAdapter);

        getMyDelList();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_delivery_list;
    }

    @Override
    public void onTopBarLeftClick(View view) {
        // Drops the activity's references to the layout manager, adapter and list before closing
        // the screen.
        layoutManager = null;
        recyAdapter = null;

        allLisy = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    private void getMyDelList() {
        // Without both credentials no request goes out, but the refresh indicator is still stopped
        // so a pull gesture does not keep spinning.
        if (!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userToken)) {
            startLoading();

            HttpHelper.getInstance().getMyDelvieyList(userID, userToken, pageG + "", goType, new HttpCallBack<MyDeliveryBean>() {
                @Override
                public void isFail(String error_code, String error_msg) {
                    // Undoes the increment made by onLoadmore so the next load-more asks for the
                    // same page again; page 1 is never lowered. For example, a failure while pageG
                    // is 3 sets it back to 2, and the next load-more requests 3 again.
                    if (pageG > 1) pageG--;
                    cancelLoading();
                    ToastUtil.showToast(error_msg);

                    HttpHelper.getInstance().stopRefresh(myDelverRefresh);
                }

                @Override
                public void isSucceed(MyDeliveryBean response) {

                    // Only a non-empty page is appended and reveals the list; a null or empty data
                    // list leaves allLisy unchanged, though the adapter is still refreshed.
                    if (response.getData() != null && response.getData().size() != 0) {
                        allLisy.addAll(response.getData());
                        myDelverRefresh.setVisibility(View.VISIBLE);
                        showNodataMoney.setVisibility(View.GONE);
                    }
                    recyAdapter.settList(allLisy);
                    recyAdapter.notifyDataSetChanged();

                    cancelLoading();
                    HttpHelper.getInstance().stopRefresh(myDelverRefresh);

                }

                @Override
                public void isLogingPast(String error_code, String error_msg) {
                    // Handled like isFail: the page number is rolled back, the server's message is
                    // shown and loading stops.
                    if (pageG > 1) pageG--;
                    cancelLoading();
                    ToastUtil.showToast(error_msg);
                    HttpHelper.getInstance().stopRefresh(myDelverRefresh);
                }

                @Override
                public void isNoMoreData(String error_code, String error_msg) {

                    // On page 1, no data means the list is empty, so the empty-state view replaces
                    // the refresh layout; on later pages only the server's message is shown.
                    if (pageG == 1) {
                        ToastUtil.showToast("暂无数据");
                        myDelverRefresh.setVisibility(View.GONE);
                        showNodataMoney.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(error_msg);
                    }

                    cancelLoading();
                    HttpHelper.getInstance().stopRefresh(myDelverRefresh);
                }

            });
        } else {
            HttpHelper.getInstance().stopRefresh(myDelverRefresh);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The increment comes before the request, and the failure callbacks decrement it again.
        pageG++;
        getMyDelList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets to page 1 and empties the shown list before fetching, so the new first page
        // replaces the old rows instead of being appended to them.
        pageG = 1;
        allLisy.clear();
        recyAdapter.settList(allLisy);
        recyAdapter.notifyDataSetChanged();

        getMyDelList();
    }


    @Override
    public void goComeOrMes(int com_ornext, int nextID, String nextTime) {
        // Only type 1 opens the dialog, with nextTime as its text; nextID and other types are
        // ignored here. The dialog is shown first and its text set afterwards.
        if (com_ornext == 1) {
            createUserDialog.show();
            createUserDialog.setTextShow(nextTime);
        }
    }
}
