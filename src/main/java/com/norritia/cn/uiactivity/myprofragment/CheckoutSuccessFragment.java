/*
 * Loads a paged list of items for status code "3" from getMyProShowList and shows it in a vertical
 * RecyclerView inside a SmartRefreshLayout. The user id and token are read from shared preferences
 * in onCreateView. The first request is made from onFragmentFirstVisible. Later requests come from
 * pull-to-refresh, which clears the list and resets to page 1, or from load-more, which advances
 * goPage. Every page returned is appended to the single allProList, which is handed to the adapter
 * again after each response, and every callback path ends in stop_().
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
import butterknife.Unbinder;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.CheckoutSuccessAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CheckoutSuccessFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.checkoutSuccessRecy)
    RecyclerView checkoutSuccessRecy;
    @BindView(R.id.successMy_refresh02)
    SmartRefreshLayout successMyRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    /**
     * Status filter sent with every list request; it is fixed for this tab.
     */
    private String proType = "3";//状态码
    /**
     * Page number of the latest request, starting at 1; onLoadmore raises it before requesting and
     * isFail lowers it again.
     */
    private int goPage = 1;
    /**
     * Holds every page loaded since the last refresh; it is created in onCreateView before
     * initViewData and before any request can run.
     */
    private List<CheckoutProcessData> allProList;
    private CheckoutSuccessAdapter successAdapter;
    protected Unbinder unbinder;
    private String userID;
    private String userTOK;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both values must be set before the first load, because loadDataSucc sends nothing when
        // either is empty.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        allProList = new ArrayList<>();
        initViewData();
        return view;
    }

    /**
     * 初始化界面
     */
    protected void initViewData() {
        successMyRefresh.setOnRefreshListener(this);
        successMyRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager wallmanager = new LinearLayoutManager(getActivity());
        wallmanager.setOrientation(LinearLayoutManager.VERTICAL);//设置朝向
        checkoutSuccessRecy.setLayoutManager(wallmanager);
        successAdapter = new CheckoutSuccessAdapter(R.layout.item_checkprocess_layout);
        checkoutSuccessRecy.setAdapter(successAdapter);
    }


    @Override
    protected void onFragmentFirstVisible() {
        loadDataSucc();
    }

    private void loadDataSucc() {
        // With a credential missing no request is sent, but stop_() still ends any refresh or
        // load-more gesture that triggered this call.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            stop_();
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, "" + goPage, new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String msg) {
                // Undoes the onLoadmore increment so the next pull-up asks for the same page
                // again, e.g. page 2 fails, goPage goes back to 1 and the next load-more requests
                // 2 again; page 1 is never lowered to 0.
                if (goPage > 1) {
                    goPage--;
                }
                stop_();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(CheckoutProcessBean checkoutProcessBean) {
                // The view binding sets this field to null on unbind, so a response that arrives
                // after onDestroyView stops here without touching released views.
                if (successMyRefresh == null) {
                    stop_();
                    return;
                }
                // An empty or missing page adds nothing, but the list is still re-set on the
                // adapter and the data views are still shown.
                if (checkoutProcessBean.data == null || checkoutProcessBean.data.size() == 0) {

                } else {
                    allProList.addAll(checkoutProcessBean.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                successMyRefresh.setVisibility(View.VISIBLE);
                // The same list instance is passed each time, so the adapter shows all pages
                // gathered since the last refresh.
                successAdapter.setNewData(allProList);
                stop_();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                stop_();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                stop_();
                ToastUtil.showToast(msg);

            }
        });
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        goPage++;
        loadDataSucc();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and the empty list is pushed to the adapter before page 1 is
        // fetched, so old rows are gone while the request runs.
        allProList.clear();
        successAdapter.setNewData(allProList);
        goPage = 1;
        loadDataSucc();
    }

    /**
     * Cancels the loading indicator and finishes both refresh and load-more; the null check lets
     * it run after the bound fields are cleared.
     */
    private void stop_() {
        cancelLoading();
        if (successMyRefresh != null) {
            successMyRefresh.finishRefresh();
            successMyRefresh.finishLoadmore();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which the response callbacks test before
        // using them.
        unbinder.unbind();
    }
}
