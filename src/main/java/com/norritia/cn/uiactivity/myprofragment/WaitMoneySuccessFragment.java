/*
 * Shows a paged list for the signed-in user, fetched with getMyProShowList using the stored user
 * id and token and the fixed type "6". The base class's first-visible hook triggers the first
 * load. Pull-to-refresh and a tap on the empty placeholder both clear the list and reload from
 * page 1, while load-more moves to the next page. Each response adds its rows to allListSucc,
 * which is handed whole to the adapter, and stop_ ends whichever refresh or load-more animation
 * started the request. The bound views may already be unbound when a response arrives, so
 * callbacks check them for null first.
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
import com.norritia.cn.uiactivity.adapter.WaiteMoneySuccAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WaitMoneySuccessFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.waiteSuccessRecy)
    RecyclerView waiteSuccessRecy;
    protected Unbinder unbinder;
    @BindView(R.id.waitSucc_refresh)
    SmartRefreshLayout waitSuccRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private WaiteMoneySuccAdapter moneySuccAdapter;
    /**
     * Fixed type value sent with every list request.
     */
    private String proType = "6";
    /**
     * Rows gathered across all loaded pages; the adapter is always given this same list, so it
     * must be cleared before reloading page 1.
     */
    private List<CheckoutProcessData> allListSucc;
    /**
     * 1-based page number. onLoadmore raises it before the request, and isFail lowers it again so
     * a retry asks for the same page.
     */
    private int goPage = 1;
    private String userID, userTOK;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_money_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The credentials are read once per view creation, and loads are skipped while either is
        // empty.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        allListSucc = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        waitSuccRefresh.setOnRefreshListener(this);
        waitSuccRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(getActivity());
        mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        waiteSuccessRecy.setLayoutManager(mLinearLayout);
        // The adapter starts empty and receives rows through setNewData once a response arrives.
        moneySuccAdapter = new WaiteMoneySuccAdapter(R.layout.item_checkprocess_layout);
        waiteSuccessRecy.setAdapter(moneySuccAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        loadSeccessDate();
    }

    private void loadSeccessDate() {
        // With no credentials no request is sent, but any refresh or load-more animation that
        // called this is still finished so it does not keep spinning.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            if (waitSuccRefresh != null) {
                waitSuccRefresh.finishRefresh();
                waitSuccRefresh.finishLoadmore();
            }
            return;
        }
        startLoading();
        // The page goes out as a string, so goPage 3 is sent as "3".
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, goPage + "", new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String message) {
                // Undo the increment from onLoadmore: if page 2 fails, goPage returns to 1 and the
                // next load-more asks for page 2 again; page 1 is never lowered.
                if (goPage > 1) {
                    goPage--;
                }
                stop_();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(CheckoutProcessBean object) {
                // A null or empty data list adds nothing, but the list is still shown and the
                // adapter refreshed.
                if (object.data != null && object.data.size() != 0) {
                    allListSucc.addAll(object.data);
                }
                // A null placeholder means the views were unbound before the response came back,
                // so only the loading state is ended.
                if (showNodataMoney == null) {
                    stop_();
                    return;
                }
                showNodataMoney.setVisibility(View.GONE);
                waitSuccRefresh.setVisibility(View.VISIBLE);
                moneySuccAdapter.setNewData(allListSucc);
                stop_();
            }

            @Override
            public void isLogingPast(String code, String message) {
                // Only ends loading and shows the server message.
                stop_();
                ToastUtil.showToast(message);
            }



            @Override
            public void isNoMoreData(String code, String message) {
                stop_();
                if (showNodataMoney == null) {
                    return;
                }
                // An empty first page swaps the list for the placeholder; on later pages the list
                // stays and only the message is shown.
                if (goPage == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    waitSuccRefresh.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        goPage++;
        loadSeccessDate();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pushing the emptied list first makes the old rows disappear before the new page 1
        // arrives.
        allListSucc.clear();
        moneySuccAdapter.setNewData(allListSucc);
        goPage = 1;
        loadSeccessDate();
    }

    /**
     * Finishes both refresh and load-more because the callbacks do not record which one started
     * the request; cancelLoading pairs with startLoading in loadSeccessDate.
     */
    private void stop_() {
        cancelLoading();
        if (waitSuccRefresh != null) {
            waitSuccRefresh.finishRefresh();
            waitSuccRefresh.finishLoadmore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the callbacks test for.
        unbinder.unbind();
    }


    /**
     * Does the same reset as pull-to-refresh; the placeholder stays visible until a successful
     * response hides it.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        allListSucc.clear();
        moneySuccAdapter.setNewData(allListSucc);
        goPage = 1;
        loadSeccessDate();
    }
}
