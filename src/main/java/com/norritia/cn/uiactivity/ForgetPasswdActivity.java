/*
 * Resets a user's password. Tapping the countdown text asks for a verification code for the phone
 * number typed in. Tapping the confirm button checks the code and both password fields, then sends
 * the reset. judgeMessage checks, in this order, the phone number, that the code and both
 * passwords are filled in, that each password passes RegularUtil.isPsw, and that the two match; it
 * stops with a toast at the first check that fails. The password is encrypted with PassUtils02
 * before it is sent. On success the login screen opens and this screen finishes; on failure only
 * the server's message appears.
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
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.RegularUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.ForGetPassBean;

/**
 * # 忘记密码
 **/
public class ForgetPasswdActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {
    public static String FORGETPASSWDACTIVITY = "ForgetPasswdActivity";
    /**
     * 输入手机号
     */
    @BindView(R.id.forgetwd_edit_tel)
    EditText editTel;
    /**
     * 倒计时
     */
    @BindView(R.id.forgetwd_text_time)
    TextView text_time;
    /**
     * 输入验证码
     */
    @BindView(R.id.forgetwd_edit_yanzheng)
    EditText edit_yanzheng;
    /**
     * 输入新密码
     */
    @BindView(R.id.forgetwd_edit_newpasswd)
    EditText edit_newPassWd;
    /**
     * 再次输入密码
     */
    @BindView(R.id.forgetwd_edit_newwdagain)
    EditText edit_passWdAgain;
    /**
     * 确认修改按钮
     */
    @BindView(R.id.forgetwd_comfirm)
    Button btn_comfirm;
    @BindView(R.id.forgetpasswdTop)
    MyTopBar myTopBar;
    /**
     * Read from the phone field on each tap, so the number sent is the one typed at the moment of
     * the click.
     */
    String userTel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_forgetpasswd;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        myTopBar.setOnTopBarClickListener(this);

    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @OnClick({R.id.forgetwd_text_time, R.id.forgetwd_comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgetwd_text_time:
                userTel = StringUtils.getEditString(editTel);
                HttpHelper.getInstance().sendVerCode(userTel, text_time);
                break;
            case R.id.forgetwd_comfirm:
                userTel = StringUtils.getEditString(editTel);
                judgeMessage();
                break;
        }
    }

    /**
     * 判断账户信息是否合格
     */
    private void judgeMessage() {
        String foegetYanzheng = StringUtils.getEditString(edit_yanzheng);
        String forgetPasswd = StringUtils.getEditString(edit_newPassWd);
        String forgetPasswdAgain = StringUtils.getEditString(edit_passWdAgain);
        // The phone number is checked first, so an empty number is reported even when other fields
        // are empty too.
        if (StringUtils.isEmpty(userTel)) {
            ToastUtil.showToast("您输入的手机号为空，请重新输入");
            return;
        }
        if (StringUtils.isEmpty(forgetPasswd) || StringUtils.isEmpty(forgetPasswdAgain) || StringUtils.isEmpty(foegetYanzheng)) {
            ToastUtil.showToast("请输入密码或验证码");
            return;
        }
        // Each password is checked on its own, so a format error is reported before any mismatch.
        // For example, "abc" in the first field gets the format message even if the second field
        // differs.
        if (!RegularUtil.isPsw(forgetPasswd)) {
            ToastUtil.showToast("请输入6-12位字母加数字作为密码");
            return;
        }
        if (!RegularUtil.isPsw(forgetPasswdAgain)) {
            ToastUtil.showToast("请输入6-12位字母加数字作为密码");
            return;
        }
        // Reached only after both passwords pass the format check; the comparison is exact and
        // case-sensitive.
        if (!forgetPasswd.equals(forgetPasswdAgain)) {
            ToastUtil.showToast("您输入的两次密码不相同,请重新输入");
            return;
        }
        //对密码进行加密
        String forgetPasswdAgain01 = PassUtils02.encryptByPublic(forgetPasswd);
        //发送网络请求，修改密码
        HttpHelper.getInstance().forgetPassWord(userTel, forgetPasswdAgain01, foegetYanzheng, new HttpCallBack<ForGetPassBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(ForGetPassBean bean) {
                // Shows the server's message from the response body before moving on.
                ToastUtil.showToast(bean.message);
                IntentUtils.openActivity(ForgetPasswdActivity.this, ChenLoginActivity.class);
                // Finishing after opening the login screen takes this screen off the back stack,
                // so going back from login does not return here.
                ForgetPasswdActivity.this.finish();
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {

            }
        });



    }


}
