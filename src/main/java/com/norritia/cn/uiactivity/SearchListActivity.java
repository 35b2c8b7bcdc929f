/*
 * Shows paged search results for the keyword passed in the "name" intent extra and opens a
 * product's detail screen when a row is tapped. Pull to refresh resets hotPage to 1 and clears
 * allData; load-more increments hotPage. Both then call getAllSearList, whose success callback
 * appends the page to allData and rebinds the adapter. Every callback hides the loading indicator
 * and ends the refresh or load-more animation through HttpHelper.stopRefresh. Leaving by the top
 * bar sets the adapter and list to null, and the success callback checks for that before touching
 * them.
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
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.ProListRecycleAdapter;
import com.norritia.cn.uiactivity.entry.AllProDaListBean;
import com.norritia.cn.uiactivity.entry.MainProItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener, OnLoadmoreListener, BaseRecyclerViewAdapter.OnItemClickListener<MainProItem> {

    @BindView(R.id.searchListTop)
    MyTopBar searchListTop;
    @BindView(R.id.searchListRecycleView)
    RecyclerView searchListRecycleView;
    @BindView(R.id.search_refreshLayout)
    SmartRefreshLayout searchRefreshLayout;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    @BindView(R.id.show01)
    ImageView show01;
    /**
     * Keyword from the intent; if it is null or empty, getAllSearList never sends a request and
     * the list stays empty.
     */
    private String hotName;
    private ProListRecycleAdapter proRecycleAdapter;
    private LinearLayoutManager layoutManager;
    private List<MainProItem> allData;

    /**
     * 1-based page number sent with each search request.
     */
    private int hotPage = 1;

    @Override
    public void beforeInitView() {
        hotName = getIntent().getStringExtra("name");
        allData = new ArrayList<>();
    }

    @Override
    public void initData() {
        searchListTop.setOnTopBarClickListener(this);
        searchRefreshLayout.setOnRefreshListener(this);
        searchRefreshLayout.setOnLoadmoreListener(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchListRecycleView.setLayoutManager(layoutManager);

        proRecycleAdapter = new ProListRecycleAdapter(this);
        proRecycleAdapter.setOnItemClickListener(this);
        searchListRecycleView.setAdapter(proRecycleAdapter);
        getAllSearList();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void onTopBarLeftClick(View v) {
        // With these set to null, a reply that arrives after leaving returns early in isSucceed
        // instead of appending to the dropped list.
        proRecycleAdapter = null;
        allData = null;
        layoutManager = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With page 1 shown, load-more requests page 2; if that fails, isFail returns hotPage to
        // 1.
        hotPage++;
        getAllSearList();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Old rows are removed before the request, so a refresh replaces the results instead of
        // adding them twice.
        allData.clear();
        hotPage = 1;
        proRecycleAdapter.settList(allData);
        proRecycleAdapter.notifyDataSetChanged();
        getAllSearList();
    }

    private void getAllSearList() {
        // Returns before startLoading, so no loading indicator is shown for an empty keyword.
        if(StringUtils.isEmpty(hotName)){
            return;
        }

        startLoading();

        HttpHelper.getInstance().getSearchList(hotName, hotPage + "", new HttpCallBack<AllProDaListBean>() {
            @Override
            public void isFail(String errCode, String message) {
                // Only pages above 1 are lowered, so hotPage never drops below 1.
                if (hotPage > 1) {
                    hotPage--;
                }
                cancelLoading();
                ToastUtil.showToast(message);
                HttpHelper.getInstance().stopRefresh(searchRefreshLayout);
            }

            @Override
            public void isSucceed(AllProDaListBean bean) {
                // Both fields are set to null by onTopBarLeftClick.
                if (allData == null || proRecycleAdapter == null) {
                    cancelLoading();
                    return;
                }
                // The list is made visible only when this page has rows; an empty page leaves the
                // visibility as it was.
                if (bean.data != null && bean.data.size() != 0) {
                    allData.addAll(bean.data);
                    searchRefreshLayout.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }
                proRecycleAdapter.settList(allData);
                proRecycleAdapter.notifyDataSetChanged();
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(searchRefreshLayout);
            }

            @Override
            public void isLogingPast(String errCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
                HttpHelper.getInstance().stopRefresh(searchRefreshLayout);
            }

            @Override
            public void isNoMoreData(String errCode, String message) {
                cancelLoading();
                // An empty first page gets a fixed no-data toast; on later pages the server's
                // message is shown.
                if (hotPage == 1) {
                    ToastUtil.showToast("暂无数据");
                } else {
                    ToastUtil.showToast(message);
                }
                HttpHelper.getInstance().stopRefresh(searchRefreshLayout);
            }
        });

    }

    @Override
    public void onItemClick(int position, MainProItem itemBean) {
        // Null items and items without an item_id are ignored and nothing opens.
        if (null == itemBean) {
            return;
        }
        if (StringUtils.isEmpty(itemBean.item_id)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The detail screen receives the item id under the key "LookProjectID".
        bundle.putString("LookProjectID", itemBean.item_id);
        IntentUtils.openActivity(this, ProjectDetails02Activity.class, bundle);
    }
}
