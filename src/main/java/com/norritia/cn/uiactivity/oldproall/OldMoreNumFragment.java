/*
 * Shows a paged, vertically scrolling list of project items fetched through
 * HttpHelper.getMoreMenberProList, with pull-to-refresh and load-more driven by a
 * SmartRefreshLayout. The first request is made when the tab first becomes visible. A refresh
 * resets pageNow to 1 and empties allData, and a load-more advances pageNow. Every callback ends
 * the loading indicator and the refresh animation. Each successful page is appended to allData,
 * which is handed back to the adapter. Tapping an item that has a non-empty item_id opens
 * ProjectDetails02Activity with that id.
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

public class OldMoreNumFragment extends TabBaseFragment  implements OnRefreshListener, OnLoadmoreListener , BaseRecyclerViewAdapter.OnItemClickListener<MainProItem>{
    @BindView(R.id.oldoldMoreRecycleView)
    RecyclerView oldoldMoreRecycleView;
    @BindView(R.id.oldMore_refreshLayout)
    SmartRefreshLayout oldMoreRefreshLayout;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * Holds the binding created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private ProListRecycleAdapter proRecycleAdapter;
    /**
     * Rows accumulated across every loaded page. The same list instance is handed to the adapter
     * each time, and it is emptied on refresh.
     */
    private List<MainProItem> allData;
    /**
     * One-based page index sent to the server. It is raised before a load-more request and lowered
     * again when that request fails or returns no data, so the next load-more asks for the same
     * page again.
     */
    private int pageNow=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_more_num, container, false);
        // Binding must happen before initView, because initView uses the bound RecyclerView and
        // refresh layout.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
    private void initView() {
        allData = new ArrayList<>();

        oldMoreRefreshLayout.setOnRefreshListener(this);
        oldMoreRefreshLayout.setOnLoadmoreListener(this);
        layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//设置layoutManager线性布局的时候有一个取向，默认是vertical
        oldoldMoreRecycleView.setLayoutManager(layoutManager);
        proRecycleAdapter= new ProListRecycleAdapter(getActivity());
        proRecycleAdapter.setOnItemClickListener(this);
        oldoldMoreRecycleView.setAdapter(proRecycleAdapter);
    }

    @Override
    protected void onFragmentFirstVisible(){
        // Page 1 is requested only once the tab first becomes visible, not when the view is
        // created.
        getMenberList();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The counter is advanced before the request; with pages 1 and 2 already shown, this asks
        // for page 3.
        pageNow++;
        getMenberList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNow = 1;
        // The list is emptied and redrawn before the request, so old rows vanish at once and the
        // new page 1 is not appended after them.
        allData.clear();
        proRecycleAdapter.settList(allData);
        proRecycleAdapter.notifyDataSetChanged();
        getMenberList();
    }
    /**
     * 老人已经达到会员人数项目
     */
    private void getMenberList() {
        // Each of the four callbacks below calls cancelLoading, so the indicator shown here is
        // always closed.
        startLoading();
        HttpHelper.getInstance().getMoreMenberProList(pageNow+"", new HttpCallBack<AllProDaListBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
                // Undoes the load-more increment: if page 3 failed, pageNow returns to 2. At page
                // 1 it stays 1.
                if (pageNow>1){
                    pageNow--;
                }
                HttpHelper.getInstance().stopRefresh(oldMoreRefreshLayout);
            }

            @Override
            public void isSucceed(AllProDaListBean response) {
                // A null or empty page adds nothing, but the adapter is still refreshed, so a
                // refresh that returns nothing leaves the list blank.
                if (response.data!=null&&response.data.size()!=0){
                    allData.addAll(response.data);
                }
                proRecycleAdapter.settList(allData);
                proRecycleAdapter.notifyDataSetChanged();
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(oldMoreRefreshLayout);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                // On page 1 no message is shown and pageNow stays 1. On a later page the server
                // message is shown and pageNow drops back, so the last real page stays current.
                if (pageNow!=1){
                    ToastUtil.showToast(message);
                    pageNow--;
                }
                HttpHelper.getInstance().stopRefresh(oldMoreRefreshLayout);
            }

            @Override
            public void isLogingPast(String code, String message) {
                // This path only closes the loading indicator and the refresh animation; pageNow
                // is left as it is.
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(oldMoreRefreshLayout);
            }
        });
    }

    @Override
    public void onItemClick(int position, MainProItem item) {
        // Null items and items without an item_id are ignored, so the details screen is opened
        // only with an id.
        if (item==null){
            return;
        }
        if(StringUtils.isEmpty(item.item_id)){
            return;
        }
        Bundle bundle = new Bundle();
        // The project id is passed in the bundle under the key LookProjectID.
        bundle.putString("LookProjectID", item.item_id);
        IntentUtils.openActivity(getActivity(),ProjectDetails02Activity.class,bundle);
    }
}
