/*
 * Shows one category of items, selected by the "ClassicProActivityType" extra, as a paged list
 * with pull-to-refresh and load-more. allList gathers every page fetched so far, and pageNes is
 * the page that getAllClassPro sends. Refresh and taps on the empty view clear the list and start
 * again at page 1, while load-more advances the page first and a failed request steps it back.
 * Tapping an item opens ProjectDeActivity with its item_id.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.HomePageAdapter;
import com.norritia.cn.uiactivity.entry.ClassicProBean;
import com.norritia.cn.uiactivity.entry.HomeFragData02;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClassicProActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener, OnLoadmoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ClassicProTopBar)
    MyTopBar ClassicProTopBar;
    @BindView(R.id.ClassicProRecy)
    RecyclerView ClassicProRecy;

    @BindView(R.id.allClass_refresh)
    SmartRefreshLayout allClassRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;


    /**
     * Overwritten in beforeInitView by the intent extra, which is null when the extra is absent.
     */
    private String protype = "";
    /**
     * Accumulates all loaded pages; the adapter is handed the whole list after every successful
     * fetch.
     */
    private List<HomeFragData02> allList;
    /**
     * One-based; page 1 is the first request, and refreshes reset to it.
     */
    private int pageNes = 1;
    private HomePageAdapter homePageAdapter;

    @Override
    public void beforeInitView() {
        protype = getIntent().getStringExtra("ClassicProActivityType");
        allList = new ArrayList<>();
    }

    @Override
    public void initData() {
        ClassicProTopBar.setOnTopBarClickListener(this);
        allClassRefresh.setOnRefreshListener(this);
        allClassRefresh.setOnLoadmoreListener(this);

        homePageAdapter = new HomePageAdapter(R.layout.item_homefrag_relayout);
        homePageAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ClassicProRecy.setLayoutManager(linearLayoutManager);
        ClassicProRecy.setAdapter(homePageAdapter);
        // The first page is requested only after the listeners and adapter are set, so its
        // callback can update them.
        getAllClassPro();
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    /**
     * 获取列表数据
     */
    private void getAllClassPro() {
        startLoading();
        // The page number is sent as a string, for example "1" on the first load.
        HttpHelper.getInstance().showAllClassPro("" + pageNes, protype, new HttpCallBack<ClassicProBean>() {
            @Override
            public void isFail(String code, String msg) {
                // The step back lets the next load-more retry the same page: at page 3, load-more
                // raises pageNes to 4, and a failure returns it to 3. Page 1 is never lowered.
                if (pageNes > 1) {
                    pageNes--;
                }
                stopLoadN();
                ToastUtil.showToast(msg);

            }

            @Override
            public void isSucceed(ClassicProBean data) {
                // A success with null or empty data still hides the empty view and shows the list.
                if (data.data != null && data.data.size() != 0) {
                    allList.addAll(data.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                allClassRefresh.setVisibility(View.VISIBLE);
                // The whole accumulated list is passed each time, so the adapter always shows
                // pages 1 through pageNes.
                homePageAdapter.setNewData(allList);
                stopLoadN();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                stopLoadN();
                ToastUtil.showToast(msg);

            }

            @Override
            public void isNoMoreData(String code, String msg) {
                stopLoadN();
                // On page 1 this means the category has no items, so the empty view replaces the
                // list; on later pages only a toast is shown.
                if (pageNes==1){
                    showNodataMoney.setVisibility(View.VISIBLE);
                    allClassRefresh.setVisibility(View.GONE);
                }else{
                    ToastUtil.showToast(msg);
                }


            }
        });

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request; isFail undoes it on failure.
        pageNes++;
        getAllClassPro();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Cleared first so the page-1 response replaces the old items instead of being appended to
        // them.
        allList.clear();
        pageNes = 1;
        getAllClassPro();
    }

    /**
     * Stops the loading dialog and both refresh animations together, because any callback may end
     * either a refresh or a load-more.
     */
    private void stopLoadN() {
        cancelLoading();
        allClassRefresh.finishRefresh();
        allClassRefresh.finishLoadmore();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_classic_pro;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item's item_id is sent under "GoLookProjectDeActivity" to the detail screen.
        HomeFragData02 item = (HomeFragData02) adapter.getItem(position);
        //查看项目详情
        Bundle mBundles = new Bundle();
        mBundles.putString("GoLookProjectDeActivity", item.item_id);
        IntentUtils.openActivity(this, ProjectDeActivity.class,mBundles);
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        allList.clear();
        pageNes = 1;
        getAllClassPro();
    }
}
