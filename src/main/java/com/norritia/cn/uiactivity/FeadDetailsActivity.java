/*
 * Shows a paged list of feedback entries fetched from the server, with pull-to-refresh, load-more
 * and a no-data placeholder. beforeInitView reads the list type and id from the intent and the
 * user id and token from shared preferences. initData then sets up the list and requests page 1.
 * getNetData asks for page pageGO, and its callback appends the results to allList, which the
 * adapter displays. onLoadmore raises pageGO before it sends a request and the failure callbacks
 * lower it again, while onRefresh clears the list and starts over at page 1. Tapping an entry
 * opens a project detail screen for its item id.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.OtherProAdapter;
import com.norritia.cn.uiactivity.entry.FeadDetailsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FeadDetailsActivity extends BaseActivity
        implements BaseRecyclerViewAdapter.OnItemClickListener<FeadDetailsBean.DataFeaad>, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.myFeedback_left)
    ImageView myFeedbackLeft;
    @BindView(R.id.otherProRecyView)
    RecyclerView otherProRecyView;
    @BindView(R.id.otherPro_refresh)
    SmartRefreshLayout otherProRefresh;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private LinearLayoutManager layoutManager;
    private OtherProAdapter otherProAdapter;
    /**
     * Holds every loaded page in order. The adapter is given this same list, so appending to it or
     * clearing it and then calling notifyDataSetChanged updates the view.
     */
    private List<FeadDetailsBean.DataFeaad> allList;
    /**
     * Read from the extra "SeleteCome", 0 when the extra is absent, and sent with each request as
     * a string.
     */
    private int comeType;
    private String i_uidNet;
    private String userID;
    private String userTOK;
    /**
     * The page to request, starting at 1; load-more raises it and the failure callbacks lower it
     * again.
     */
    private int pageGO = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_fead_details;
    }


    @Override
    public void beforeInitView() {
        allList = new ArrayList<>();
        comeType = getIntent().getIntExtra("SeleteCome", 0);
        i_uidNet = getIntent().getStringExtra("GoNetI_Uid");

        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        //刷新
        otherProRefresh.setOnRefreshListener(this);
        otherProRefresh.setOnLoadmoreListener(this);


        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        otherProRecyView.setLayoutManager(layoutManager);
        otherProAdapter = new OtherProAdapter(this);
        otherProAdapter.setOnItemClickListener(this);
        otherProRecyView.setAdapter(otherProAdapter);
        getNetData();
    }

    @OnClick(R.id.myFeedback_left)
    public void onClick() {
        layoutManager = null;
        otherProAdapter = null;
        finish();
    }

    private void getNetData() {
        // Without both credentials and the id, a toast appears and no request is sent; pageGO is
        // left as it is.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (StringUtils.isEmpty(i_uidNet)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        // comeType and pageGO are sent as decimal strings, so page 2 goes out as "2".
        HttpHelper.getInstance().getMyFeedBackList(userID, userTOK, comeType + "", i_uidNet, pageGO + "", new HttpCallBack<FeadDetailsBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                cancelLoading();
                // Undoes the raise from onLoadmore so the next load-more asks for the same page
                // again; page 1 is never lowered. Example: a failed request for page 3 sets pageGO
                // to 2, and the next load-more asks for 3 again.
                if (pageGO > 1) {
                    pageGO -= 1;
                }
                ToastUtil.showToast(message);
                HttpHelper.getInstance().stopRefresh(otherProRefresh);
            }

            @Override
            public void isSucceed(FeadDetailsBean bean) {

                // A null data list leaves the placeholder as it is. A list that is empty but not
                // null still switches to the list view and appends nothing.
                if (bean.getData() != null) {
                    if (bean.getData().size() != 0) {
                        allList.addAll(bean.getData());
                    }
                    otherProRefresh.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }

                // The adapter is given the whole list built up so far, not just the new page.
                otherProAdapter.settList(allList);
                otherProAdapter.notifyDataSetChanged();
                cancelLoading();
                // stopRefresh is called in all four callbacks, so the refresh or load-more
                // indicator stops on every outcome.
                HttpHelper.getInstance().stopRefresh(otherProRefresh);
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                cancelLoading();
                // Same page rollback as isFail, for the case of an expired login.
                if (pageGO > 1) {
                    pageGO -= 1;
                }
                ToastUtil.showToast(message);
                HttpHelper.getInstance().stopRefresh(otherProRefresh);
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {
                cancelLoading();
                // No data on page 1 means there is nothing to show, so the list is hidden and the
                // placeholder appears. On a later page the items already loaded stay and the page
                // steps back: a request for page 4 that returns no data sets pageGO to 3.
                if (pageGO == 1) {
                    ToastUtil.showToast("暂无数据");
                    otherProRefresh.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);
                }else {
                    pageGO -= 1;
                    ToastUtil.showToast(message);
                }
                HttpHelper.getInstance().stopRefresh(otherProRefresh);

            }
        });
    }

    @Override
    public void onItemClick(int position, FeadDetailsBean.DataFeaad feaad) {
        // Entries without an item id are ignored.
        if (StringUtils.isEmpty(feaad.getItem_id())) {
            return;
        }
        Bundle newbd = new Bundle();
        // The item id is passed in the bundle under the key "LookProjectID".
        newbd.putString("LookProjectID", feaad.getItem_id());
        IntentUtils.openActivity(this, ProjectDetails02Activity.class, newbd);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request is sent; a failure or an empty later page lowers it again.
        pageGO += 1;
        getNetData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the list on screen at once, then fetches page 1 again from the start.
        allList.clear();
        pageGO = 1;
        otherProAdapter.settList(allList);
        otherProAdapter.notifyDataSetChanged();
        getNetData();
    }
}
