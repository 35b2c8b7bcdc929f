/*
 * Lists a project's comments page by page and lets the user reply to one of them through a dialog.
 * Tapping an item reports its position and comment id through commentItemID, which opens the
 * dialog and remembers both values. The dialog hands the typed text back through myMoneyPay, which
 * posts the reply. On success, the reply is written into the remembered row of allList and the
 * adapter redraws without reloading. The page counter goes up on load-more, back down on failure,
 * and is reset to 1 on refresh or when the empty view is tapped.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.norritia.cn.uiactivity.adapter.AllHelpListAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.LookAllCommBean;
import com.norritia.cn.uiactivity.entry.ProjectDeDataMes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要回复
 */
public class LookAllHelpActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener,
        OnLoadmoreListener, AllHelpListAdapter.GoComeCountCall, CreateUserDialog.DiaLogEdirPassWordCall {


    @BindView(R.id.allHelpListTopBar)
    MyTopBar allHelpListTopBar;
    @BindView(R.id.allHelpRecyList)
    RecyclerView allHelpRecyList;
    @BindView(R.id.allHelp_refresh)
    SmartRefreshLayout allHelpRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    
    /**
     * Current page, sent as a string. It stays at 1 or above because it is only stepped back when
     * it is above 1.
     */
    private int proPage = 1;
    private String proID;
    private String userID;
    private String userToken;
    private List<ProjectDeDataMes> allList;
    private AllHelpListAdapter projectDeAdapter;
    private CreateUserDialog userDialog;
    /**
     * selCommmentID and selCome hold the comment id and list position from the last valid item
     * tap, and the reply callback uses both.
     */
    private String selCommmentID;
    private int selCome;

    @Override
    public void beforeInitView() {
        allList = new ArrayList<>();
        proID = getIntent().getStringExtra("lookItemHelpString");
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");

    }

    @Override
    public void initData() {
        userDialog = new CreateUserDialog(this, 4);
        userDialog.setEdirPassWordCall(this);
        allHelpListTopBar.setOnTopBarClickListener(this);
        allHelpRefresh.setOnRefreshListener(this);
        allHelpRefresh.setOnLoadmoreListener(this);
        projectDeAdapter = new AllHelpListAdapter(this);
        projectDeAdapter.setGoComeCountCall(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        allHelpRecyList.setLayoutManager(manager);
        allHelpRecyList.setAdapter(projectDeAdapter);

        getAllComment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_look_all_help;
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        proPage++;
        getAllComment();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Rows are cleared before page 1 is reloaded, so the first page is not appended after the
        // old rows.
        allList.clear();
        proPage = 1;
        getAllComment();
    }


    private void getAllComment() {

        if (StringUtils.isEmpty(proID)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().lookAllCommentList(proID, proPage + "", new HttpCallBack<LookAllCommBean>() {
            @Override
            public void isFail(String s, String msg) {
                // Only pages above 1 are stepped back. For example, a failed page 2 returns
                // proPage to 1, so the next load-more asks for page 2 again.
                if (proPage > 1) {
                    proPage--;
                }
                ToastUtil.showToast(msg);
                stopL();
            }

            @Override
            public void isSucceed(LookAllCommBean baseBean) {
                // Rows are appended only when both data and its list are present. The empty view
                // is hidden either way, so an empty page still shows the list area.
                if (baseBean.data != null) {
                    if (baseBean.data.invest_list != null) {
                        allList.addAll(baseBean.data.invest_list);
                    }
                }
                showNodataMoney.setVisibility(View.GONE);
                allHelpRefresh.setVisibility(View.VISIBLE);
                projectDeAdapter.settList(allList);
                projectDeAdapter.notifyDataSetChanged();
                stopL();
            }

            @Override
            public void isLogingPast(String s, String msg) {
                ToastUtil.showToast(msg);
                stopL();
            }

            @Override
            public void isNoMoreData(String s, String msg) {
                // On page 1, no data shows the empty view, which can be tapped to reload. On later
                // pages only the server message is shown. proPage is not stepped back on this
                // path.
                if (proPage == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    allHelpRefresh.setVisibility(View.GONE);

                } else {
                    ToastUtil.showToast(msg);
                }
                
                stopL();
            }
        });
    }

    /**
     * Shared by every load callback: it ends the spinner and both the refresh and load-more
     * states.
     */
    private void stopL() {
        cancelLoading();
        allHelpRefresh.finishRefresh();
        allHelpRefresh.finishLoadmore();
    }

    @Override
    public void commentItemID(int po, String commentID) {
        // An empty id stops here with an error toast, without opening the dialog or changing the
        // earlier selection.
        if (StringUtils.isEmpty(commentID)) {
            ToastUtil.showToast("数据异常");
            return;
        }
        userDialog.show();
        selCome = po;
        selCommmentID = commentID;
    }

    /**
     * Dialog callback carrying the entered text, which is forwarded as the reply body.
     */
    @Override
    public void myMoneyPay(String msg) {
        goRevetMes(msg);
    }

    private void goRevetMes(final String msg) {
        // All four values must be non-empty. selCommmentID stays unset until an item with a valid
        // id has been tapped.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken) || StringUtils.isEmpty(proID) || StringUtils
                .isEmpty(selCommmentID)) {
            ToastUtil.showToast("请重试");
            return;
        }

        startLoading();
        HttpHelper.getInstance().revetPromessage(userID, userToken, proID, selCommmentID, msg, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String s, String msg) {
                // Every path other than success closes the dialog and the spinner, then shows the
                // server message.
                userDialog.dismiss();
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean baseBean) {
                cancelLoading();
                ToastUtil.showToast("回复成功");
                userDialog.dismiss();
                // The reply is set locally on the row at the remembered position instead of
                // refetching the list.
                allList.get(selCome).reply = msg;
                projectDeAdapter.notifyDataSetChanged();
            }

            @Override
            public void isLogingPast(String s, String msg) {
                userDialog.dismiss();
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String s, String msg) {
                userDialog.dismiss();
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });

    }

    /**
     * Tapping the empty view clears the rows and reloads from page 1.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        allList.clear();
        proPage = 1;
        getAllComment();
    }
}
