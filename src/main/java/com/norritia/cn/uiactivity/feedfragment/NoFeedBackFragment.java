/*
 * Shows a paged, pull-to-refresh list of feedback items fetched with category argument "1", and
 * opens a detail screen when a row is tapped. onCreateView binds the views, reads the stored user
 * id and token, and wires up the refresh layout and adapter. The first request runs when the tab
 * first becomes visible. Refresh, load-more and that first load all go through getNoFeedBack,
 * sharing the goPage counter and the processDatas list. Pages are appended to the same list, and
 * the counter is rolled back when a page request fails.
 */
package com.norritia.cn.uiactivity.feedfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.FeadDetailsActivity;
import com.norritia.cn.uiactivity.adapter.FeedBackRecyAdapter;
import com.norritia.cn.uiactivity.entry.FeedBackBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoFeedBackFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener, BaseRecyclerViewAdapter.OnItemClickListener<FeedBackBean.DataFeedBack> {
    @BindView(R.id.noFeedBackunRecy)
    RecyclerView noFeedBackunRecy;
    @BindView(R.id.noFeedBack_refresh)
    SmartRefreshLayout noFeedBackRefresh;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    protected Unbinder unbinder;
    /**
     * Next page to request, starting at 1. Only load-more raises it, refresh resets it, and
     * failures roll it back.
     */
    private int goPage = 1;
    private FeedBackRecyAdapter feedBackRecyAdapter;
    private String userID;
    private String userTOK;
    /**
     * Rows accumulated across all loaded pages. The adapter is handed this same list after every
     * change.
     */
    private List<FeedBackBean.DataFeedBack> processDatas;

    public NoFeedBackFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_feed_back, container, false);
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        processDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        noFeedBackRefresh.setOnRefreshListener(this);
        noFeedBackRefresh.setOnLoadmoreListener(this);
       //recyclerview属性相关
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        noFeedBackunRecy.setLayoutManager(manager);
        feedBackRecyAdapter = new FeedBackRecyAdapter(getActivity());
        feedBackRecyAdapter.setOnItemClickListener(this);
        // Passes 1 to the adapter, where YesFeedBackFragment passes 2.
        feedBackRecyAdapter.setComeSeel(1);
        noFeedBackunRecy.setAdapter(feedBackRecyAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound view field to null, as NoFeedBackFragment_ViewBinding shows.
        unbinder.unbind();
    }

    /**
     * 懒加载，fragment首次可见时加载一次
     */
    @Override
    protected void onFragmentFirstVisible() {
        getNoFeedBack();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advances before fetching, for example from 2 to 3. If that request fails, the callbacks
        // step it back to 2, so the next load-more asks for page 3 again.
        goPage++;
        getNoFeedBack();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        goPage = 1;
        // Emptying the list and notifying the adapter before the request removes old rows at once,
        // so page 1 is not appended after stale entries.
        processDatas.clear();
        feedBackRecyAdapter.settList(processDatas);
        feedBackRecyAdapter.notifyDataSetChanged();
        getNoFeedBack();
    }

    private void getNoFeedBack() {
        // Skips the request only when both the user id and the token are empty. In that case it
        // rolls back the page number and stops the refresh animation.
        if (StringUtils.isEmpty(userID) && StringUtils.isEmpty(userTOK)) {
            ToastUtil.showToast("请重试");
            if (goPage > 1) {
                goPage--;
            }
            HttpHelper.getInstance().stopRefresh(noFeedBackRefresh);
            return;
        }
        startLoading();
        HttpHelper.getInstance().getFeedBackList(userID, userTOK, "1", goPage + "", new HttpCallBack<FeedBackBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
                if (goPage > 1) {
                    goPage--;
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(noFeedBackRefresh);
            }

            @Override
            public void isSucceed(FeedBackBean bean) {
                // A null data list leaves the list and empty-view visibility unchanged. A non-null
                // list, even an empty one, shows the list and hides the empty view.
                if (bean.getData() != null) {
                    if (bean.getData().size() != 0) {
                        processDatas.addAll(bean.getData());
                    }
                    noFeedBackRefresh.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }
                // Handing over the same list and notifying repaints all rows, including those from
                // earlier pages.
                feedBackRecyAdapter.settList(processDatas);
                feedBackRecyAdapter.notifyDataSetChanged();
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(noFeedBackRefresh);
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
                if (goPage > 1) {
                    goPage--;
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(noFeedBackRefresh);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                // Only an empty first page switches to the empty-state view. On later pages the
                // list stays, only the server message is shown, and goPage is left at the page
                // that had no data.
                if (goPage == 1) {
                    ToastUtil.showToast("暂无数据");
                    noFeedBackRefresh.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(noFeedBackRefresh);
            }
        });
    }



    @Override
    public void onItemClick(int position, FeedBackBean.DataFeedBack dataFeedBack) {
        // Rows with no uid are ignored, since the uid is the value the detail screen is opened
        // with.
        if (dataFeedBack.getUid() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // SeleteCome 1 and the row's uid are the extras handed to FeadDetailsActivity.
        bundle.putInt("SeleteCome", 1);
        bundle.putString("GoNetI_Uid", dataFeedBack.getUid());
        IntentUtils.openActivity(getActivity(), FeadDetailsActivity.class, bundle);
    }
}
