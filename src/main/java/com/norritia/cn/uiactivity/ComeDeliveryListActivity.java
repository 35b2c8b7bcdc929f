/*
 * Shows a paged list of replies fetched for the stored user id and token, with pull-to-refresh,
 * load-more, opening a row's project details, and posting a reply to a row through an input
 * dialog. getComeDelList is the single fetch path: initData calls it for page 1, onRefresh resets
 * the page and list first, and onLoadmore advances the page. Each response appends to allLisy and
 * hands it to the adapter. Replying takes two steps: goComeOrMes records the row's put_id and
 * position and opens the dialog, then the dialog's goCertBack posts the text and writes it into
 * that row.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyDelRecyAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyDeliveryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户回复列表：ComeDeliveryListActivity
 */
public class ComeDeliveryListActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener, OnLoadmoreListener, MyDelRecyAdapter.GoDelLookAndCome, CreateUserDialog.CertMesCallBack, BaseRecyclerViewAdapter.OnItemClickListener<MyDeliveryBean.DataBean> {
    @BindView(R.id.myComeProTop)
    MyTopBar myComeProTop;
    @BindView(R.id.proComeRecy)
    RecyclerView proComeRecy;
    @BindView(R.id.myCome_refresh)
    SmartRefreshLayout myComeRefresh;
    private String userID;
    private String userToken;
    private LinearLayoutManager layoutManager;
    /**
     * Page number, starting at 1, sent as a string; onLoadmore raises it before the request and
     * isFail lowers it again, so a failed page is requested again on retry.
     */
    private int pageG = 1;
    private String goType = "2";
    private MyDelRecyAdapter recyAdapter;
    /**
     * Holds every page loaded so far; each response passes the same list to the adapter. Nulled on
     * back navigation so that late callbacks can see the activity is closing.
     */
    private List<MyDeliveryBean.DataBean> allLisy;
    private CreateUserDialog editUserDialog;
    /**
     * put_id and selPori carry the chosen row from goComeOrMes to goCommitFanKui while the dialog
     * is open.
     */
    private String put_id;
    private int selPori;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    @Override
    public void beforeInitView() {
        allLisy = new ArrayList<>();
        userID = SharePrefreceHelper.getInstence(ComeDeliveryListActivity.this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(ComeDeliveryListActivity.this).getString("userToken");

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_come_delivery_list;
    }

    @Override
    public void initData() {
        // The dialog returns the entered text through goCertBack, which this activity implements.
        editUserDialog = new CreateUserDialog(ComeDeliveryListActivity.this, 18);
        editUserDialog.setCertMesCallBack(ComeDeliveryListActivity.this);
        myComeProTop.setOnTopBarClickListener(ComeDeliveryListActivity.this);
        myComeRefresh.setOnLoadmoreListener(ComeDeliveryListActivity.this);
        myComeRefresh.setOnRefreshListener(ComeDeliveryListActivity.this);
        layoutManager = new LinearLayoutManager(ComeDeliveryListActivity.this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        proComeRecy.setLayoutManager(layoutManager);
        recyAdapter = new MyDelRecyAdapter(ComeDeliveryListActivity.this, 2);
        recyAdapter.setOnItemClickListener(ComeDeliveryListActivity.this);
        recyAdapter.setGoDelLookAndCome(ComeDeliveryListActivity.this);
        proComeRecy.setAdapter(recyAdapter);
        // Loads page 1; the list and credentials it uses are set in beforeInitView.
        getComeDelList();
    }

    @Override
    public void onTopBarLeftClick(View view) {
        // Nulling the list and adapter makes each success callback that arrives after this return
        // early at its null check.
        layoutManager = null;
        recyAdapter = null;
        allLisy = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @Override
    public void goComeOrMes(int type, int selPori, String put_id) {
        // Only type 2 opens the reply dialog; any other type does nothing.
        if (type == 2) {
            //客户回复
            this.put_id = put_id;
            this.selPori = selPori;
            editUserDialog.show();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Example: on page 2, load-more requests page 3; if that fails, isFail sets pageG back to
        // 2, and the next load-more asks for page 3 again.
        pageG++;
        getComeDelList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The list and adapter are emptied before the request because each success appends, so
        // page 1 would otherwise be added after the old rows.
        pageG = 1;
        allLisy.clear();
        recyAdapter.settList(allLisy);
        recyAdapter.notifyDataSetChanged();
        getComeDelList();

    }

    /**
     * 客户回复列表
     */
    private void getComeDelList() {
        // Without stored credentials no request is sent and no loading is started; stopRefresh is
        // still called, as on every response path.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            HttpHelper.getInstance().stopRefresh(myComeRefresh);
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyDelvieyList(userID, userToken, pageG + "", goType, new HttpCallBack<MyDeliveryBean>() {
            @Override
            public void isFail(String code, String msg) {
                // Page 1 is never lowered, so pageG stays at least 1.
                if (pageG > 1) {
                    pageG--;
                }
                cancelLoading();
                ToastUtil.showToast(msg);
                HttpHelper.getInstance().stopRefresh(myComeRefresh);
            }

            @Override
            public void isSucceed(MyDeliveryBean rspBean) {
                // The activity was left by the back button, which nulled these fields, so the
                // response is dropped.
                if (allLisy == null || recyAdapter == null) {
                    return;
                }

                // An empty or missing data list adds nothing, but the adapter is still refreshed.
                // A non-empty page switches the view back from the empty state that isNoMoreData
                // may have shown.
                if (rspBean.getData() != null && rspBean.getData().size() != 0) {
                    allLisy.addAll(rspBean.getData());
                    myComeRefresh.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }
                recyAdapter.settList(allLisy);
                recyAdapter.notifyDataSetChanged();
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(myComeRefresh);
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                HttpHelper.getInstance().stopRefresh(myComeRefresh);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                // On page 1 this means the list is empty, so the list is hidden and the empty
                // layout is shown. On later pages only the server message is shown, and pageG
                // keeps its raised value: after no data on page 4, the next load-more requests
                // page 5.
                if (pageG == 1) {
                    ToastUtil.showToast("暂无数据");
                    myComeRefresh.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(myComeRefresh);
            }
        });

    }

    @Override
    public void goCertBack(int goodUidMall, String mallName, String mallDis) {
        goCommitFanKui(mallName);
    }

    /**
     * 提交客户回复
     */
    private void goCommitFanKui(String mallName) {
        // put_id is empty until goComeOrMes has chosen a row.
        if (StringUtils.isEmpty(put_id)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().goComeiy(userID, userToken, put_id, mallName, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                if (allLisy == null || recyAdapter == null) {
                    return;
                }
                ToastUtil.showToast("回复成功");
                // The chosen row is updated in place instead of reloading the list, so selPori
                // must still index that row in allLisy when the reply succeeds.
                allLisy.get(selPori).setPut_data(mallName);
                recyAdapter.settList(allLisy);
                recyAdapter.notifyDataSetChanged();
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void onItemClick(int postion, MyDeliveryBean.DataBean dataBean) {
        // Rows without an item id do nothing. Otherwise the id is passed under the key
        // LookProjectID to the project details screen.
        if (StringUtils.isEmpty(dataBean.getItem_id())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("LookProjectID", dataBean.getItem_id());
        IntentUtils.openActivity(ComeDeliveryListActivity.this, ProjectDetails02Activity.class, bundle);
    }

}
