/*
 * Shows the signed-in user's skills fetched from the server, and hides the add button once the
 * list reaches five entries. beforeInitView reads the user id and token from shared preferences,
 * and initData relies on them when it starts the first fetch. initData also registers the screen
 * with ObserverManager, and a type 14 notice triggers a reload through the same fetch. The add
 * button opens AddUserSkillActivity. The registration is undone in onDestroy.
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
import com.norritia.cn.uiactivity.adapter.UserSkillListAdapter;
import com.norritia.cn.uiactivity.entry.JiNengSkillBean;

/**
 * 技能列表 ---最多5条
 */
public class UserSkillListActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, ComeObserverListener {

    @BindView(R.id.addSkillListTopBar)
    MyTopBar addSkillListTopBar;
    @BindView(R.id.mySkillList)
    ListView mySkillList;
    @BindView(R.id.commit_Skill)
    Button commitSkill;
    private UserSkillListAdapter skillListAdapter;
    /**
     * Read once in beforeInitView and not refreshed afterwards, so every reload sends the
     * credentials that were present when the screen opened.
     */
    private String userID;
    private String userToken;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_skill_list;
    }

    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        // Registers before the first fetch so a refresh notice arriving during loading is still
        // received; removeComm in onDestroy is the matching call.
        ObserverManager.getInstance().addComm(this);
        addSkillListTopBar.setOnTopBarClickListener(this);
        skillListAdapter = new UserSkillListAdapter(this);
        skillListAdapter.setComeee(1);
        mySkillList.setAdapter(skillListAdapter);
        // First load. Later loads happen only through the type 14 notice, not on returning from
        // the add screen.
        getJiNengList();
    }

    @OnClick(R.id.commit_Skill)
    public void onViewClicked() {
        // Only opens the add screen. This list changes only if a type 14 notice later arrives.
        IntentUtils.openActivity(this, AddUserSkillActivity.class);
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }


    private void getJiNengList() {

        // The request is skipped when the id or the token is empty.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            // The toast asks the user to log in and try again; no loading indicator has been shown
            // yet, so nothing needs cancelling.
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        // Every callback path below calls cancelLoading, so the indicator is dismissed whatever
        // the outcome.
        startLoading();
        HttpHelper.getInstance().getSkillList(userID, userToken, new HttpCallBack<JiNengSkillBean>() {

            @Override
            public void isFail(String errorCode, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isSucceed(JiNengSkillBean result) {
                if (result.data != null) {
                    // With five skills the button is hidden, and with four it shows again; when
                    // data is null, the button and the list both keep their previous state.
                    if (result.data.size() >= 5) {
                        commitSkill.setVisibility(View.GONE);
                    } else {
                        commitSkill.setVisibility(View.VISIBLE);
                    }
                    // Passes the fetched list to the adapter, so a reload shows the server's
                    // current list rather than adding to the old one.
                    skillListAdapter.settList(result.data);
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String errorCode, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isNoMoreData(String errorCode, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    @Override
    public void observerUpDataComm(int types) {
        switch (types) {
            // Other notice types are ignored by this screen.
            case 14://刷新技能列表
                getJiNengList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the screen so ObserverManager stops delivering notices to it after it is
        // destroyed.
        ObserverManager.getInstance().removeComm(this);
    }
}
