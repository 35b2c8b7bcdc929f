/*
 * Shows the paged list of projects returned by HttpHelper.getAllProList for the fixed type "3",
 * with pull-to-refresh and load-more on a SmartRefreshLayout. Loading starts when the tab first
 * becomes visible. A refresh empties allData and resets pageNow to 1, and a load-more advances
 * pageNow. Each callback closes the loading indicator and stops the refresh animation. A non-empty
 * page makes the refresh layout visible and hides the showNodataMoney view. Tapping an item that
 * has an item_id opens ProjectDetails02Activity with that id.
 */
package com.norritia.cn.uiactivity.oldproall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.adapter.ProListRecycleAdapter;
import com.norritia.cn.uiactivity.entry.AllProDaListBean;
import com.norritia.cn.uiactivity.entry.MainProItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 累计项目
 */
public class OldProAllFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener, BaseRecyclerViewAdapter.OnItemClickListener<MainProItem> {
    @BindView(R.id.oldAllProRecycleView)
    RecyclerView oldAllProRecycleView;
    @BindView(R.id.oldAllPro_refreshLayout)
    SmartRefreshLayout oldAllProRefreshLayout;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private ProListRecycleAdapter proRecycleAdapter;
    private List<MainProItem> allData;
    /**
     * Project type sent with every list request; it is never changed in this class.
     */
    private String typePro = "3";
    /**
     * One-based page index. It is lowered again when a load-more request fails, returns no data or
     * reports the login as expired.
     */
    private int pageNow=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_pro_all, container, false);
        // Views must be bound before initView touches them.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        allData = new ArrayList<>();

        oldAllProRefreshLayout.setOnRefreshListener(this);
        oldAllProRefreshLayout.setOnLoadmoreListener(this);
        layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//设置layoutManager线性布局的时候有一个取向，默认是vertical
        oldAllProRecycleView.setLayoutManager(layoutManager);
        proRecycleAdapter= new ProListRecycleAdapter(getActivity());
        proRecycleAdapter.setOnItemClickListener(this);
        oldAllProRecycleView.setAdapter(proRecycleAdapter);
    }
    @Override
    protected void onFragmentFirstVisible(){
        // Page 1 is requested on first visibility rather than at view creation.
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view fields and the click listener set on showNodataMoney; unbinding a
        // second time throws.
        unbinder.unbind();
    }

    /**
     * Bound as the click handler for showNodataMoney; its body is empty, so those clicks have no
     * effect.
     */
    @OnClick(R.id.showNodataMoney)
    public void onClick() {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        pageNow++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The old rows are cleared and redrawn before pageNow is reset and page 1 is requested, so
        // new results are not appended after stale ones.
        allData.clear();
        proRecycleAdapter.settList(allData);
        proRecycleAdapter.notifyDataSetChanged();
        pageNow = 1;
        getList();
    }
    private void getList() {
        startLoading();
        HttpHelper.getInstance().getAllProList(typePro, pageNow+"", new HttpCallBack<AllProDaListBean>() {
            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
                // Undoes the load-more increment, for example from page 4 back to 3. Page 1 never
                // drops to 0.
                if (pageNow > 1) {
                    pageNow--;
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(oldAllProRefreshLayout);
            }

            @Override
            public void isSucceed(AllProDaListBean response) {
                // Only a non-empty page switches visibility; an empty or null response leaves both
                // views as they were.
                if (response.data!=null&&response.data.size()!=0){

                    allData.addAll(response.data);
                    oldAllProRefreshLayout.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }
                proRecycleAdapter.settList(allData);
                proRecycleAdapter.notifyDataSetChanged();
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(oldAllProRefreshLayout);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                // No message is shown and pageNow is kept on page 1. Later pages report the end
                // and step back to the last page that had data.
                if (pageNow!=1){
                    ToastUtil.showToast(message);
                    pageNow--;
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(oldAllProRefreshLayout);
            }

            @Override
            public void isLogingPast(String code, String message) {
                // Login-expired responses roll back pageNow in the same way as failures.
                if (pageNow > 1) {
                    pageNow--;
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(oldAllProRefreshLayout);
            }
        });

    }

    @Override
    public void onItemClick(int position, MainProItem item) {
        // Items that are null or lack an item_id do not open the details screen.
        if (item==null){
            return;
        }
        if(StringUtils.isEmpty(item.item_id)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("LookProjectID", item.item_id);
        IntentUtils.openActivity(getActivity(),ProjectDetails02Activity.class,bundle);
    }
}
