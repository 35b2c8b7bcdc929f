/*
 * Shows the user's orders awaiting payment in a paged list that supports pull-to-refresh and
 * load-more. Pages are appended to one shared list, and the same list is handed to the adapter.
 * The adapter calls back into this fragment when the user picks pay or cancel. Pay opens the
 * payment screen. Cancel asks for confirmation in a dialog, sends a cancel request, and drops the
 * order from the list. When no orders come back for the first page, or the last one is cancelled,
 * an empty-state panel replaces the list. Tapping that panel reloads from page one.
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
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.PayMoneyActivity;
import com.norritia.cn.uiactivity.adapter.MyOrder_PendingPayAdapter;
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
 * Acts as both refresh listeners and as both adapter callbacks, so every user action on the list
 * ends up in this class.
 */
public class PendingPaymentFragment extends TabBaseFragment implements OnLoadmoreListener, OnRefreshListener
,MyOrder_PendingPayAdapter.GoPayCallBack,MyOrder_PendingPayAdapter.CancelOrderCallBack {
    private Unbinder unbinder;
    @BindView(R.id.orderfragment_refreshLayout)
    SmartRefreshLayout pendingPayRefreshLayout;
    @BindView(R.id.orderfragmentRecycleView)
    RecyclerView PendingPayRecyclerView;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private MyOrder_PendingPayAdapter pendingPayAdapter;
    /**
     * Read once from shared preferences when the view is created. If either is empty, no request
     * is sent at all.
     */
    String uid, token;
    /**
     * The page number starts at 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int pageNow =1;
    /**
     * Holds every page loaded so far, in request order. Refresh and retry empty it before asking
     * for page one again.
     */
    private List<MyOrderData> orderList;
    /**
     * These are reassigned each time a cancel dialog opens, so they always point at the newest
     * dialog.
     */
    private TextView textTitle, textCancel, textConfirm ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myorder, container, false);
        // Kept so that onDestroyView can unbind. Unbinding nulls the bound views, and the network
        // callbacks check for that null.
        unbinder = ButterKnife.bind(this,view);
        uid = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        token = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        orderList =new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        pendingPayRefreshLayout.setOnRefreshListener(this);
        pendingPayRefreshLayout.setOnLoadmoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        PendingPayRecyclerView.setLayoutManager(manager);

        pendingPayAdapter = new MyOrder_PendingPayAdapter(R.layout.fragment_order_pendingpay, getActivity());
        PendingPayRecyclerView.setAdapter(pendingPayAdapter);
        pendingPayAdapter.setCancleOrderCallBack(this);
        pendingPayAdapter.setGoPayCallBack(this);
        pendingPayAdapter.setCancleOrderCallBack(this);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first load waits until the tab is first visible, rather than running when the view
        // is created.
        loadDataNet();
    }

    public void loadDataNet(){
        // The refresh layout's indicators are still closed here, so a pull or load-more gesture
        // does not stay stuck in its loading state.
        if(StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)){
            pendingPayRefreshLayout.finishRefresh();
            pendingPayRefreshLayout.finishLoadmore();
            return;
        }
        startLoading();
        HttpHelper.getInstance().orderList(uid, token,pageNow+"", "1", new HttpCallBack<MyOrderBean>() {

            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                // This undoes the increment made in onLoadmore. For example, if loading page 3
                // fails, the page goes back to 2, and the next load-more asks for page 3 again.
                if(pageNow > 1){
                    pageNow--;
                }
                // A reply can arrive after onDestroyView has unbound the views and left them null.
                // In that case only the loading state is ended.
                if(pendingPayRefreshLayout == null){
                    return;
                }
                pendingPayRefreshLayout.finishRefresh();
                pendingPayRefreshLayout.finishLoadmore();
            }

            @Override
            public void isSucceed(MyOrderBean data) {
                cancelLoading();
                if(pendingPayRefreshLayout == null){
                    return;
                }
                // An empty page leaves the list unchanged, but the list is still shown and the
                // empty panel hidden.
                if(data != null && data.data.size() != 0){
                    orderList.addAll(data.data);
                }
                pendingPayRefreshLayout.setVisibility(View.VISIBLE);
                showNodataMoney.setVisibility(View.GONE);

                // The adapter gets the same list object that later pages are appended to.
                pendingPayAdapter.setNewData(orderList);
                pendingPayAdapter.notifyDataSetChanged();
                pendingPayRefreshLayout.finishRefresh();
                pendingPayRefreshLayout.finishLoadmore();

            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                if(pendingPayRefreshLayout == null){
                    return;
                }
                pendingPayRefreshLayout.finishRefresh();
                pendingPayRefreshLayout.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                if(pendingPayRefreshLayout == null){
                    return;
                }
                // Only an empty first page counts as having no orders. On later pages, the
                // server's message is shown and the list stays as it is.
                if(pageNow ==1){
                    pendingPayRefreshLayout.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);
                }else {
                    ToastUtil.showToast(msg);
                }
                pendingPayRefreshLayout.finishRefresh();
                pendingPayRefreshLayout.finishLoadmore();

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The rows are cleared and the page reset before the request, so page one replaces the old
        // rows instead of being appended to them.
        orderList.clear();
        pendingPayAdapter.notifyDataSetChanged();
        pageNow = 1;
        loadDataNet();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The increment happens before the request. The failure branch of loadDataNet takes it
        // back.
        pageNow++;
        loadDataNet();
    }

    @Override
    public void GoPay(MyOrderData myOrderData, String  orerID) {
        // Nothing happens unless both the order and its ID are present. The order travels as a
        // Parcelable, so its type must implement Parcelable.
        if(myOrderData != null && !StringUtils.isEmpty(orerID)){
            Bundle bundle = new Bundle();
            bundle.putString("order_id",orerID);
            bundle.putParcelable("MyOrderGoPayData", myOrderData);
            IntentUtils.openActivity(getActivity(), PayMoneyActivity.class,bundle);

        }
    }

    @Override
    public void cancelOrder(String order_id) {
        // An empty ID opens no dialog.
        if(StringUtils.isEmpty(order_id)){
            return;
        }
        cancelOrderDialog(order_id);
    }
    public void cancelOrderDialog(final String order_id){
        View view = View.inflate(getActivity(), R.layout.dialog_sel_delorder, null);
        final Dialog dialogs = new Dialog(getActivity());
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The default dialog background is replaced by an empty drawable, so only the inflated
        // layout's own background is drawn.
        dialogs.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialogs.setContentView(view);

        textTitle = (TextView) view.findViewById(R.id.deleteGoodsOK);
        textCancel = (TextView) view.findViewById(R.id.deleteGoodsClean);
        textConfirm = (TextView) view.findViewById(R.id.deleteGoodsCommit);
        // The view with this ID serves as the question text of the confirmation dialog.
        textTitle.setText("确定取消订单？");
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialogs.dismiss();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The dialog stays open while the request runs. Each reply branch of
                // userCancelOrder dismisses it.
                userCancelOrder(dialogs,order_id);
            }
        });
        dialogs.show();

    }
    private void userCancelOrder(final Dialog dialog, final String order_id){

        // Without credentials, this returns before any request and leaves the dialog open.
        if(StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)){
            return;
        }
        startLoading();
        HttpHelper.getInstance().cancelOrder(uid, token,order_id, new HttpCallBack<ForGetPassBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                dialog.dismiss();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(ForGetPassBean data) {
                // On success, the order is dropped locally, without reloading from the server.
                ToastUtil.showToast("取消成功");
                dialog.dismiss();
                cancelLoading();

                int size = orderList.size();
                // Only the first order with a matching ID is removed. The break right after remove
                // stops the loop, so the size read beforehand is never used past the removal.
                for (int i=0; i<size; i++){
                    if(orderList.get(i).order_id.equals(order_id)){
                        orderList.remove(i);
                        break;
                    }
                }
                pendingPayAdapter.notifyDataSetChanged();

                // When the last pending order is cancelled, the list is swapped for the
                // empty-state panel, just as an empty first page does.
                if(orderList.size() == 0){
                    pendingPayRefreshLayout.setVisibility(View.GONE);
                    showNodataMoney.setVisibility(View.VISIBLE);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which the null checks in the network callbacks rely on.
        unbinder.unbind();
    }
    /**
     * Tapping the empty-state panel works as a retry, doing the same steps as a pull-to-refresh.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        orderList.clear();
        pendingPayAdapter.notifyDataSetChanged();
        pageNow = 1;
        loadDataNet();
    }
}
