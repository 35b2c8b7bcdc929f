/*
 * Lists the user's orders, fetched page by page from orderList with a fixed "3" argument, and lets
 * the user open a logistics view or confirm receipt of an order. Views are bound in onCreateView,
 * and the first load starts from the first-visible hook. Pull-to-refresh and a tap on the
 * empty-state view both clear the list and restart at page 1, while load-more advances pageNow
 * before fetching. Each orderList callback cancels the loading indicator and ends both refresh and
 * load-more animations. Confirming goods goes from a dialog to a request, and on success the
 * matching order is removed locally instead of reloading.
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
import com.norritia.cn.customview.RelaseSelTitlePop;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.ShowLogisticsActivity;
import com.norritia.cn.uiactivity.adapter.MyOrder_DeliveryAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyOrderBean;
import com.norritia.cn.uiactivity.entry.MyOrderData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WaitingDeliveryFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener, MyOrder_DeliveryAdapter.ConfirmGoodsCallBack, MyOrder_DeliveryAdapter.SeelogisticsCallBack {
    private Unbinder unbinder;
    @BindView(R.id.orderfragment_refreshLayout)
    SmartRefreshLayout deliveryRefreshLayout;
    @BindView(R.id.orderfragmentRecycleView)
    RecyclerView deliveryRecyclerView;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * 1-based page number sent with each list request; it is raised before a load-more and stepped
     * back on failure, so a retry asks for the same page.
     */
    private int pageNow = 1;
    private MyOrder_DeliveryAdapter deliveryAdapter;
    /**
     * Accumulates every page loaded since the last reset; the adapter is handed this same list, so
     * clearing or removing here must be followed by a notify.
     */
    private List<MyOrderData> orderList;
    RelaseSelTitlePop relaseSelTitlePop;
    private TextView textTitle;
    private TextView textCancel;
    private TextView textConfirm;
    /**
     * uid and token are read once in onCreateView; if either is empty, loadDataNet and
     * userComfirmGoods send nothing.
     */
    String uid;
    String token;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        uid= SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        token=SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        // Must exist before any load, since the success callback appends to it.
        orderList = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        deliveryRefreshLayout.setOnLoadmoreListener(this);
        deliveryRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        deliveryRecyclerView.setLayoutManager(linearLayoutManager);
        deliveryAdapter = new MyOrder_DeliveryAdapter(R.layout.fragment_order_completed, getActivity());
        deliveryRecyclerView.setAdapter(deliveryAdapter);
        // Row actions from the adapter arrive in confirmGoods and seeLogistics on this fragment.
        deliveryAdapter.setConfirmGoodsCallBack(this);
        deliveryAdapter.setSeelogisticsCallBack(this);

    }

    /**
     * The initial fetch starts from this hook, not from onCreateView.
     */
    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }


    public void loadDataNet() {
        // Returning before startLoading means no loading indicator is left up when credentials are
        // missing.
        if(StringUtils.isEmpty(uid)||StringUtils.isEmpty(token)){
            return;
        }

        startLoading();
        // pageNow is sent as text; for example, after one load-more it is "2".
        HttpHelper.getInstance().orderList(uid, token, pageNow + "", "3", new HttpCallBack<MyOrderBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                // Undoes the increment from onLoadmore so the next load-more asks for the same
                // page again, and page 1 is never lowered to 0; failing on page 3 leaves pageNow
                // at 2.
                if (pageNow > 1) {
                    --pageNow;
                }
                ToastUtil.showToast(message);
                deliveryRefreshLayout.finishLoadmore();
                deliveryRefreshLayout.finishRefresh();
            }

            @Override
            public void isSucceed(MyOrderBean bean) {
                cancelLoading();
                // A null or empty page adds nothing, but the list is still shown and the adapter
                // is refreshed with the rows already collected.
                if (bean == null || bean.data.size() == 0) {

                } else {
                    orderList.addAll(bean.data);

                }
                showNodataMoney.setVisibility(View.GONE);
                deliveryRefreshLayout.setVisibility(View.VISIBLE);
                // The whole accumulated list is passed, not just the new page, so rows from
                // earlier pages stay visible.
                deliveryAdapter.setNewData(orderList);
                deliveryRefreshLayout.finishLoadmore();
                deliveryRefreshLayout.finishRefresh();
            }

            @Override
            public void isLogingPast(String code, String message) {
                cancelLoading();
                if (pageNow > 1) {
                    --pageNow;
                }
                ToastUtil.showToast(message);
                deliveryRefreshLayout.finishLoadmore();
                deliveryRefreshLayout.finishRefresh();
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                // No data on page 1 means there are no orders at all, so the empty-state view
                // replaces the list; on later pages only the message is shown and existing rows
                // stay.
                if (pageNow == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    deliveryRefreshLayout.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
                deliveryRefreshLayout.finishLoadmore();
                deliveryRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void seeLogistics(View view, String logisticsNum) {
        // Opens ShowLogisticsActivity only when a tracking number exists, passing it under the key
        // logisticsNum.
        if (StringUtils.isNotEmpty(logisticsNum)) {
            Bundle bundle = new Bundle();
            bundle.putString("logisticsNum", logisticsNum);
            IntentUtils.openActivity(getActivity(), ShowLogisticsActivity.class, bundle);
        }

    }

    @Override
    public void confirmGoods(String order_id) {
        // An empty order id opens no dialog.
        if (StringUtils.isEmpty(order_id))
            return;
        confirmGoodsDialog(order_id);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing and notifying before resetting to page 1 removes old rows at once, so the first
        // page is not appended to stale data.
        orderList.clear();
        deliveryAdapter.notifyDataSetChanged();
        pageNow = 1;
        loadDataNet();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advance first, because loadDataNet reads pageNow when it builds the request, and its
        // failure callbacks step it back.
        ++pageNow;
        loadDataNet();
    }


    public void confirmGoodsDialog(final String order_id) {
        // A new dialog is built on every call; the three TextView fields are reassigned each time.
        View view = View.inflate(getActivity(), R.layout.dialog_sel_delorder, null);
        final Dialog dialogs = new Dialog(getActivity());
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable draws nothing, so only the inflated layout is visible.
        dialogs.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialogs.setContentView(view);
        textTitle = (TextView) view.findViewById(R.id.deleteGoodsOK);
        textCancel = (TextView) view.findViewById(R.id.deleteGoodsClean);
        textConfirm = (TextView) view.findViewById(R.id.deleteGoodsCommit);
        // The cancel view only closes the dialog; the confirm view passes the dialog on, so the
        // request callbacks can close it.
        textTitle.setText("确定是否收货?");
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userComfirmGoods(dialogs, order_id);
            }
        });
        dialogs.show();
    }

    private void userComfirmGoods(final Dialog dialog, final String order_id) {
        // With missing credentials this returns without dismissing, so the dialog stays open.
        if(StringUtils.isEmpty(uid)||StringUtils.isEmpty(token)){
            return;
        }
        startLoading();
        HttpHelper.getInstance().confirmGoods(uid, token, order_id, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                dialog.dismiss();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                ToastUtil.showToast("收货成功");
                dialog.dismiss();
                cancelLoading();
                // Removes only the first row whose order_id matches, then stops; breaking right
                // after the remove also keeps the loop from reading past the shortened list. If no
                // row matches, nothing is removed.
                int size = orderList.size();
                for (int i = 0; i < size; ++i) {
                    if (orderList.get(i).order_id.equals(order_id)) {
                        orderList.remove(i);
                        break;
                    }
                }
                deliveryAdapter.notifyDataSetChanged();
                // Removing the last row switches straight to the empty-state view without another
                // request.
                if (orderList.size() == 0) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    deliveryRefreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void isLogingPast(String code, String message) {
                cancelLoading();
                dialog.dismiss();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                dialog.dismiss();
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields set in onCreateView.
        unbinder.unbind();
    }

    /**
     * A tap on the empty-state view retries from page 1, with the same steps as onRefresh.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        orderList.clear();
        deliveryAdapter.notifyDataSetChanged();
        pageNow = 1;
        loadDataNet();
    }
}
