/*
 * Lists the user's return-of-goods orders page by page and lets the user submit a waybill number
 * for one of them. Pull to refresh, load-more and a tap on the empty-state view each reset or
 * advance pageNo and then call getReturnList. Its callbacks append the page to allListGods, hand
 * that list to the adapter and switch between the list and the empty-state view. Tapping return on
 * a row calls goReturn, which stores the row's position and ids and opens the dialog. The dialog's
 * reply reaches myUserInfoMes and then commitReturnNum, which reads those stored fields, so
 * goReturn must run first.
 */
package com.norritia.cn.uiactivity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.ReturnOfGoodsAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.ReturnOfGoodsBean;
import com.norritia.cn.uiactivity.entry.ReturnOfGoodsData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReturnOfGoodsActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener,
        ReturnOfGoodsAdapter.GoReturnGoodsCall, CreateUserDialog.DiaLogAddUserInfoCall,MyTopBar.OnTopBarClickListener {

    @BindView(R.id.myOrderTopBar)
    MyTopBar myOrderTopBar;
    @BindView(R.id.returnListView)
    ListView returnListView;
    @BindView(R.id.return_refreshLayout)
    SmartRefreshLayout returnRefreshLayout;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * Rows from every page loaded since the last reset, in page order; after each page the adapter
     * is given this same list object.
     */
    private List<ReturnOfGoodsData> allListGods;
    private ReturnOfGoodsAdapter returnOfGoodsAdapter;

    private String uid;
    private String token;
    /**
     * 1-based page number sent with each list request; a failed load-more lowers it again so the
     * next attempt asks for the same page.
     */
    private int pageNo = 1;
    private CreateUserDialog getUserDialog;
    /**
     * oog_Id, returnISD and selPosition are saved by goReturn and read later by commitReturnNum
     * when the dialog answers.
     */
    private String oog_Id;
    private String returnISD;
    private int selPosition;

    @Override
    public void beforeInitView() {
        allListGods = new ArrayList<>();
        // uid and token are read once here; if either is empty, both requests stop early with a
        // retry toast and send nothing.
        uid = SharePrefreceHelper.getInstence(this).getString("userUid");
        token = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        myOrderTopBar.setOnTopBarClickListener(this);
        // The dialog is created with type 6, and myUserInfoMes acts only on replies of type 6.
        getUserDialog = new CreateUserDialog(this, 6);
        getUserDialog.setAddUserInfoCall(this);

        returnRefreshLayout.setOnRefreshListener(this);
        returnRefreshLayout.setOnLoadmoreListener(this);
        returnOfGoodsAdapter = new ReturnOfGoodsAdapter(this);
        returnOfGoodsAdapter.setGoReturnGoodsCall(this);
        returnListView.setAdapter(returnOfGoodsAdapter);
        // Loads page 1 as soon as the views and listeners are ready.
        getReturnList();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_return_of_goods;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Increments before the request: with page 2 shown, load-more asks for page 3, and if that
        // fails isFail drops pageNo back to 2.
        pageNo++;
        getReturnList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        // Clears and rebinds the list before the request so old rows vanish at once; the page that
        // arrives is then appended to an empty list instead of duplicating rows.
        allListGods.clear();
        returnOfGoodsAdapter.settList(allListGods);
        getReturnList();
    }

    @Override
    public void goReturn(int selPosition, String oog_Id, String returnISD) {
        // With a missing id only the retry toast is shown; the stored fields keep their old values
        // and the dialog stays closed.
        if (oog_Id==null||returnISD==null){
            ToastUtil.showToast("请重试");
            return;
        }else{
            this.selPosition=selPosition;
            this.oog_Id = oog_Id;
            this.returnISD = returnISD;
            getUserDialog.show();
        }
    }

    @Override
    public void myUserInfoMes(int type, String info1, String info2) {
        // Replies of any other type are ignored.
        if (type == 6) {
            commitReturnNum(info1);
        }
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    /**
     * 提交运单号
     *
     * @param returnNum
     */
    private void commitReturnNum(String returnNum) {
        // Also rejects empty strings, and checks the ids stored by goReturn as well as the login
        // values.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token) || StringUtils.isEmpty(oog_Id)
                || StringUtils.isEmpty(returnISD)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().returnGoodsNumber(uid, token, returnISD, oog_Id, returnNum, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String errCode, String message) {
                ToastUtil.showToast(message);
                stop_load();
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                ToastUtil.showToast("提交成功");
                // Updates only the local row at the stored position to state "4" and redraws; the
                // list is not reloaded from the server.
                allListGods.get(selPosition).refunds_state="4";
                returnOfGoodsAdapter.notifyDataSetChanged();
                stop_load();
            }

            @Override
            public void isLogingPast(String errCode, String message) {
                ToastUtil.showToast(message);
                stop_load();
            }

            @Override
            public void isNoMoreData(String errCode, String message) {
                stop_load();
            }
        });

    }

    /***
     * 退货列表
     */
    private void getReturnList() {

        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().getReturnList(uid, token, pageNo + "", new HttpCallBack<ReturnOfGoodsBean>() {
            @Override
            public void isFail(String errCode, String message) {
                // Page 1 is never lowered, so pageNo stays at 1 or above.
                if (pageNo > 1) {
                    pageNo--;
                }
                stop_load();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(ReturnOfGoodsBean bean) {
                // A null or empty page adds no rows, but the list view is still shown and the
                // adapter rebound.
                if (bean.data != null && bean.data.size() != 0) {
                    allListGods.addAll(bean.data);
                }
                // The view fields are set to null on unbind, so a reply arriving after that skips
                // the visibility changes.
                if (showNodataMoney != null) {
                    showNodataMoney.setVisibility(View.GONE);
                    returnRefreshLayout.setVisibility(View.VISIBLE);
                }
                returnOfGoodsAdapter.settList(allListGods);
                stop_load();
            }

            @Override
            public void isLogingPast(String errCode, String message) {
                stop_load();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String errCode, String message) {
                stop_load();
                // No data on page 1 means the user has no returns, so the empty-state view
                // replaces the list; on later pages only the server message is shown.
                if (pageNo == 1) {
                    if (showNodataMoney == null) {
                        return;
                    }
                    showNodataMoney.setVisibility(View.VISIBLE);
                    returnRefreshLayout.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });


    }

    /**
     * Called by every callback: hides the loading indicator and ends the refresh or load-more
     * animation, whichever is running.
     */
    private void stop_load() {
        cancelLoading();
        if (returnRefreshLayout != null) {
            returnRefreshLayout.finishRefresh();
            returnRefreshLayout.finishLoadmore();
        }
    }

    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        pageNo = 1;
        allListGods.clear();
        returnOfGoodsAdapter.settList(allListGods);
        getReturnList();
    }
}
