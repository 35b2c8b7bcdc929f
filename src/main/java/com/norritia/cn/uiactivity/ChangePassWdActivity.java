/*
 * Password-change screen: it shows the stored phone number, asks the server to send a verification
 * code, checks the entered code and new password, encrypts the password and submits it with the
 * stored token and uid. Values that beforeInitView reads from shared preferences are what initData
 * shows and what the success callback restores after the stored data is wiped. A successful change
 * clears stored preferences, closes the other activities, and opens the login screen.
 */
package com.norritia.cn.uiactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.AppManager;
import com.norritia.cn.framwork.tools.DataCleanManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.RegularUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.ChangePassBean;

/**
 * Implements the top bar listener so the bar's left button can close this screen.
 */
public class ChangePassWdActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {


    @BindView(R.id.changepasswdTop)
    MyTopBar myTopBar;

    @BindView(R.id.change_tel)//用户手机号码
            TextView text_tel;
    @BindView(R.id.change_edit_yanzheng)//输入验证码
            EditText edit_yanzheng;
    @BindView(R.id.change_text_time)//倒计时控件
            TextView text_time;
    @BindView(R.id.change_edit_newpasswd)//输入新密码
            EditText edit_newpass;
    @BindView(R.id.change_edit_passwdAgain)//再次输入新密码
            EditText edit_passAgain;
    @BindView(R.id.change_btn_comfirm)//确定
            Button btn_comfirm;

    /**
     * Filled from preferences at start, then overwritten from the phone label when the user
     * confirms.
     */
    String userTel;//要修改的用户手机号
    String userToken;//用户token
    String userUid;//用户Uid
    /**
     * Read before any clearing so that it can be written back after preferences are wiped on
     * success.
     */
    private String serverPhone;//客服电话


    @Override
    public int getContentViewId() {
        return R.layout.activity_changepasswd;
    }

    @Override
    public void beforeInitView() {
        userTel = SharePrefreceHelper.getInstence(this).getString("userPhone");
        serverPhone = SharePrefreceHelper.getInstence(this).getString("server_phone");

    }

    @Override
    public void initData() {
        myTopBar.setOnTopBarClickListener(this);
        // When no number is stored, the label is set to an empty string rather than left with the
        // layout's text.
        if (StringUtils.isEmpty(userTel)) {
            text_tel.setText("");
        } else {
            text_tel.setText(userTel);
        }

    }


    @Override
    public void onTopBarLeftClick(View leftView) {
        // Leaving through the top bar saves nothing.
        finish();
    }

    @Override
    public void onTopBarRightClick(View rightView) {


    }


    @OnClick({R.id.change_text_time, R.id.change_btn_comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_text_time://发送验证码
                // The countdown label is passed along with the phone number; this screen does not
                // manage the countdown itself.
                HttpHelper.getInstance().sendVerCode(userTel, text_time);
                break;
            case R.id.change_btn_comfirm://确定

                changeCheckMes();

                break;
        }
    }

    private void changeCheckMes() {
        // The number submitted is whatever the label shows, not the field read in beforeInitView.
        userTel = StringUtils.getTextString(text_tel);
        String yanzheng = StringUtils.getEditString(edit_yanzheng);
        String passwd = StringUtils.getEditString(edit_newpass);
        String passwdAgain = StringUtils.getEditString(edit_passAgain);
        // Token and uid are read at confirm time, so without them the request is never sent.
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        userUid = SharePrefreceHelper.getInstence(this).getString("userUid");
        // The checks run in a fixed order and the first failure shows a toast and returns; e.g.
        // both passwords "abc123" with an empty code stops at the code check.
        if (StringUtils.isEmpty(userToken) || StringUtils.isEmpty(userUid)) {
            ToastUtil.showToast("您还没有注册过，请先注册");
            return;
        }

        if (StringUtils.isEmpty(passwd) || StringUtils.isEmpty(passwdAgain)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(yanzheng)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // Only the first entry is checked against the format rule in RegularUtil; the second entry
        // just has to match it.
        if(!RegularUtil.isPsw(passwd)){
            ToastUtil.showToast("请输入6-12位字母加数字作为密码");
            return;
        }



        if (!passwd.equals(passwdAgain)) {
            ToastUtil.showToast("您两次输入的密码不一致");
            return;
        }






        // Only the new password is encrypted; phone, code, token and uid are sent as they are.
        String crypt = PassUtils02.encryptByPublic(passwd);//encryptByPublic加密新密码





        // Every callback below calls cancelLoading first, so the loading indicator is dismissed
        // whatever the outcome.
        startLoading();
        HttpHelper.getInstance().changPassWord(userToken, userUid, userTel, crypt, yanzheng, new HttpCallBack<ChangePassBean>() {
            @Override
            public void isLogingPast(String map, String msg) {
                cancelLoading();
                // Non-success outcomes show the server's message unchanged.
                ToastUtil.showToast(msg);
            }

            @Override
            public void isFail(String map, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);

            }

            @Override
            public void isNoMoreData(String map, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);

            }

            @Override
            public void isSucceed(ChangePassBean data) {
                cancelLoading();
                ToastUtil.showToast("修改成功");

                // Stored preferences are cleared and every other activity is closed before
                // navigating to login.
                DataCleanManager.cleanSharedPreference(ChangePassWdActivity.this);
                AppManager.getInstance().killOthersActivity(ChangePassWdActivity.this);


                SharePrefreceHelper.getInstence(ChangePassWdActivity.this).clear();
                // After the full clear, the "user_isfrist" flag is set back to "1" and the service
                // phone is restored only when one was read, so a null is never written.
                SharePrefreceHelper.getInstence(ChangePassWdActivity.this).setString("user_isfrist", "1");
                if (serverPhone != null) {
                    SharePrefreceHelper.getInstence(ChangePassWdActivity.this).setString("server_phone", serverPhone);

                }
                // This screen finishes right after opening login.
                IntentUtils.openActivity(ChangePassWdActivity.this, ChenLoginActivity.class);
                finish();
            }
        });


    }


}
