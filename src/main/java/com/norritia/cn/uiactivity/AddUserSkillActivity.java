/*
 * Lets a logged-in user add or edit one résumé skill, made of a name and one of five mastery
 * levels, or delete an existing skill, sending each change to the server through HttpHelper. A
 * MyResumeSkill passed in the intent switches the screen into edit mode: it pre-fills the name,
 * remembers the skill id and pre-selects the stored mastery. The mastery grid is a
 * ReportPostGridAdapter over typeList, and its showTypeSell callback keeps masteryInt and the
 * marked entry in step. After a successful save or delete, observers are notified with code 14 and
 * the activity closes.
 */
package com.norritia.cn.uiactivity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.NiftyDialogBuilder;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.ReportPostGridAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyResumeSkill;
import com.norritia.cn.uiactivity.entry.ReportPostType;

import java.util.ArrayList;
import java.util.List;

public class AddUserSkillActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, ReportPostGridAdapter.SellTypeShowCall {

    @BindView(R.id.addSkillUserTopBar)
    MyTopBar addSkillUserTopBar;
    @BindView(R.id.userJiNengName)
    EditText userJiNengName;
    @BindView(R.id.preShowTextList)
    MyGridView preShowTextList;
    @BindView(R.id.commit_JiNeng)
    Button commitJiNeng;
    /**
     * Null for a new skill. When it is set, its skill_id is what the delete request sends.
     */
    private MyResumeSkill myResume;
    private List<ReportPostType> typeList;
    private ReportPostGridAdapter postGridAdapter;
    /**
     * The 1-based level of the selected grid entry. 0 means nothing has been picked yet, and
     * onViewClicked then refuses to submit.
     */
    private int masteryInt;
    /**
     * Non-empty only in edit mode; it decides whether a save sends the existing id or "0".
     */
    private String skillID;
    private String userID;
    private String userToken;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_user_skill;
    }

    @Override
    public void beforeInitView() {
        // Both submit paths check these login values before making any request.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        myResume = getIntent().getParcelableExtra("GoAddUserSkillActivity");
        // The five mastery entries are listed in grid order, and an entry's position plus one is
        // the level sent to the server. For example, the third entry gives "3". Every entry starts
        // unmarked (0).
        typeList = new ArrayList<>();
        typeList.add(new ReportPostType("了解",  "1", 0));
        typeList.add(new ReportPostType("掌握",  "2", 0));
        typeList.add(new ReportPostType("熟练",  "3", 0));
        typeList.add(new ReportPostType("精通",  "4", 0));
        typeList.add(new ReportPostType("专家",  "5", 0));
    }



    @Override
    public void initData() {
        // Edit mode needs both mastery and name to be present. Otherwise the right top-bar button,
        // which opens the delete dialog, is hidden.
        if (myResume != null && myResume.mastery != null && myResume.skill_name != null) {
            addSkillUserTopBar.setVisibleRight();
            userJiNengName.setText(myResume.skill_name);
            skillID = myResume.skill_id;
            // Pre-selects the first entry whose typeSel equals the stored mastery. For example, a
            // match at index 3 sets masteryInt to 4. With no match, masteryInt stays 0 and the
            // user must pick a level before saving.
            for (int i = 0; i < typeList.size(); i++) {
                if (myResume.mastery.equals(typeList.get(i).typeSel)) {
                    masteryInt = i + 1;
                    typeList.get(i).showOk = 1;
                    break;

                }
            }
        } else {
            addSkillUserTopBar.setHeidRight();
        }

        addSkillUserTopBar.setOnTopBarClickListener(this);
        // The marks are set on typeList before the adapter receives the list, so a pre-selected
        // level is shown on the first draw.
        preShowTextList.setNumColumns(3);
        postGridAdapter = new ReportPostGridAdapter(this);
        postGridAdapter.setSellTypeShowCall(this);
        preShowTextList.setAdapter(postGridAdapter);
        postGridAdapter.settList(typeList);
    }


    @OnClick(R.id.commit_JiNeng)
    public void onViewClicked() {
        // The checks run in order (login, then name, then mastery), and each failure shows one
        // toast and stops. The login check stops only when both the user id and the token are
        // empty.
        if (StringUtils.isEmpty(userID) && StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        String jiNengName = StringUtils.getEditString(userJiNengName);
        if (StringUtils.isEmpty(jiNengName)) {
            ToastUtil.showToast("请输入技能名称");
            return;
        }

        if (masteryInt == 0) {
            ToastUtil.showToast("请选择熟练程度");
            return;
        }
        goCommitJiNengGo(jiNengName);
    }

    @Override
    public void onTopBarRightClick(View v) {
        if (StringUtils.isEmpty(userID) && StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        // Without a loaded skill id there is nothing to delete, so the tap does nothing.
        if (myResume != null && myResume.skill_id != null) {
            final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
            dialogBuilder.withTitle("删除提示")
                    .withMessage("确定要删除此技能吗？")
                    .withButton1Text("取消")
                    .withButton2Text("确定")
                    .withDuration(700)
                    .isCancelableOnTouchOutside(true)
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    }).setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is started and the dialog closes at once. The outcome is
                    // reported later by toasts from goDeleteJiNeng's callbacks.
                    goDeleteJiNeng();
                    dialogBuilder.dismiss();
                }
            });
            Window window = dialogBuilder.getWindow();
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
            dialogBuilder.show();
        }

    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void showTypeSell(int postion) {
        // Converts the 0-based grid position to the 1-based level, so position 4 gives 5. It then
        // clears every other mark so exactly one entry is selected before the grid redraws.
        masteryInt = (postion + 1);
        for (int i = 0; i < typeList.size(); i++) {
            if (i == postion) {
                typeList.get(i).showOk = 1;
            } else {
                typeList.get(i).showOk = 0;
            }
        }
        postGridAdapter.notifyDataSetChanged();
    }

    private void goCommitJiNengGo(String jiNengName) {

        // Reuses a loaded skill id, and otherwise sends "0" in its place.
        String jiNengId;
        if (StringUtils.isNotEmpty(skillID)) {
            jiNengId = skillID;
        } else {
            jiNengId = "0";
        }

        // Every callback below cancels the loading indicator started here, on success and on each
        // kind of failure alike.
        startLoading();
        HttpHelper.getInstance().goCommitJiNengGoNet(userID, userToken, jiNengId, jiNengName, "" + masteryInt, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                cancelLoading();
                ToastUtil.showToast("操作成功");
                // Sends code 14 to the observers, the same code the delete path sends, before this
                // screen closes.
                ObserverManager.getInstance().notifyObserverComm(14);
                AddUserSkillActivity.this.finish();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }


    private void goDeleteJiNeng() {

        startLoading();
        // skill_id is non-null here, because this method is reached only from the dialog that
        // onTopBarRightClick builds after checking it.
        HttpHelper.getInstance().goDeleteJiNeng(userID, userToken, myResume.skill_id, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                ToastUtil.showToast("删除成功");
                cancelLoading();
                ObserverManager.getInstance().notifyObserverComm(14);
                AddUserSkillActivity.this.finish();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }
}
