/*
 * Shows a paged list of orders fetched with the status argument "4". The list supports
 * pull-to-refresh, load-more, deleting an order and asking to return a single goods entry.
 * onCreateView reads uid and token from shared preferences, binds the views and builds the
 * adapter. When the fragment first becomes visible it calls loadDataNet, which appends each page
 * to orderList and hands that same list to the adapter. Deletion runs from the adapter callback
 * through a confirmation dialog and a network call to local removal, while a return runs through a
 * notice dialog and an input dialog to commitReturnMess, with fatherPos and sonPos carrying the
 * chosen item between steps.
 */
package com.norritia.cn.uiactivity.myorderfragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.norritia.cn.uiactivity.adapter.MyOrder_CompletedAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.ForGetPassBean;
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
 * 用途：我的订单，已完成。
 */

public class CompletedOrderFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener
        , MyOrder_CompletedAdapter.DeleteGoodsCallBack, CreateUserDialog.DiaLogEdirPassWordCall {
    /**
     * ButterKnife fills these three bound fields in onCreateView and sets them back to null in
     * unbind; the network callbacks test for that null to tell whether the view still exists.
     */
    @BindView(R.id.orderfragmentRecycleView)
    RecyclerView completeRecyclerView;
    @BindView(R.id.orderfragment_refreshLayout)
    SmartRefreshLayout completeRefreshLayout;
    private MyOrder_CompletedAdapter completedAdapter;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * These four fields are reassigned each time deleteGoodsDialog inflates a fresh dialog, so
     * they only ever refer to the most recent one.
     */
    private TextView textTitle;
    private TextView textCancel;
    private TextView textConfirm;
    private TextView showCallSell;
    /**
     * Holds every page loaded so far, in order; the adapter is given this same list object, so
     * clearing it or removing from it must be followed by notifyDataSetChanged.
     */
    private List<MyOrderData> orderList;
    private Unbinder unbinder;
    /**
     * 1-based page number sent with the next request; load-more raises it before the call and the
     * failure handlers lower it back.
     */
    private int pageNow = 1;
    /**
     * Read once in onCreateView; when either value is empty, every network method here returns
     * without sending anything.
     */
    String uid, token;
    /**
     * Input dialog for the return request; whatever the user enters comes back through myMoneyPay.
     */
    private CreateUserDialog userDialog;
    /**
     * Index of the order in orderList and of the goods entry inside that order's order_goods; both
     * are stored when the return notice is confirmed and read later by commitReturnMess.
     */
    private int fatherPos, sonPos;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        uid = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        token = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        // The list is created before initView and before any load, so the callbacks never find it
        // null once the view exists.
        orderList = new ArrayList<>();
        initView();
        return view;
    }

    //初始化数据
    private void initView() {
        // The input dialog is built once per view and reused for every return request; registering
        // this fragment as its callback routes the entered value to myMoneyPay.
        userDialog = new CreateUserDialog(getActivity(), 5);
        userDialog.setEdirPassWordCall(this);
        completeRefreshLayout.setOnRefreshListener(this);
        completeRefreshLayout.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        completeRecyclerView.setLayoutManager(manager);
        completedAdapter = new MyOrder_CompletedAdapter(getActivity());
        completeRecyclerView.setAdapter(completedAdapter);
        completedAdapter.setDeleteGoodsCallBack(this);//删除商品接口
    }

    //加载数据
    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }

    //获取数据
    public void loadDataNet() {
        // Without stored credentials no request is sent and the loading indicator is never
        // started, so there is nothing to cancel.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            return;
        }
        startLoading();
        // The page number is sent as text, e.g. pageNow 2 becomes "2"; the "4" argument is passed
        // unchanged.
        HttpHelper.getInstance().orderList(uid, token, pageNow + "", "4", new HttpCallBack<MyOrderBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                // Undoes the increment made by onLoadmore so the same page is asked for again. For
                // example, a failed load of page 3 leaves pageNow at 2, and the next load-more
                // requests page 3 again; page 1 is never lowered.
                if (pageNow > 1) {
                    pageNow--;
                }
                // A null field means unbind has already run after the view was destroyed, so there
                // is no layout left to stop animating.
                if (completeRefreshLayout == null) {
                    return;
                }
                completeRefreshLayout.finishLoadmore();
                completeRefreshLayout.finishRefresh();
            }

            @Override
            public void isSucceed(MyOrderBean bean) {
                // The loading indicator is still cancelled when the view is gone, but the returned
                // page is dropped instead of being added to the list.
                if (completeRefreshLayout == null) {
                    cancelLoading();
                    return;
                }
                // An empty or missing page adds nothing, yet the lines below still hide the
                // placeholder and show the list.
                if (bean.data != null && bean.data.size() != 0) {
                    orderList.addAll(bean.data);
                }
                // The adapter receives the same list object each time, so it shows every page
                // appended so far.
                completedAdapter.settList(orderList);
                completedAdapter.notifyDataSetChanged();
                showNodataMoney.setVisibility(View.GONE);
                completeRefreshLayout.setVisibility(View.VISIBLE);
                cancelLoading();
                // Both finish calls are made whichever gesture started the request, because a
                // single loadDataNet serves both refresh and load-more.
                completeRefreshLayout.finishLoadmore();
                completeRefreshLayout.finishRefresh();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                if (pageNow > 1) {
                    pageNow--;
                }
                if (completeRefreshLayout == null) {
                    return;
                }
                completeRefreshLayout.finishLoadmore();
                completeRefreshLayout.finishRefresh();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                if (completeRefreshLayout == null) {
                    return;
                }
                completeRefreshLayout.finishLoadmore();
                completeRefreshLayout.finishRefresh();
                // On the first page, no data means the whole list is empty, so the placeholder
                // replaces the list. On a later page only the message appears and the loaded items
                // stay, e.g. after page 2 a load-more of page 3 that returns nothing just shows
                // the message.
                if (pageNow == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    completeRefreshLayout.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });

    }

    //删除商品
    @Override
    public void deleteGoods(String orderId) {
        // An empty id is ignored, so no confirmation dialog opens for an entry that has none.
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        deleteGoodsDialog(orderId);
    }

    //申请退货数据反馈
    @Override
    public void showApplyCount(int sellCome, int fatherpos, int sonposition) {
        // Shows a notice dialog, and only its confirm button moves on to the return input; cancel
        // or a touch outside just closes it.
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
                        // The positions are stored before userDialog opens because its callback,
                        // myMoneyPay, receives only the entered value and finds the goods entry
                        // through these fields.
                        fatherPos = fatherpos;
                        sonPos = sonposition;

                        // For any sellCome other than 1 the notice simply closes and no input
                        // dialog appears.
                        if (sellCome == 1) {
                            userDialog.show();
                        }

                    }
                })
                .show();
    }

    //默认刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing the list and notifying the adapter first keeps removed rows off screen while
        // page 1 reloads.
        orderList.clear();
        completedAdapter.notifyDataSetChanged();
        pageNow = 1;
        loadDataNet();
    }

    //更多刷新
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request; the failure handlers in loadDataNet lower it again if this
        // page does not arrive.
        pageNow++;
        loadDataNet();
    }

    //  删除订单 确认弹窗
    public void deleteGoodsDialog(final String order_id) {
        // Each call builds a new layout and Dialog, and the confirm listener captures order_id, so
        // each dialog deletes only its own order.
        View view = View.inflate(getActivity(), R.layout.dialog_sel_delorder, null);
        final Dialog dialogs = new Dialog(getActivity());
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogs.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialogs.setContentView(view);
        textTitle = view.findViewById(R.id.deleteGoodsOK);
        textCancel = view.findViewById(R.id.deleteGoodsClean);
        textConfirm = view.findViewById(R.id.deleteGoodsCommit);
        showCallSell = view.findViewById(R.id.showCallSell);
        textTitle.setText("确定删除订单？");
        showCallSell.setVisibility(View.VISIBLE);

        //取消
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        //确定
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is passed along so the network callbacks can close it whatever the
                // outcome.
                userDeleteOrder(dialogs, order_id);
            }
        });
        dialogs.show();
    }

    //网络操作
    private void userDeleteOrder(final Dialog dialog, final String order_id) {
        // If credentials are missing nothing dismisses the confirmation dialog, so it stays open.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            return;
        }
        startLoading();
        HttpHelper.getInstance().deleteOrder(uid, token, order_id, new HttpCallBack<ForGetPassBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                dialog.dismiss();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(ForGetPassBean bean) {
                ToastUtil.showToast("删除成功");
                dialog.dismiss();
                cancelLoading();
                // Removes only the first entry whose order_id matches and then stops; the break
                // also keeps the loop from indexing the shortened list with the old size. If no
                // entry matches, the list is left unchanged.
                int size = orderList.size();
                for (int i = 0; i < size; i++) {
                    if (orderList.get(i).order_id.equals(order_id)) {
                        orderList.remove(i);
                        break;
                    }
                }
                completedAdapter.notifyDataSetChanged();
                // Deleting the last loaded order switches to the empty placeholder, which can be
                // tapped to reload from page 1.
                if (orderList.size() == 0) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    completeRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                dialog.dismiss();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                dialog.dismiss();
                ToastUtil.showToast(msg);
            }
        });

    }

    //退货弹窗输入回调
    @Override
    public void myMoneyPay(String money) {
        commitReturnMess(money);
    }

    //提交退货申请
    private void commitReturnMess(String money) {
        // Unlike the list loads, missing credentials here show a retry message instead of
        // returning silently.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        // The goods id and og_id come from the entry at fatherPos and sonPos, and the order id
        // from its parent order, so those indices must still point into the current orderList.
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
                        // Marks the entry locally with refunds_state "1" instead of reloading, so
                        // the adapter redraws it without a new request.
                        orderList.get(fatherPos).order_goods.get(sonPos).refunds_state = "1";
                        completedAdapter.notifyDataSetChanged();
                        // Only success closes the input dialog; every other outcome shows a
                        // message and leaves it open.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the network callbacks test for null before touching
        // the layout.
        unbinder.unbind();
    }

    //点击更新
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        // Performs the same reset as onRefresh: it empties the list, returns to page 1 and loads
        // again.
        orderList.clear();
        completedAdapter.notifyDataSetChanged();
        pageNow = 1;
        loadDataNet();
    }

}
