/*
 * Lists mark records of type "3" for the stored user in a pull-to-refresh RecyclerView, one server
 * page at a time. onCreateView binds views and reads the id and token, and initView sets up the
 * shared list, adapter and gesture listeners. Initial display, refresh and load-more all call
 * getNoFeedBack, which requests page goPage and appends each result to processDatas. goPage is
 * raised before load-more and lowered again only in isFail. Every success also passes the server's
 * active mark to ObserverManager.
 */
package com.norritia.cn.uiactivity.myintegra;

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
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyIntegral02RecyAdapter;
import com.norritia.cn.uiactivity.entry.MyIntegral02Bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 复核情况
 */

public class ShopCheckFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {

    /**
     * Bound in onCreateView and released in onDestroyView, which bounds the lifetime of the view
     * fields.
     */
    protected Unbinder unbinder;
    @BindView(R.id.goodsIntegalRecy)
    RecyclerView goodsIntegalRecy;
    @BindView(R.id.goodsIntegal_refresh)
    SmartRefreshLayout goodsIntegalRefresh;

    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    private MyIntegral02RecyAdapter integralRecyAdapter;//适配器
    /**
     * Type code sent on every request from this fragment.
     */
    private String integalType = "3";
    /**
     * 1-based page number; load-more from page 1 requests 2, and isFail resets it to 1.
     */
    private int goPage = 1;//页码
    /**
     * Read once in onCreateView from shared preferences and reused for every request.
     */
    private String userID, userTOK;

    /**
     * Collects rows across pages until refresh clears it; the adapter always receives this same
     * list.
     */
    private List<MyIntegral02Bean.DataBean> processDatas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_check, container, false);
        // Binding must happen before initView uses the refresh layout, list and placeholder.
        unbinder = ButterKnife.bind(this, view);

        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");

        initView();
        return view;
    }

    private void initView() {
        processDatas = new ArrayList<>();
        goodsIntegalRefresh.setVisibility(View.VISIBLE);
        // Shows the list and hides the empty-state layout at start.
        showNodataMoney.setVisibility(View.GONE);

        // Both gestures are routed to this fragment's onRefresh and onLoadmore.
        goodsIntegalRefresh.setOnRefreshListener(this);
        goodsIntegalRefresh.setOnLoadmoreListener(this);

        LinearLayoutManager linearLayoutManager01 = new LinearLayoutManager(getActivity());
        linearLayoutManager01.setOrientation(LinearLayoutManager.VERTICAL);
        goodsIntegalRecy.setLayoutManager(linearLayoutManager01);

        integralRecyAdapter = new MyIntegral02RecyAdapter(getActivity());
        goodsIntegalRecy.setAdapter(integralRecyAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears bound views after the base teardown; a repeated call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Loads page 1 when the tab is first shown.
        getNoFeedBack();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented first so the fetch asks for the following page.
        goPage += 1;
        getNoFeedBack();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Emptying the list and the adapter before fetching keeps page 1 from being appended after
        // old rows.
        processDatas.clear();
        goPage = 1;
        integralRecyAdapter.settList(processDatas);
        integralRecyAdapter.notifyDataSetChanged();
        getNoFeedBack();
    }

    private void getNoFeedBack() {
        // Missing credentials stop the refresh indicator and return before startLoading, so no
        // request is made.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            ToastUtil.showToast("请重试");
            HttpHelper.getInstance().stopRefresh(goodsIntegalRefresh);
            return;
        }
        startLoading();
        // goPage is converted to a string for the request, for example 4 becomes "4".
        HttpHelper.getInstance().getMyMarkNumber(userID, userTOK, integalType, goPage + "", new HttpCallBack<MyIntegral02Bean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                // Rolls back only load-more pages; page 1 remains 1.
                if (goPage > 1) {
                    goPage -= 1;
                }
                HttpHelper.getInstance().stopRefresh(goodsIntegalRefresh);
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(MyIntegral02Bean myIntegral02Bean) {
                HttpHelper.getInstance().stopRefresh(goodsIntegalRefresh);
                cancelLoading();
                // Null or empty data adds no rows, but the adapter is still notified.
                if (myIntegral02Bean.getData() != null && myIntegral02Bean.getData().size() != 0) {
                    processDatas.addAll(myIntegral02Bean.getData());
                }

                if (StringUtils.isNotEmpty(myIntegral02Bean.getActive_mark())) {
                    // Fractions are dropped by the int cast, so "3.5" becomes 3; non-numeric text
                    // throws NumberFormatException.
                    int activeMark = (int) Double.parseDouble(myIntegral02Bean.getActive_mark());
                    ObserverManager.getInstance().notifyObserver(activeMark);
                }
                integralRecyAdapter.settList(processDatas);
                integralRecyAdapter.notifyDataSetChanged();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                // Stops the spinner and indicator and shows the server message.
                HttpHelper.getInstance().stopRefresh(goodsIntegalRefresh);
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(goodsIntegalRefresh);
                // Page 1 with no more data shows a fixed empty-data toast; other pages show the
                // server message.
                if (goPage == 1) {
                    ToastUtil.showToast("暂无数据");
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

}
