/*
 * Shows the user's work-experience list and keeps it in sync with broadcasts from elsewhere.
 * initData registers the screen as an observer, sets up the adapter and fetches the list using the
 * stored user id and token. observerUpDataComm refetches whenever code 12 is broadcast, and
 * onDestroy unregisters. The add button opens ChangWorkListActivity and is hidden once the list
 * holds three or more entries.
 */
package com.norritia.cn.uiactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ComeObserverListener;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.WorkListAdapter;
import com.norritia.cn.uiactivity.entry.MyWorkListBean;

/**
 * 我的工作列表
 */
public class UserWorkListActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, ComeObserverListener {

    @BindView(R.id.addworkListTopBar)
    MyTopBar addworkListTopBar;
    @BindView(R.id.myWorkList)
    ListView myWorkList;
    @BindView(R.id.commit_word)
    Button commitWord;

    /**
     * Adapter created once in initData. Each successful fetch with a non-null list replaces its
     * contents.
     */
    private WorkListAdapter workListAdapter;
    private String userID,userToken;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_work_list;
    }

    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");

    }

    @Override
    public void initData() {
        ObserverManager.getInstance().addComm(this);
        addworkListTopBar.setOnTopBarClickListener(this);
        workListAdapter=new WorkListAdapter(this);
        workListAdapter.setComeD(1);
        myWorkList.setAdapter(workListAdapter);
        // Initial load. Later reloads come only from the observer callback.
        getWorkAllList();
    }

    @OnClick(R.id.commit_word)
    public void onViewClicked() {
        IntentUtils.openActivity(this, ChangWorkListActivity.class);
    }


    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {
    }

    private void getWorkAllList(){
        // Without both stored values no request is made and the loading indicator is never
        // started.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)){
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().getWorkList(userID, userToken, new HttpCallBack<MyWorkListBean>() {

            @Override
            public void isFail(String errNo, String errMsg) {
                cancelLoading();
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void isSucceed(MyWorkListBean allBean) {
                // A null list leaves the adapter and the button's visibility unchanged. Otherwise
                // 2 entries keep the add button visible, while 3 or more hide it.
                if(allBean.data!=null){
                    workListAdapter.settList(allBean.data);
                    if(allBean.data.size()>=3){
                        commitWord.setVisibility(View.GONE);
                    }else{
                        commitWord.setVisibility(View.VISIBLE);
                    }
                }
                // Loading is cancelled after the list is applied. Unlike the other paths, success
                // shows no toast.
                cancelLoading();
            }

            @Override
            public void isLogingPast(String errNo, String errMsg) {
                cancelLoading();
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void isNoMoreData(String errNo, String errMsg) {
                cancelLoading();
                ToastUtil.showToast(errMsg);
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with addComm in initData, so broadcasts stop reaching this
        // screen once it is destroyed.
        ObserverManager.getInstance().removeComm(this);
    }

    @Override
    public void observerUpDataComm(int comType) {
        // Only code 12 triggers a reload. Other codes, such as the 13 sent by the education form,
        // are ignored here.
        if(comType== 12){
            getWorkAllList();
        }
    }
}
