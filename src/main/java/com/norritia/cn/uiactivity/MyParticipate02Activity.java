/*
 * Lists the current user's help entries in a pull-to-refresh list that loads further pages on
 * demand, and opens a detail screen when a row is tapped. beforeInitView reads the user id and
 * token from shared preferences and creates helpData. initData wires the list and listeners, then
 * requests the first page. getMyHelpList sends pageN with the credentials and appends each
 * non-empty page to helpData, which the adapter then shows whole. Refresh restarts at page 1 with
 * an empty list, and load-more asks for the next page.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.OkHelpBean;
import com.norritia.cn.uiactivity.entry.OkHelpData;
import com.norritia.cn.uiactivity.oldproall.OldProRecycleAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyParticipate02Activity extends BaseActivity implements MyTopBar.OnTopBarClickListener,OnRefreshListener,OnLoadmoreListener,BaseRecyclerViewAdapter.OnItemClickListener<OkHelpData> {
    @BindView(R.id.myHelpTop)
    MyTopBar  myHelpTop;
    @BindView(R.id.myHelpRecy)
    RecyclerView  myHelpRecy;
    @BindView(R.id.myProHelp_refresh)
    SmartRefreshLayout myProHelpRefresh;
    @BindView(R.id.show01)
    ImageView  show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    private String userID;
    private  String userTokenn;
    private LinearLayoutManager  layoutManager;
    private OldProRecycleAdapter proRecycleAdapter;
    /**
     * Accumulates every page loaded since the last refresh. The adapter is handed this same list
     * after each response.
     */
    private List<OkHelpData> helpData;
    /**
     * Page to request next. It starts at 1, goes up on each load-more and comes back down when a
     * request fails, never below 1.
     */
    private  int  pageN=1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_participate02;
    }

    @Override
    public void beforeInitView() {
        // The id and token are read only here, so changes to them while the screen is open are not
        // seen by later requests.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTokenn= SharePrefreceHelper.getInstence(this).getString("userToken");
        helpData=new ArrayList<>();
    }

    @Override
    public void initData() {
      myProHelpRefresh.setOnRefreshListener(this);
      myProHelpRefresh.setOnLoadmoreListener(this);
       myHelpTop.setOnTopBarClickListener(this);
        layoutManager = new LinearLayoutManager(MyParticipate02Activity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myHelpRecy.setLayoutManager(layoutManager);
        proRecycleAdapter = new OldProRecycleAdapter(MyParticipate02Activity.this);
        proRecycleAdapter.setOnItemClickListener(this);
        myHelpRecy.setAdapter(proRecycleAdapter);
        getMyHelpList();

    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    public  void  getMyHelpList(){
           // Without both an id and a token no request is made. The spinner from refresh or
           // load-more is stopped so it doesn't keep turning.
           if(StringUtils.isEmpty(userID)|| StringUtils.isEmpty(userTokenn)){
               HttpHelper.getInstance().stopRefresh(myProHelpRefresh);
               return;
           }
        HttpHelper.getInstance().getMyHelpList(userID, userTokenn, pageN + "",new HttpCallBack<OkHelpBean>() {
            @Override
            public void isFail(String code, String msg) {
                // Undoes the increment from onLoadmore so the next load-more asks for the same
                // page again. For example, a failed request for page 3 leaves pageN at 2, and the
                // next pull asks for page 3 again; a failed page 1 stays at 1.
                if (pageN > 1) {
                    pageN--;
                }
                ToastUtil.showToast(msg);
                HttpHelper.getInstance().stopRefresh(myProHelpRefresh);
            }

            @Override
            public void isSucceed(OkHelpBean data) {
                HttpHelper.getInstance().stopRefresh(myProHelpRefresh);
                // A missing or empty page adds nothing and leaves the no-data view as it is. Only
                // a page with rows swaps that view for the list.
                if (data.data!=null&&data.data.size()!=0){
                    helpData.addAll(data.data);
                    myProHelpRefresh.setVisibility(View.VISIBLE);
                    showNodataMoney.setVisibility(View.GONE);
                }
                // The whole accumulated list is passed again and the adapter is redrawn in full,
                // even when nothing was added.
                proRecycleAdapter.settList(helpData);
                proRecycleAdapter.notifyDataSetChanged();
            }

            // An expired-login answer only stops the spinner, with no message shown.
            @Override
            public void isLogingPast(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(myProHelpRefresh);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(myProHelpRefresh);
                ToastUtil.showToast(msg);
            }
        });
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        pageN++;
        getMyHelpList();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The list is emptied and redrawn before the request, so old rows don't stay on screen
        // while page 1 loads. pageN must be reset before getMyHelpList reads it.
        helpData.clear();
        proRecycleAdapter.settList(helpData);
        proRecycleAdapter.notifyDataSetChanged();
        pageN=1;
        getMyHelpList();

    }

    @Override
    public void onItemClick(int position, OkHelpData data) {
        // Rows with no data or an empty item_id are ignored. Otherwise item_id is passed to
        // ProjectDetails02Activity under the key LookProjectID.
        if(data==null){
            return;
        }
        if (StringUtils.isEmpty(data.item_id)){
            return;
        }
        Bundle  bundle = new Bundle();
        bundle.putString("LookProjectID",data.item_id);
        IntentUtils.openActivity(MyParticipate02Activity.this,ProjectDetails02Activity.class,bundle);
    }


}
