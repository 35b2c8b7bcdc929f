/*
 * Shows a paged, pull-to-refresh list of projects for one category, chosen by the integer extra
 * that opened the screen, with an optional horizontal row of type filters above it. beforeInitView
 * reads the extra and creates the lists. initData maps the extra to a server category code and
 * wires both RecyclerViews, then either loads the types first (their success triggers the list
 * load) or loads the list directly. Refresh, load-more and a type click all share pageNow,
 * proTypeID and allData: a reset to page 1 clears allData, while load-more appends to it. Leaving
 * through the top bar or the back key nulls the lists and adapters before finishing, and both
 * success callbacks check for those nulls so late responses are dropped.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.norritia.cn.uiactivity.adapter.AllProHeadRecyAdapter;
import com.norritia.cn.uiactivity.adapter.ProListRecycleAdapter;
import com.norritia.cn.uiactivity.entry.AllProDaListBean;
import com.norritia.cn.uiactivity.entry.MainProItem;
import com.norritia.cn.uiactivity.entry.ProjectTypeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//所有项目列表
public class AllProActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener, OnLoadmoreListener, BaseRecyclerViewAdapter.OnItemClickListener<MainProItem> {

    @BindView(R.id.pro2ProListTop)
    MyTopBar pro2ProListTop;//标题栏
    @BindView(R.id.allProLProRecycleView)
    RecyclerView allProLProRecycleView;//recycleview
    @BindView(R.id.allProL_refreshLayout)
    SmartRefreshLayout allProLRefreshLayout;//刷新
    /**
     * Value of the "GoLookAllDataProject" extra, 0 when absent; initData switches on it to pick
     * the category.
     */
    private int comeSell;
    /**
     * Category code sent with every list request and passed on to the detail screen; it stays "3"
     * unless comeSell is 3, 5 or 6.
     */
    private String typePro = "3";

    private List<MainProItem> allData;//所有的列表数据
    private ProListRecycleAdapter proRecycleAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * One-based page number: load-more increments it, refresh and a type click reset it to 1, and
     * a failed request steps it back.
     */
    private int pageNow = 1;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;


    //类型
    private List<ProjectTypeBean.ProjectTypeData> allTypey;
    private AllProHeadRecyAdapter headRecyAdapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.headProTypeRecyle)
    RecyclerView headProTypeRecyle;

    /**
     * trade_id of the selected type filter; empty both before any tap and for the "全部" entry.
     */
    private String proTypeID = "";
    @BindView(R.id.viewLinHead)
    View viewLinHead;
    @Override
    public void beforeInitView() {
        // With the default 0, no switch case matches, so the title is left unchanged, typePro
        // keeps "3" and the type row is still loaded.
        comeSell = getIntent().getIntExtra("GoLookAllDataProject", 0);

        allData = new ArrayList<>();
        allTypey = new ArrayList<>();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_all_pro;
    }



    @Override
    public void initData() {
        // Only case 1 hides the type header and its separator line; cases 3, 5 and 6 keep the
        // header and change only the code and title.
        switch (comeSell) {
            case 1: //互助项目，不显示类型
                headProTypeRecyle.setVisibility(View.GONE);
                viewLinHead.setVisibility(View.GONE);
                typePro = "3";
                pro2ProListTop.setCenterText("互助项目");
                break;

            case 3: //优质项目
                typePro = "2";
                pro2ProListTop.setCenterText("优质项目");
                break;

            case 5: //专题
                typePro = "5";
                pro2ProListTop.setCenterText("精彩专题");
                break;

            case 6: //一周热门
                typePro = "8";
                pro2ProListTop.setCenterText("一周热门");
                break;
        }


        pro2ProListTop.setOnTopBarClickListener(this);

        allProLRefreshLayout.setOnRefreshListener(this);
        allProLRefreshLayout.setOnLoadmoreListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allProLProRecycleView.setLayoutManager(layoutManager);

        proRecycleAdapter = new ProListRecycleAdapter(this);


        //头部横向的
        headRecyAdapter = new AllProHeadRecyAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headProTypeRecyle.setLayoutManager(linearLayoutManager);
        headProTypeRecyle.setAdapter(headRecyAdapter);
        // Tapping a type highlights it, switches proTypeID and restarts from page 1 with an empty
        // list, so rows from the previous filter never mix with the new ones.
        headRecyAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ProjectTypeBean.ProjectTypeData>() {
            @Override
            public void onItemClick(int position, ProjectTypeBean.ProjectTypeData data) {
                headRecyAdapter.setTextColdeFor(position);

                proTypeID = data.trade_id;
                allData.clear();
                pageNow = 1;
                // Pushing the cleared list before the request empties the screen at once instead
                // of after the response arrives.
                proRecycleAdapter.settList(allData);
                proRecycleAdapter.notifyDataSetChanged();
                getList();
            }
        });


        proRecycleAdapter.setOnItemClickListener(this);
        allProLProRecycleView.setAdapter(proRecycleAdapter);

        // For comeSell 1 the type row is hidden, so the list is fetched at once; otherwise getList
        // runs only from getType's success callback, so the first list request carries proTypeID
        // as "".
        if (comeSell != 1) {
            getType();
        } else {
            getList();
        }

    }

    //搜索
    @Override
    public void onTopBarRightClick(View view) {
        IntentUtils.openActivity(this, SearchProActivity.class);
    }

    @Override
    public void onTopBarLeftClick(View view) {
        // Nulling these makes any success callback still in flight return early.
        proRecycleAdapter = null;

        allData = null;
        layoutManager = null;
        allTypey = null;
        linearLayoutManager = null;
        headRecyAdapter = null;
        finish();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // If this page fails, getList's isFail steps pageNow back, so the next load-more retries
        // the same page.
        pageNow++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh discards every loaded page and starts again at page 1 with the current type
        // filter.
        allData.clear();
        pageNow = 1;
        proRecycleAdapter.settList(allData);
        proRecycleAdapter.notifyDataSetChanged();
        getList();
    }

    private void getType() {
        HttpHelper.getInstance().getProTypeList(new HttpCallBack<ProjectTypeBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(ProjectTypeBean bean) {
                // The fields are null once the screen has been left through the top bar or back
                // key, so the response is ignored.
                if (allTypey == null || headRecyAdapter == null) {
                    return;
                }
                allTypey.clear();

                // The synthetic "全部" entry, with an empty trade_id and preselected by selOk = 1,
                // is added only when the server returns at least one type. With none, the header
                // adapter gets an empty list.
                if (bean.data != null && bean.data.size() != 0) {

                    ProjectTypeBean.ProjectTypeData projectTypeData = new ProjectTypeBean.ProjectTypeData();
                    projectTypeData.trade_id = "";
                    projectTypeData.trade_name = "全部";
                    projectTypeData.selOk = 1;
                    allTypey.add(projectTypeData);
                    allTypey.addAll(bean.data);

                }

                headRecyAdapter.settList(allTypey);
                headRecyAdapter.notifyDataSetChanged();
                // The list is requested whether or not any types came back.
                getList();
            }

            @Override
            public void isLogingPast(String s, String msg) {

            }

            @Override
            public void isNoMoreData(String s, String msg) {

            }
        });
    }

    private void getList() {
        // Every outcome except isLogingPast calls cancelLoading and stops the refresh layout's
        // animation.
        startLoading();
        // The page goes out as text, e.g. pageNow 2 is sent as "2".
        HttpHelper.getInstance().getAllProList(typePro, pageNow + "", proTypeID, new HttpCallBack<AllProDaListBean>() {
            @Override
            public void isFail(String code, String msg) {
                // For example, load-more raised pageNow from 2 to 3 and the request failed, so it
                // returns to 2. Page 1 never drops below 1.
                if (pageNow > 1) {
                    pageNow--;
                }
                ToastUtil.showToast(msg);
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(allProLRefreshLayout);
            }

            @Override
            public void isSucceed(AllProDaListBean bean) {
                if (allData == null || proRecycleAdapter == null) {
                    return;
                }

                // A non-empty page is appended and brings the list back in place of the no-data
                // view. An empty page leaves the rows unchanged, though the adapter is still
                // refreshed.
                if (bean.data != null && bean.data.size() != 0) {

                    allData.addAll(bean.data);

                    allProLRefreshLayout.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }

                proRecycleAdapter.settList(allData);
                proRecycleAdapter.notifyDataSetChanged();

                cancelLoading();
                HttpHelper.getInstance().stopRefresh(allProLRefreshLayout);

            }

            @Override
            public void isLogingPast(String s, String msg) {/*do nothing*/ }

            @Override
            public void isNoMoreData(String s, String msg) {
                // No data on page 1 means the filter has no results at all, so the list area is
                // swapped for the empty view. On later pages only the message is shown and the
                // loaded rows stay.
                if (pageNow == 1) {
                    //没有数据
                    ToastUtil.showToast("暂无数据");
                    allProLRefreshLayout.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);

                } else {
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(allProLRefreshLayout);
            }
        });

    }

    //点击所有数据
    @Override
    public void onItemClick(int position, MainProItem bean) {
        // The detail screen is opened by item_id, so items without one are ignored.
        if (bean == null) {
            return;
        }
        if (StringUtils.isEmpty(bean.item_id)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The detail screen receives the category code alongside the project id.
        bundle.putString("SeleteComePro", typePro);

        bundle.putString("LookProjectID", bean.item_id);
        IntentUtils.openActivity(this, ProjectDetails02Activity.class, bundle);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key does the same cleanup as the top bar's left button. It returns false after
        // finishing, and every other key goes to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            proRecycleAdapter = null;

            allData = null;
            layoutManager = null;
            allTypey = null;
            linearLayoutManager = null;
            headRecyAdapter = null;

            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
