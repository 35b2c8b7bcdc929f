/*
 * Shows a paged list fetched with the user id and token read from shared preferences. The list
 * grows with load-more and starts over on pull-to-refresh or a tap on the empty view. allProList
 * holds every row loaded so far and pahge the page last asked for. getPro sends that page; its
 * callback appends rows, rebinds the adapter and, whatever the outcome, ends the loading dialog
 * and both refresh indicators through stop(). The empty view replaces the list only when page 1
 * comes back with no data.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.norritia.cn.uiactivity.adapter.MyParticipateProAdapter;
import com.norritia.cn.uiactivity.entry.MyParticipateBean;
import com.norritia.cn.uiactivity.entry.MyParticipateData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for top-bar clicks, pull-to-refresh and load-more, so all paging runs
 * through onRefresh, onLoadmore and getPro.
 */
public class MyParticipateActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener,OnRefreshListener,OnLoadmoreListener{
    @BindView(R.id.myPartFragmentTop)
    MyTopBar myPartFragmentTop;
    @BindView(R.id.myAddPro_refresh)
    SmartRefreshLayout myAddProRefresh;
    @BindView(R.id.myAddProRecy)
    RecyclerView myAddProRecy;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private String userToken;
    private String userID;
    /**
     * Page number of the latest request, starting at 1; load-more raises it before requesting and
     * a failure lowers it again, never below 1.
     */
    private int pahge = 1;
    /**
     * Every row loaded so far across pages; it is passed whole to the adapter after each success,
     * so a new page is appended rather than replacing the old ones.
     */
    private List<MyParticipateData> allProList;
    private MyParticipateProAdapter participateProAdapter;
    @Override
    public int getContentViewId() {
        return R.layout.activity_my_participate;
    }

    @Override
    public void beforeInitView() {
        allProList = new ArrayList<>();
        // getPro sends nothing when either value is empty, so both must be read before initData
        // makes the first request.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        myPartFragmentTop.setOnTopBarClickListener(this);
        myAddProRefresh.setOnRefreshListener(this);
        myAddProRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myAddProRecy.setLayoutManager(manager);

        participateProAdapter = new MyParticipateProAdapter(R.layout.item_myparti_layout);
        myAddProRecy.setAdapter(participateProAdapter);
        // First request, for page 1.
        getPro();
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
           // Example: after pages 1 and 2 this asks for page 3; if that fails, isFail lowers pahge
           // back to 2, so the next load-more asks for page 3 again.
           pahge++;
           getPro();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
           // Rows are cleared and the page reset before fetching so the reloaded first page is not
           // appended to old rows; binding the empty list first blanks the view at once.
           allProList.clear();
           pahge = 1;
           participateProAdapter.setNewData(allProList);
           getPro();
    }


    private void getPro(){
        // Without a user id or token nothing is requested and the refresh indicators are stopped.
        if(StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)){
            myAddProRefresh.finishRefresh();
            myAddProRefresh.finishLoadmore();
            return;
        }
        startLoading();
        // The page number is sent as text.
        HttpHelper.getInstance().getMyProShareList(userID, userToken, pahge + "", new HttpCallBack<MyParticipateBean>() {
            @Override
            public void isFail(String code, String msg) {
                    // Only undoes the increment made by load-more; page 1 has nothing to roll
                    // back.
                    if(pahge > 1){
                        pahge--;
                    }
                    ToastUtil.showToast(msg);
                    stop();
            }

            @Override
            public void isSucceed(MyParticipateBean bean) {
                // A null or empty data list adds no rows, but the list is still shown and rebound.
                if(bean.data != null && bean.data.size() != 0){
                    allProList.addAll(bean.data);
                }
                // Undoes the empty state that an earlier page-1 no-data reply may have set.
                showNodataMoney.setVisibility(View.GONE);
                myAddProRefresh.setVisibility(View.VISIBLE);
                participateProAdapter.setNewData(allProList);
                stop();

            }

            @Override
            public void isLogingPast(String code, String msg) {
                    ToastUtil.showToast(msg);
                    stop();
            }

            @Override
            public void isNoMoreData(String code, String msg) {

                // On page 1 there is nothing to show, so the empty view replaces the list; on
                // later pages the loaded rows stay and only the message appears.
                if(pahge == 1){
                    showNodataMoney.setVisibility(View.VISIBLE);
                    myAddProRefresh.setVisibility(View.GONE);
                }else {
                    ToastUtil.showToast(msg);
                }
                stop();
            }
        });

    }

    /**
     * Every callback branch ends here, so the loading dialog and whichever refresh indicator is
     * running are always stopped.
     */
    private void stop(){
        cancelLoading();
        myAddProRefresh.finishRefresh();
        myAddProRefresh.finishLoadmore();
    }
    /**
     * The empty view works as a retry and restarts from page 1 like a refresh; it is needed
     * because a page-1 no-data reply hides the refresh layout and with it the pull gesture.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        allProList.clear();
        pahge = 1;
        participateProAdapter.setNewData(allProList);
        getPro();
    }
}
