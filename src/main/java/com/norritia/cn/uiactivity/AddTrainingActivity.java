/*
 * Collects a sign-up for a training entry identified by the id passed under
 * GoAddTrainingActivityID. Name and phone are typed in; sex comes from a popup whose answer is
 * mapped to "1" or "2", and education is picked from a fixed six-item list shown in a second
 * popup. Submitting checks login, then the training id, then each field in order, and reports the
 * first one missing. On success it opens TrainingActivity with the list position it was given and
 * closes. Leaving by the top bar or the back key clears the fields first and then finishes.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.RelaseSelTitlePop;
import com.norritia.cn.customview.UserSexSelletePop;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;

import java.util.ArrayList;
import java.util.List;

public class AddTrainingActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, RelaseSelTitlePop.SellShopCityTypeCallBack, UserSexSelletePop.SelleteSexCallBack {


    @BindView(R.id.addTrainingTopBar)
    MyTopBar addTrainingTopBar;

    @BindView(R.id.addTraingName)
    EditText addTraingName;

    @BindView(R.id.addTraingSexLin)
    LinearLayout addTraingSexLin;
    @BindView(R.id.addTraingSex)
    TextView addTraingSex;

    @BindView(R.id.addTraingSchool)
    LinearLayout addTraingSchool;
    @BindView(R.id.addTraingSexStudy)
    TextView addTraingSexStudy;

    @BindView(R.id.addTraingSexPhone)
    EditText addTraingSexPhone;

    @BindView(R.id.commit_addTraingSex)
    Button commitAddTraingSex;

    private RelaseSelTitlePop selTitlePop;//学历
    private UserSexSelletePop sexSelletePop;//性别
    private List<String> studyList;//学历列表

    /**
     * Server code for sex, set only in selUserSex. Submit refuses while StringUtils.isEmpty
     * reports it empty.
     */
    private String sexType; //1男，2女

    private String userID;
    private String userToken;

    /**
     * Position passed in by the caller, 0 when absent. It is only carried through and handed back
     * to TrainingActivity after a successful sign-up.
     */
    private int trainPosi;
    private String traningID;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_training;
    }

    @Override
    public void beforeInitView() {
        traningID = getIntent().getStringExtra("GoAddTrainingActivityID");
        trainPosi = getIntent().getIntExtra("GoAddTrainingActivity", 0);
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        // Fixed education choices, handed to the popup on every tap of the education row. The
        // choice comes back as text, so the label is what gets submitted, not an index.
        studyList = new ArrayList<>();
        studyList.add("中专及以下");
        studyList.add("高中");
        studyList.add("大专");
        studyList.add("本科");
        studyList.add("硕士");
        studyList.add("博士");

    }

    @Override
    public void initData() {
        addTrainingTopBar.setOnTopBarClickListener(this);

        // Both popups are created once and reused; their callbacks land in selShopCityType and
        // selUserSex.
        selTitlePop = new RelaseSelTitlePop(this);
        selTitlePop.setSellShopCityTypeCallBack(this);


        sexSelletePop = new UserSexSelletePop(this);
        sexSelletePop.setSelleteSexCallBack(this);

    }


    @Override
    public void onTopBarLeftClick(View view) {
        // The same clearing steps appear in onKeyDown, so a change to one should be mirrored in
        // the other.
        userID = null;
        userToken = null;
        studyList = null;
        selTitlePop = null;
        sexSelletePop = null;
        trainPosi = 0;
        traningID = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }


    /**
     * Only child is used; id and parent are ignored, and an empty child leaves the previous text
     * in place.
     */
    @Override
    public void selShopCityType(int id, String parent, String child) {
        //学历
        if (StringUtils.isEmpty(child)) {
            return;
        }
        addTraingSexStudy.setText(child);


    }

    @OnClick({R.id.addTraingSexLin, R.id.addTraingSchool, R.id.commit_addTraingSex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addTraingSexLin:
                //性别
                sexSelletePop.showPopupWindow(addTraingSexLin);
                break;
            case R.id.addTraingSchool:
                //学历
                selTitlePop.setStudyList(studyList);
                selTitlePop.showPopWindow(addTraingSchool);
                break;

            case R.id.commit_addTraingSex:
                goCommitAddTrain();
                break;

        }
    }

    @Override
    public void selUserSex(String sex) {
        if (StringUtils.isNotEmpty(sex)) {
            addTraingSex.setText(sex);
            // A switch on a String compares with equals. Any label other than the two cases leaves
            // sexType unchanged, while the text view still shows the new label.
            switch (sex) {

                case "男":
                    sexType = "1";
                    break;
                case "女":
                    sexType = "2";
                    break;
            }
        }

    }

    private void goCommitAddTrain() {

        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {

            ToastUtil.showToast("请重新登录");

            return;

        }

        // Without a training id there is nothing to sign up for, so the generic retry hint is
        // shown.
        if (StringUtils.isEmpty(traningID)) {

            ToastUtil.showToast("请重试");
            return;
        }

        String trainUserName = StringUtils.getEditString(addTraingName);
        // Education is read back from the text view the popup filled, so submit uses whatever
        // label that view shows.
        String trainUserStudy = StringUtils.getTextString(addTraingSexStudy);
        String trainUserPhone = StringUtils.getEditString(addTraingSexPhone);


        if (StringUtils.isEmpty(trainUserName)) {
            ToastUtil.showToast("请输入您的姓名");
            return;
        }
        if (StringUtils.isEmpty(sexType)) {
            ToastUtil.showToast("请选择您的性别");
            return;
        }
        if (StringUtils.isEmpty(trainUserStudy)) {
            ToastUtil.showToast("请选择您的学历");
            return;
        }
        if (StringUtils.isEmpty(trainUserPhone)) {
            ToastUtil.showToast("请留下您的联系电话");
            return;
        }


        startLoading();
        // The argument order differs from the on-screen order: sexType is sent last, after the
        // phone.
        HttpHelper.getInstance().addTraingCommit(userID, userToken, traningID, trainUserName, trainUserStudy, trainUserPhone, sexType, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);

            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                cancelLoading();
                ToastUtil.showToast("报名成功");
                // The position goes back under AddTrainingActivityOk in a new TrainingActivity
                // launch, not as an activity result.
                Bundle bundle = new Bundle();
                bundle.putInt("AddTrainingActivityOk", trainPosi);
                IntentUtils.openActivity(AddTrainingActivity.this, TrainingActivity.class, bundle);
                finish();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears the fields and finishes on the back key's down event, then still returns super's
        // result, so the default back handling also runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            userID = null;
            userToken = null;
            studyList = null;
            selTitlePop = null;
            sexSelletePop = null;
            trainPosi = 0;
            traningID = null;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
