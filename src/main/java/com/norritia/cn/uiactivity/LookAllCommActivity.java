/*
 * Shows a paged list of comments for one project, whose id comes from the launching intent, and
 * lets a logged-in user post a new comment. beforeInitView reads the stored user id, the token and
 * the project id. initData wires the refresh layout, top bar and adapter, then loads page 1. Every
 * load goes through getAllComment, whose success path appends rows to allList through loadDataNow.
 * Each of its callbacks ends the spinner and both refresh states. A refresh and a successful post
 * both clear allList and reset proPage to 1 before reloading, so the list is rebuilt from the
 * first page.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.ProjectDeAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.LookAllCommBean;
import com.norritia.cn.uiactivity.entry.LookAllCommData;
import com.norritia.cn.uiactivity.entry.ProjectDeDataMes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目评论
 * 所有评论
 */

public class LookAllCommActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener,
        OnLoadmoreListener {
    @BindView(R.id.projectCommTop)
    MyTopBar projectCommTop;
    @BindView(R.id.projectCommRecycle)
    RecyclerView projectCommRecycle;
    @BindView(R.id.projectComm_refresh)
    SmartRefreshLayout projectCommRefresh;
    @BindView(R.id.edit_message)
    EditText edit_message;
    @BindView(R.id.go_relaseIm)
    TextView go_relaseIm;

    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    
    /**
     * Page number sent to the server as a string. It starts at 1, goes up on load-more and is
     * stepped back when that page fails or reports no more data.
     */
    private int proPage = 1;
    /**
     * Holds rows across pages. settList is called with this list after every change, so clearing
     * it and notifying empties what is shown.
     */
    private List<ProjectDeDataMes> allList;
    private ProjectDeAdapter projectDeAdapter;
    private String proID;
    private String userID;
    private String userToken;


    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        allList = new ArrayList<>();
        // When this project id is empty, loading and posting both stop with a retry toast instead
        // of calling the server.
        proID = getIntent().getStringExtra("ComeLookAllCommActivity");

    }


    @Override
    public void initData() {
        projectCommRefresh.setOnRefreshListener(this);
        projectCommRefresh.setOnLoadmoreListener(this);
        projectCommTop.setOnTopBarClickListener(this);
        projectDeAdapter = new ProjectDeAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        projectCommRecycle.setLayoutManager(manager);
        projectCommRecycle.setAdapter(projectDeAdapter);
        getAllComment();
    }

    /**
     * The checks run in order: login (stored id and token both non-empty), then the project id,
     * then non-empty input. The text is posted only if all three pass.
     */
    @OnClick(R.id.go_relaseIm)
    public void onClick() {
        //去评论
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请先登录");
            return;
        }
        if (StringUtils.isEmpty(proID)) {
            ToastUtil.showToast("请重试");
            return;
        }
        String editString = StringUtils.getEditString(edit_message);
        if (StringUtils.isEmpty(editString)) {
            ToastUtil.showToast("请输入内容");
            return;
        }
        goCommer(editString);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_look_all_comm;
    }

    @Override
    public void onTopBarLeftClick(View view) {
        // A load callback that arrives after this returns early in loadDataNow, which checks both
        // fields for null.
        projectDeAdapter = null;
        allList = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request. If the request fails or reports no more data,
        // the callback steps it back, so the next load-more asks for the same page again.
        proPage++;
        getAllComment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The list is emptied and redrawn first, so the reloaded page 1 is not appended after the
        // old rows.
        allList.clear();
        projectDeAdapter.settList(allList);
        projectDeAdapter.notifyDataSetChanged();
        proPage = 1;
        getAllComment();
    }


    /**
     * 所有评论列表
     */
    private void getAllComment() {

        if (StringUtils.isEmpty(proID)) {
            ToastUtil.showToast("请重试");
            return;
        }

        startLoading();
        // Example: after two load-mores proPage is 3, and "3" is sent as the page.
        HttpHelper.getInstance().lookAllCommentList(proID, proPage + "", new HttpCallBack<LookAllCommBean>() {
            @Override
            public void isFail(String s, String msg) {
                ToastUtil.showToast(msg);
                // Only pages above 1 are stepped back, so proPage never drops below 1. For
                // example, a failed load of page 3 leaves proPage at 2.
                if (proPage > 1) {
                    proPage--;
                }
                cancelLoading();
                projectCommRefresh.finishRefresh();
                projectCommRefresh.finishLoadmore();
            }

            @Override
            public void isSucceed(LookAllCommBean baseBean) {
                // A missing data block shows the empty view here; a block with no rows does the
                // same in loadDataNow when no rows are shown yet.
                if (baseBean.data != null) {
                    loadDataNow(baseBean.data);
                } else {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    projectCommRefresh.setVisibility(View.GONE);
                }
                cancelLoading();
                projectCommRefresh.finishRefresh();
                projectCommRefresh.finishLoadmore();
            }

            @Override
            public void isLogingPast(String s, String msg) {
                // On page 1 a fixed no-data toast replaces the server message, and on later pages
                // the server message is shown. proPage is not stepped back on this path.
                if (proPage == 1) {
                    ToastUtil.showToast("暂无数据");

                } else {
                    ToastUtil.showToast(msg);
                }
                cancelLoading();
                projectCommRefresh.finishRefresh();
                projectCommRefresh.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String s, String msg) {
                ToastUtil.showToast(msg);
                // Same step-back as in isFail: with proPage 4 and no more data, it returns to 3,
                // so the last page that existed stays current.
                if (proPage > 1) {
                    proPage--;
                }
                cancelLoading();
                projectCommRefresh.finishRefresh();
                projectCommRefresh.finishLoadmore();
            }
        });
    }

    /**
     * 赋值评论
     */
    private void loadDataNow(LookAllCommData data) {
        // Returns without touching the views once the top-bar back handler has nulled these
        // fields.
        if (allList == null || projectDeAdapter == null) {
            return;
        }
        // Rows are appended only when the page has some. An empty page keeps the earlier rows, and
        // it shows the empty view only if nothing has been loaded yet.
        if (data.invest_list != null && data.invest_list.size() != 0) {
            allList.addAll(data.invest_list);
            showNodataMoney.setVisibility(View.GONE);
            projectCommRefresh.setVisibility(View.VISIBLE);
        } else if (allList.isEmpty()) {
            showNodataMoney.setVisibility(View.VISIBLE);
            projectCommRefresh.setVisibility(View.GONE);
        }
        // linkman and the list are passed to the adapter on every successful page, including empty
        // ones.
        projectDeAdapter.setTrueProName(data.linkman);
        projectDeAdapter.settList(allList);
        projectDeAdapter.notifyDataSetChanged();


    }

    /**
     * 去评论
     */
    private void goCommer(String msg) {
        HttpHelper.getInstance().goComm(userID, userToken, proID, msg, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String s, String msg) {
                // A failed post only shows a toast, and the typed text stays in the input box.
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean baseBean) {
                ToastUtil.showToast("评论成功");
                // After a post, the input is cleared and the list is reloaded from page 1,
                // following the same steps as onRefresh.
                edit_message.setText("");
                allList.clear();
                projectDeAdapter.settList(allList);
                projectDeAdapter.notifyDataSetChanged();
                proPage = 1;
                getAllComment();
            }

            @Override
            public void isLogingPast(String s, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String s, String msg) {
                ToastUtil.showToast(msg);
            }
        });

    }

}
