/*
 * Shows the signed-in user's training records as a paged vertical list with pull-to-refresh and
 * load-more. beforeInitView reads the user id and token from shared preferences, and initData
 * wires the listeners and adapter before the first fetch. getMyTrinList asks for the page held in
 * pageNoe, appends the rows to allList and hands that list to the adapter. Refresh and the image
 * click both clear the list and restart at page 1, load-more advances the page, and a failed
 * request steps it back. Leaving the screen nulls the list, adapter and credentials, and the
 * success callback checks for that before touching them.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.norritia.cn.uiactivity.adapter.MyTraingRecyAdapter;
import com.norritia.cn.uiactivity.entry.MyTraingBean;
import com.norritia.cn.uiactivity.entry.MyTraingData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyTraingListActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener,MyTopBar.OnTopBarClickListener {


    @BindView(R.id.myTrainingTopBar)
    MyTopBar myTrainingTopBar;
    @BindView(R.id.myTrainingRecy)
    RecyclerView myTrainingRecy;
    @BindView(R.id.mytra_refresh)
    SmartRefreshLayout mytraRefresh;
    @BindView(R.id.myshow01Image)
    ImageView myshow01Image;
    @BindView(R.id.myNodataMoney)
    RelativeLayout myNodataMoney;
    private MyTraingRecyAdapter recyAdapter;
    /**
     * Holds every page loaded since the last reset; after each change the adapter is given this
     * same list.
     */
    private List<MyTraingData> allList;
    /**
     * The page number sent to the server starts at 1. It is raised before a load-more request and
     * lowered again if that request fails, so a retry asks for the same page.
     */
    private int pageNoe =1;
    private String userUID;
    private String userToken;

    @Override
    public void beforeInitView() {
        allList = new ArrayList<>();

        // Both credentials are read only once, here; if either is empty, getMyTrinList sends no
        // request.
        userUID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");

    }

    @Override
    public void initData() {
        mytraRefresh.setOnRefreshListener(this);
        mytraRefresh.setOnLoadmoreListener(this);
        myTrainingTopBar.setOnTopBarClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myTrainingRecy.setLayoutManager(manager);
        recyAdapter = new MyTraingRecyAdapter(this);
        myTrainingRecy.setAdapter(recyAdapter);

        // The adapter must already be set at this point because the response callbacks call it.
        getMyTrinList();

    }


    @OnClick(R.id.myshow01Image)
    public void onViewClicked() {
        // The list is cleared and the adapter notified before the request, so old rows disappear
        // at once instead of staying until the response arrives.
        allList.clear();
        recyAdapter.settList(allList);
        recyAdapter.notifyDataSetChanged();
        pageNoe = 1;
        getMyTrinList();
    }

    private void getMyTrinList() {
        // Without both credentials no request is made, but both indicators are still finished so a
        // pull or load-more gesture does not keep spinning.
        if(!StringUtils.isEmpty(userUID)&&!StringUtils.isEmpty(userToken)){
            startLoading();
            HttpHelper.getInstance().getMyTraingList(userUID, userToken, pageNoe + "",
                    new HttpCallBack<MyTraingBean>() {
                        @Override
                        public void isFail(String code, String message) {
                            // This undoes the increment from onLoadmore so the next load-more
                            // retries the same page, and page 1 never drops below 1. For example,
                            // a failed request for page 3 leaves pageNoe at 2.
                            if (pageNoe > 1) {
                                pageNoe--;
                            }
                            cancelLoading();
                            mytraRefresh.finishRefresh();
                            mytraRefresh.finishLoadmore();
                        }

                        @Override
                        public void isSucceed(MyTraingBean bean) {
                            // Both fields are nulled when the user leaves by the back key or the
                            // top-bar back, so a response that arrives after that is dropped.
                            if (allList == null || recyAdapter == null) {
                                return;
                            }

                            // An empty or null page adds nothing but still refreshes the adapter;
                            // the empty-state view is hidden only when rows arrive.
                            if (bean.data != null&&bean.data.size()!=0) {
                                allList.addAll(bean.data);
                                myNodataMoney.setVisibility(View.GONE);
                                mytraRefresh.setVisibility(View.VISIBLE);
                            }
                            recyAdapter.settList(allList);
                            recyAdapter.notifyDataSetChanged();
                            cancelLoading();
                            mytraRefresh.finishRefresh();
                            mytraRefresh.finishLoadmore();

                        }

                        @Override
                        public void isLogingPast(String code, String message) {
                            cancelLoading();
                            mytraRefresh.finishRefresh();
                            mytraRefresh.finishLoadmore();
                        }

                        @Override
                        public void isNoMoreData(String code, String message) {

                            // On page 1, no data means the user has no records at all, so the
                            // empty view replaces the list; on later pages only the server's
                            // message is shown as a toast.
                            if (pageNoe == 1) {
                                myNodataMoney.setVisibility(View.VISIBLE);
                                mytraRefresh.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showToast(message);
                            }
                            cancelLoading();
                            mytraRefresh.finishRefresh();
                            mytraRefresh.finishLoadmore();
                        }
                    });
        }else {
            ToastUtil.showToast("请登陆后重试");
            mytraRefresh.finishRefresh();
            mytraRefresh.finishLoadmore();
        }



    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The increment comes first so the request asks for the next page; isFail rolls it back if
        // the request fails.
        pageNoe++;
        getMyTrinList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        allList.clear();
        recyAdapter.settList(allList);
        recyAdapter.notifyDataSetChanged();
        pageNoe = 1;
        getMyTrinList();
    }

    @Override
    public void onTopBarLeftClick(View topbar_back) {
        // Once these are null, a pending success callback returns early instead of using them.
        allList = null;
        recyAdapter = null;
        userUID = null;
        userToken = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View topbar_right) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_traing_list;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same teardown as the top-bar back button before the activity
        // finishes.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK) {

            allList = null;
            recyAdapter = null;
            userUID = null;
            userToken = null;
            finish();



            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
