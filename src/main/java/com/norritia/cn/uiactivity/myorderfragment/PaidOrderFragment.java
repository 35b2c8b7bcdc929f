/*
 * Shows a paged list of orders fetched with the status argument "2", with pull-to-refresh,
 * load-more, and an empty placeholder that reloads when tapped. onCreateView reads the
 * credentials, binds the views and builds the adapter. When the fragment first becomes visible it
 * calls loadDataNet, which appends each page to orderList and passes that list to the adapter. A
 * return request flows from the adapter callback getPaidReturn through a notice dialog and the
 * input dialog to myMoneyPay, with fatherPos and sonPos carrying the chosen item between steps.
 * orderList, pageNow and paidAdapter are public, so other code can read or change the paging
 * state.
 */
package com.norritia.cn.uiactivity.myorderfragment;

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
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.NiftyDialogBuilder;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyOrder_PaidAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyOrderBean;
import com.norritia.cn.uiactivity.entry.MyOrderData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 用途：我的订单，待发货
 */

public class PaidOrderFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener
        , MyOrder_PaidAdapter.PaidMoneyCallBack, CreateUserDialog.DiaLogEdirPassWordCall {
    /**
     * Filled by ButterKnife when the view is created and set back to null by unbind, which here
     * runs in onDestroy; the callbacks test paidRefreshLayout for null before touching any view.
     */
    @BindView(R.id.orderfragmentRecycleView)
    RecyclerView paidRecyclerView;
    @BindView(R.id.orderfragment_refreshLayout)
    SmartRefreshLayout paidRefreshLayout;
    public MyOrder_PaidAdapter paidAdapter;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private Unbinder unbinder;
    private CreateUserDialog userDialog;
    /**
     * Accumulates all loaded pages; setNewData hands this same list to the adapter.
     */
    public List<MyOrderData> orderList;
    /**
     * Page to request next; it is raised before a load-more and lowered again if that page fails
     * or comes back empty.
     */
    public int pageNow = 1;
    String uid, token;
    /**
     * Positions of the order in orderList and of the goods entry in its order_goods, saved when
     * the return notice is confirmed and read by myMoneyPay.
     */
    private int fatherPos, sonPos;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        uid = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        token = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        orderList = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        // Built once per view; its callback is myMoneyPay, which receives only the entered text.
        userDialog = new CreateUserDialog(getActivity(), 5);
        userDialog.setEdirPassWordCall(this);

        paidRefreshLayout.setOnLoadmoreListener(this);
        paidRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        paidRecyclerView.setLayoutManager(manager);
        paidAdapter = new MyOrder_PaidAdapter(R.layout.fragment_order_paid, getActivity());
        paidAdapter.setPaidMoneyCallBack(this);
        paidRecyclerView.setAdapter(paidAdapter);

    }

    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }

    //获取数据
    public void loadDataNet() {
        // With no stored credentials nothing is requested and the loading indicator is not
        // started.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            return;
        }
        startLoading();
        // pageNow is sent as text, e.g. 3 becomes "3"; the "2" argument is passed unchanged.
        HttpHelper.getInstance().orderList(uid, token, pageNow + "", "2", new HttpCallBack<MyOrderBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                // Rolls back the load-more increment so the same page is asked for again; page 1
                // stays at 1.
                if (pageNow > 1) {
                    pageNow--;
                }
                if (paidRefreshLayout == null) {
                    return;
                }
                paidRefreshLayout.finishRefresh();
                paidRefreshLayout.finishLoadmore();
            }

            @Override
            public void isSucceed(MyOrderBean bean) {
                // The loading indicator is cancelled before the null check here, so it closes even
                // when the view is gone and the page is dropped.
                cancelLoading();
                if (paidRefreshLayout == null) {
                    return;
                }
                // A null bean or an empty page adds nothing, but the list is still shown and the
                // placeholder hidden.
                if (bean != null && bean.data != null && bean.data.size() != 0) {
                    orderList.addAll(bean.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                paidRefreshLayout.setVisibility(View.VISIBLE);
                paidAdapter.setNewData(orderList);
                paidAdapter.notifyDataSetChanged();
                paidRefreshLayout.finishRefresh();
                paidRefreshLayout.finishLoadmore();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                if (pageNow > 1) {
                    pageNow--;
                }
                if (paidRefreshLayout == null) {
                    return;
                }
                paidRefreshLayout.finishRefresh();
                paidRefreshLayout.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                if (paidRefreshLayout == null) {
                    // Even with the view gone, the page number is rolled back so the next load
                    // asks for the same page again.
                    if (pageNow > 1) {
                        pageNow--;
                    }
                    return;
                }
                // No data on page 1 means there are no orders at all, so the placeholder replaces
                // the list. On a later page the increment is undone and a message is shown, e.g.
                // pageNow 4 with nothing returned falls back to 3 and pages 1 to 3 stay visible.
                if (pageNow == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    paidRefreshLayout.setVisibility(View.GONE);
                } else {
                    pageNow--;
                    ToastUtil.showToast(msg);
                }
                paidRefreshLayout.finishRefresh();
                paidRefreshLayout.finishLoadmore();
            }
        });

    }

    //默认刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Empties the list and tells the adapter before reloading, so stale rows are not shown
        // while page 1 loads.
        orderList.clear();
        paidAdapter.notifyDataSetChanged();
        pageNow = 1;
        loadDataNet();
    }

    //更多刷新
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request; loadDataNet's failure and empty-page handlers lower it again.
        pageNow++;
        loadDataNet();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound fields, which the network callbacks check for null before updating
        // views.
        unbinder.unbind();
    }

    //点击更新
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // Performs the same reset as onRefresh, triggered by tapping the empty placeholder.
        orderList.clear();
        paidAdapter.notifyDataSetChanged();
        pageNow = 1;
        loadDataNet();
    }

    //申请退货
    @Override
    public void getPaidReturn(int sellCome, int fatherpos, int sonposition) {
        // Only the confirm button continues to the input dialog; cancel or a touch outside just
        // closes the notice.
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(getActivity());
        dialogBuilder.withTitle("退货须知")
                .setCustomView(R.layout.checkout_message_lay, getActivity(),"http://shop.example/protocol/return.html")
                .withButton1Text("取消")
                .withButton2Text("确定")
                .withDuration(700)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                        // Stored before userDialog opens because myMoneyPay receives only the
                        // entered value and locates the goods entry through these fields.
                        fatherPos = fatherpos;
                        sonPos = sonposition;

                        // For any sellCome other than 1 the input dialog is not shown.
                        if (sellCome == 1) {
                            userDialog.show();
                        }

                    }
                })
                .show();
    }

    //提交申请
    @Override
    public void myMoneyPay(String money) {
        // Missing credentials show a retry message and leave the input dialog open.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        // The goods id and og_id come from the stored entry and the order id from its parent
        // order, so fatherPos and sonPos must still index the current orderList.
        HttpHelper.getInstance().returnGoodsCome(uid, token, orderList.get(fatherPos).order_goods.get(sonPos).goods_id,
                orderList.get(fatherPos).order_goods.get(sonPos).og_id, money, orderList.get(fatherPos).order_id
                , new HttpCallBack<AllNetDateNullBean>() {
                    @Override
                    public void isFail(String code, String msg) {
                        ToastUtil.showToast(msg);
                        cancelLoading();
                    }

                    @Override
                    public void isSucceed(AllNetDateNullBean bean) {
                        ToastUtil.showToast("提交成功");
                        // Sets the entry's refunds_state to "1" locally and redraws the list
                        // rather than reloading the page.
                        orderList.get(fatherPos).order_goods.get(sonPos).refunds_state = "1";
                        paidAdapter.notifyDataSetChanged();
                        // Only success closes the input dialog; the other outcomes show a message
                        // and leave it open.
                        userDialog.dismiss();
                        cancelLoading();
                    }

                    @Override
                    public void isLogingPast(String code, String msg) {
                        ToastUtil.showToast(msg);
                        cancelLoading();
                    }

                    @Override
                    public void isNoMoreData(String code, String msg) {
                        ToastUtil.showToast(msg);
                        cancelLoading();
                    }
                });

    }

}
