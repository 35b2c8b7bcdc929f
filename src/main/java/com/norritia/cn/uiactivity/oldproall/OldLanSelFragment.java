/*
 * Shows a public, paged list of items of type "4", fetched with getAllProList, in a
 * ProListRecycleAdapter. The first load runs when the base class reports the tab first visible.
 * Pull-to-refresh clears allData and reloads from page 1, and load-more asks for the next page.
 * Each successful page is added to allData and given to the adapter with settList and
 * notifyDataSetChanged. Tapping a row with an item_id opens ProjectDetails02Activity. The views
 * stay bound until onDestroy.
 */
package com.norritia.cn.uiactivity.oldproall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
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

public class OldLanSelFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener, BaseRecyclerViewAdapter.OnItemClickListener<MainProItem> {
    @BindView(R.id.oldLanProRecycleView)
    RecyclerView oldLanProRecycleView;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    @BindView(R.id.oldLan_refreshLayout)
    SmartRefreshLayout oldLan_refreshLayout;
    private Unbinder unbinder;
    private ProListRecycleAdapter proRecycleAdapter;
    /**
     * Fixed type value sent with every list request.
     */
    private String typePro = "4";
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page number; onLoadmore raises it before the request and isFail lowers it again.
     */
    private int pageNow = 1;
    /**
     * Rows from every page loaded so far; created in initView and cleared on refresh.
     */
    private List<MainProItem> allData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vie = inflater.inflate(R.layout.fragment_old_lan_sel, container, false);
        unbinder = ButterKnife.bind(this, vie);
        initView();
        return vie;
    }

    private void initView() {
        allData = new ArrayList<>();
        oldLan_refreshLayout.setOnRefreshListener(this);
        oldLan_refreshLayout.setOnLoadmoreListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        oldLanProRecycleView.setLayoutManager(layoutManager);
        // Row clicks come back to onItemClick on this fragment.
        proRecycleAdapter = new ProListRecycleAdapter(getActivity());
        proRecycleAdapter.setOnItemClickListener(this);
        oldLanProRecycleView.setAdapter(proRecycleAdapter);
    }


    @Override
    protected void onFragmentFirstVisible() {
        getList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here, in onDestroy, keeps the view fields set until the fragment itself is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        pageNow++;
        getList();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        allData.clear();
        // The emptied list is shown at once, before page 1 is requested again.
        proRecycleAdapter.settList(allData);
        proRecycleAdapter.notifyDataSetChanged();
        pageNow = 1;
        getList();
    }

    private void getList() {
        startLoading();
        HttpHelper.getInstance().getAllProList(typePro, pageNow + "", new HttpCallBack<AllProDaListBean>() {
            @Override
            public void isFail(String code, String message) {
                // After a failed page 2, pageNow goes back to 1, so the next load-more asks for
                // page 2 again; page 1 is never lowered.
                if (pageNow > 1) {
                    pageNow--;
                }
                ToastUtil.showToast(message);
                cancelLoading();
                if (oldLan_refreshLayout == null) {
                    return;
                }
                HttpHelper.getInstance().stopRefresh(oldLan_refreshLayout);
            }

            @Override
            public void isSucceed(AllProDaListBean object) {
                // A null layout means the views were unbound before the response arrived, so only
                // the loading state is ended.
                if (oldLan_refreshLayout == null) {
                    cancelLoading();
                    return;
                }
                // Only a page with rows switches the list visible and hides the placeholder.
                if (object.data != null && object.data.size() != 0) {
                    allData.addAll(object.data);
                    oldLan_refreshLayout.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }
                proRecycleAdapter.settList(allData);
                proRecycleAdapter.notifyDataSetChanged();
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(oldLan_refreshLayout);
            }

            @Override
            public void isLogingPast(String code, String message) {

            }

            @Override
            public void isNoMoreData(String code, String message) {
                // The message is shown only past page 1; an empty first page just leaves the
                // screen as it is.
                if (pageNow != 1) {
                    ToastUtil.showToast(message);
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(oldLan_refreshLayout);
            }
        });
    }


    @Override
    public void onItemClick(int pos, MainProItem object) {
        // Rows that are null or lack an item_id do nothing, so the details screen always receives
        // an id.
        if (object == null) {
            return;
        }
        if (StringUtils.isEmpty(object.item_id)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The details screen reads the id under the "LookProjectID" key.
        bundle.putString("LookProjectID", object.item_id);
        IntentUtils.openActivity(getActivity(), ProjectDetails02Activity.class, bundle);

    }
}
