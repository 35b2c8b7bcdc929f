/*
 * Shows the user's projects of list type "5" in a paged pull-to-refresh list built on
 * WaitMoneyFailAdapter. The first load runs from onFragmentFirstVisible. Pull-down and taps on the
 * empty-state panel clear processDatas and reload page 1, and pull-up fetches the next page. Each
 * reply is appended to processDatas, which is then handed whole to the adapter, and stop_ ends the
 * loading state and refresh animations after every outcome.
 */
package com.norritia.cn.uiactivity.myprofragment;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.WaitMoneyFailAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WaitMoneyFailFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.waiteMoneyFailRecy)
    RecyclerView waiteMoneyFailRecy;
    @BindView(R.id.waitFail_refresh)
    SmartRefreshLayout waitFailRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    protected Unbinder unbinder;
    private String proType = "5";
    private String userID;
    private String userTOK;
    private List<CheckoutProcessData> processDatas;
    private WaitMoneyFailAdapter failAdapter;
    /**
     * 1-based page. onLoadmore raises it, refresh and panel taps reset it to 1, and a failed later
     * page lowers it again.
     */
    private int goPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_money_fail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Read once for each view creation; if either value is empty, loadData sends nothing and
        // the list stays empty.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        processDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        waitFailRefresh.setOnRefreshListener(this);
        waitFailRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        waiteMoneyFailRecy.setLayoutManager(manager);
        // Uses the same row layout as the other project lists but a different adapter class, and
        // sets no row callback.
        failAdapter = new WaitMoneyFailAdapter(R.layout.item_checkprocess_layout);
        waiteMoneyFailRecy.setAdapter(failAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
         goPage++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        processDatas.clear();
        failAdapter.setNewData(processDatas);
        goPage = 1;
        loadData();
    }

    private void loadData() {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            return;
        }
        startLoading();

        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, goPage + "", new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String message) {
                // Rolls back the pull-up increment so a retry asks for the same page. A failure on
                // page 2 leaves goPage at 1, and the next pull-up requests 2 again.
                if (goPage > 1) {
                    goPage--;
                }
                stop_();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(CheckoutProcessBean bean) {
                if (bean.data != null && bean.data.size() != 0) {
                    processDatas.addAll(bean.data);
                }
                // unbind nulls every bound field at once, so testing showNodataMoney tells whether
                // the view still exists. When it does not, both visibility changes are skipped.
                if (showNodataMoney != null) {
                    showNodataMoney.setVisibility(View.GONE);
                    waitFailRefresh.setVisibility(View.VISIBLE);
                }

                // The whole accumulated list is handed over again, so the adapter always mirrors
                // processDatas.
                failAdapter.setNewData(processDatas);
                stop_();
            }

            @Override
            public void isLogingPast(String code, String message) {
                stop_();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                stop_();
                if (showNodataMoney == null) {
                    return;
                }
                // A first page with no data swaps the list for the empty-state panel. When the end
                // is reached on a later page, the rows stay and the message is shown instead.
                if (goPage == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    waitFailRefresh.setVisibility(View.GONE);

                }else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    /**
     * Called after every reply outcome. The null check lets it clear the loading state even after
     * unbind has nulled the refresh layout.
     */
    private void stop_() {
        cancelLoading();
        if (waitFailRefresh != null) {
            waitFailRefresh.finishRefresh();
            waitFailRefresh.finishLoadmore();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // A tap on the empty-state panel reloads in the same steps as a pull-down refresh.
        processDatas.clear();
        failAdapter.setNewData(processDatas);
        goPage = 1;
        loadData();
    }
}
