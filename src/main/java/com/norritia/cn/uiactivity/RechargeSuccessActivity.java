/*
 * Lists the signed-in user's recharge records page by page, fetched through
 * HttpHelper.showAddRecord with the uid and token read from shared preferences. A pull-down
 * refresh clears the list and starts again at page 1, and so does a tap on the empty-state panel.
 * A pull-up raises pageNow and appends the next page to the same rechangeList, which is handed to
 * the adapter after every success. Each response callback ends both the refresh and the load-more
 * animation, because either gesture may have started the request.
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
import com.norritia.cn.uiactivity.adapter.RechangeDetailAdapter_1;
import com.norritia.cn.uiactivity.entry.RechangeSuccessBean;
import com.norritia.cn.uiactivity.entry.RechangeSuccessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RechargeSuccessActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener,
        OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.rechangeSuccessTop)
    MyTopBar myTopBar;
    @BindView(R.id.rechangeRecycleView)
    RecyclerView rechangeRecyclerView;
    @BindView(R.id.rechangeRefreshLayout)
    SmartRefreshLayout rechangeRefreshLayout;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * Read once in beforeInitView; getRechangeRecord refuses to send a request while either is
     * empty.
     */
    private String token;
    private String uid;
    private int pageNow = 1; /*开始页面 是1 不是0*/
    /**
     * Holds the rows of every page loaded since the last reset, so page 2 is added after page 1
     * rather than replacing it.
     */
    private List<RechangeSuccessData> rechangeList;
    private RechangeDetailAdapter_1 rechangeAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void beforeInitView() {
        rechangeList = new ArrayList<>();
        uid = SharePrefreceHelper.getInstence(this).getString("userUid");
        token = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        rechangeRefreshLayout.setOnLoadmoreListener(this);
        rechangeRefreshLayout.setOnRefreshListener(this);
        myTopBar.setOnTopBarClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rechangeRecyclerView.setLayoutManager(manager);
        // The adapter gets rows only through setNewData in the success callback, so it stays empty
        // until the first page arrives.
        rechangeAdapter = new RechangeDetailAdapter_1(R.layout.item_rechangesuccess_child);
        rechangeRecyclerView.setAdapter(rechangeAdapter);
        /*真实数据*/
        getRechangeRecord();

    }

    /**
     * 获取充值成功的记录
     */
    private void getRechangeRecord() {
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        // The page number travels as its decimal string, so page 3 is sent as "3".
        HttpHelper.getInstance().showAddRecord(uid, token, pageNow + "", new HttpCallBack<RechangeSuccessBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                // A failed later page is requested again on the next pull-up.
                if (pageNow > 1) {
                    pageNow--;
                }
                cancelLoading();
                ToastUtil.showToast(message);
                rechangeRefreshLayout.finishRefresh();
                rechangeRefreshLayout.finishLoadmore();
            }

            @Override
            public void isSucceed(RechangeSuccessBean bean) {
                // A null or empty page adds nothing, yet the list is still redrawn and the empty
                // panel hidden.
                if (bean != null && bean.data != null && bean.data.size() != 0)
                    rechangeList.addAll(bean.data);
                // The same list object is passed every time, so the adapter shows all pages
                // collected so far.
                rechangeAdapter.setNewData(rechangeList);
                showNodataMoney.setVisibility(View.GONE);
                rechangeRefreshLayout.setVisibility(View.VISIBLE);
                cancelLoading();
                rechangeRefreshLayout.finishRefresh();
                rechangeRefreshLayout.finishLoadmore();
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
                rechangeRefreshLayout.finishRefresh();
                rechangeRefreshLayout.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {
                // An empty answer for page 1 means there are no records at all, so the list is
                // swapped for the tappable empty panel; on a later page the rows already shown
                // stay and only the message appears.
                if (pageNow == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    rechangeRefreshLayout.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
                cancelLoading();
                rechangeRefreshLayout.finishRefresh();
                rechangeRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request so the callbacks see the page being fetched; after pages 1 and
        // 2, a pull-up asks for 3, and if that fails isFail brings pageNow back to 2.
        pageNow++;
        getRechangeRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing and notifying first removes the old rows at once, before page 1 comes back to
        // refill the list.
        rechangeList.clear();
        rechangeAdapter.notifyDataSetChanged();
        pageNow = 1;
        getRechangeRecord();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // Same reset as a pull-down refresh, started from the empty panel that isNoMoreData shows
        // when page 1 has nothing.
        rechangeList.clear();
        rechangeAdapter.notifyDataSetChanged();
        pageNow = 1;
        getRechangeRecord();
    }
}
