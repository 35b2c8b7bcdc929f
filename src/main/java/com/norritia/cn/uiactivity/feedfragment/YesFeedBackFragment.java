/*
 * Twin of NoFeedBackFragment that lists feedback fetched with category argument "2". The same
 * goPage counter and processDatas list are shared by refresh, load-more and the first-visible
 * load, all running through getNoFeedBack. Unlike the sibling, it skips the request when either
 * the user id or the token is empty. Its callbacks also check that the bound refresh layout still
 * exists before touching views, so a reply arriving after onDestroyView has unbound the fragment
 * only dismisses the loading indicator.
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

public class YesFeedBackFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener, BaseRecyclerViewAdapter.OnItemClickListener<FeedBackBean.DataFeedBack> {
    @BindView(R.id.yesFeedBackunRecy)
    RecyclerView yesFeedBackunRecy;
    @BindView(R.id.yesFeedBack_refresh)
    SmartRefreshLayout yesFeedBackRefresh;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    protected Unbinder unbinder;
    /**
     * Page index starting at 1. Refresh resets it, load-more raises it, and a failed request for a
     * later page lowers it again.
     */
    private int goPage = 1;
    private FeedBackRecyAdapter feedBackRecyAdapter;
    private String userID;
    private String userTOK;
    /**
     * Rows from every page loaded so far, in arrival order. The adapter receives this same
     * instance each time.
     */
    private List<FeedBackBean.DataFeedBack> processDatas;

    public YesFeedBackFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yes_feed_back, container, false);
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        processDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        yesFeedBackRefresh.setOnRefreshListener(this);
        yesFeedBackRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        yesFeedBackunRecy.setLayoutManager(manager);
        feedBackRecyAdapter = new FeedBackRecyAdapter(getActivity());
        // Passes 2 to the adapter, where NoFeedBackFragment passes 1.
        feedBackRecyAdapter.setComeSeel(2);
        yesFeedBackunRecy.setAdapter(feedBackRecyAdapter);
        feedBackRecyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null, which is what the null checks in the request
        // callbacks look for.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentFirstVisible() {
        getNoFeedBack();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // For example, on page 1 this asks for page 2, and a failure drops goPage back to 1.
        goPage++;
        getNoFeedBack();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        goPage = 1;
        // The list is emptied and the adapter notified before fetching, so page 1 does not land
        // after stale rows.
        processDatas.clear();
        feedBackRecyAdapter.settList(processDatas);
        feedBackRecyAdapter.notifyDataSetChanged();
        getNoFeedBack();
    }

    // 意见反馈的
    private void getNoFeedBack() {
        // Either value being missing is enough to skip the request. goPage is rolled back so a
        // retried load-more asks for the same page.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            ToastUtil.showToast("请重试");
            if (goPage > 1) {
                goPage--;
            }
            HttpHelper.getInstance().stopRefresh(yesFeedBackRefresh);
            return;
        }
        startLoading();
        HttpHelper.getInstance().getFeedBackList(userID, userTOK, "2", goPage + "", new HttpCallBack<FeedBackBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
                // The counter is rolled back before the view check, so it stays correct even when
                // the view is gone.
                if (goPage > 1) {
                    goPage--;
                }
                cancelLoading();
                if (yesFeedBackRefresh == null) {
                    return;
                }
                HttpHelper.getInstance().stopRefresh(yesFeedBackRefresh);
            }

            @Override
            public void isSucceed(FeedBackBean bean) {
                // If the view was unbound, the reply is dropped and processDatas is left
                // unchanged.
                if (yesFeedBackRefresh == null) {
                    cancelLoading();
                    return;
                }
                // A null data list keeps the current visibility. A non-null list, even an empty
                // one, shows the list and hides the empty view.
                if (bean.getData() != null) {
                    if (bean.getData().size() != 0) {
                        processDatas.addAll(bean.getData());
                    }
                    yesFeedBackRefresh.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }
                feedBackRecyAdapter.settList(processDatas);
                feedBackRecyAdapter.notifyDataSetChanged();
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(yesFeedBackRefresh);
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
                if (goPage > 1) {
                    goPage--;
                }
                cancelLoading();
                if (yesFeedBackRefresh == null) {
                    return;
                }
                HttpHelper.getInstance().stopRefresh(yesFeedBackRefresh);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                if (yesFeedBackRefresh == null) {
                    cancelLoading();
                    return;
                }
                // Only a first page with no data switches to the empty view. Later pages keep the
                // list and show the server message, leaving goPage at the page that had no data.
                if (goPage == 1) {
                    ToastUtil.showToast("暂无数据");
                    yesFeedBackRefresh.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(yesFeedBackRefresh);
            }
        });
    }

    @Override
    public void onItemClick(int position, FeedBackBean.DataFeedBack dataFeedBack) {

        // A row is opened only when its uid is present. The extras are SeleteCome 1 and the row's
        // cid under GoNetI_Uid.
        if (dataFeedBack.getUid() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("SeleteCome", 1);
        bundle.putString("GoNetI_Uid", dataFeedBack.getCid());
        IntentUtils.openActivity(getActivity(), FeadDetailsActivity.class, bundle);
    }
}
