/*
 * Collects a phone number, a password typed twice and a verification code, and registers the user
 * through HttpHelper. The code button sends the phone to getVerCode. Once the server accepts it, a
 * 60-second MyCountDownTimer starts, shows the seconds left on that button and keeps it
 * unclickable until the end. The register button checks the fields in a fixed order, requires the
 * agreement box via checkSel, passes the password through PassUtils02.encryptByPublic and submits;
 * success cancels the timer and opens ChenLoginActivity. Touches outside a focused text box close
 * the soft keyboard.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.RegularUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.RegisterBean;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.RegisterBack)
    ImageView RegisterBack;
    @BindView(R.id.RegisterGoLogin)
    TextView RegisterGoLogin;
    @BindView(R.id.RegisterUserPhoto)
    SimpleDraweeView RegisterUserPhoto;
    @BindView(R.id.Register_phone)
    EditText RegisterPhone;
    @BindView(R.id.RegisterPass01)
    EditText RegisterPass01;
    @BindView(R.id.RegisterPass02)
    EditText RegisterPass02;
    @BindView(R.id.RegisterVerCode)
    EditText RegisterVerCode;
    @BindView(R.id.GetRegisterVer)
    Button GetRegisterVer;
    @BindView(R.id.btn_Register)
    Button btnRegister;
    @BindView(R.id.registerOpenCheck)
    CheckBox registerOpenCheck;
    @BindView(R.id.registerlookUrl)
    TextView registerlookUrl;
    /**
     * Set to null once cancelled on leaving or after registering, so the later null checks keep a
     * late server reply from starting it again.
     */
    private MyCountDownTimer downTimer;
    /**
     * Re-read from the phone box on every button press, so a number edited after asking for a code
     * is the one checked and sent.
     */
    private String userTel;
    /**
     * Only the checkbox listener changes it, to 1 when ticked and 2 when not; judgeRegisterData
     * rejects the form while it is 2, and it stays 2 until the listener reports a tick.
     */
    private int checkSel = 2;/*检查用户是否选中*/

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        // 60 000 ms in total with a tick every 1000 ms, so onTick runs about once a second for one
        // minute.
        downTimer = new MyCountDownTimer(60 * 1000, 1000);
        /*给checkBox添加点击的用户选中事件*/
        registerOpenCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {/*选中了条例*/
                    checkSel = 1;
                } else {
                    checkSel = 2;
                }
            }
        });
    }


    @OnClick({R.id.RegisterBack, R.id.RegisterGoLogin, R.id.GetRegisterVer, R.id.btn_Register,R.id.registerlookUrl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.RegisterBack:/*返回*/
                // Cancelling first stops further ticks from touching the button once the page is
                // closing.
                if (downTimer != null) {
                    downTimer.cancel();
                    downTimer = null;
                }
                finish();
                break;
            case R.id.RegisterGoLogin:/*去登录页*/
                IntentUtils.openActivity(this, ChenLoginActivity.class);
                finish();
                break;
            case R.id.GetRegisterVer:/*验证码*/
                userTel = StringUtils.getEditString(RegisterPhone);
                judgePhone();
                break;
            case R.id.registerlookUrl:
                Bundle bundle = new Bundle();
                bundle.putString("Webview", "Register");
                IntentUtils.openActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.btn_Register:/*注册*/
                userTel = StringUtils.getEditString(RegisterPhone);
                judgeRegisterData();/*判断数据的情况*/
                break;
        }
    }

    private void judgePhone() {
        // Both checks run before any request, so an empty or malformed number costs no server call
        // and does not start the countdown.
        if (StringUtils.isEmpty(userTel)) {
            ToastUtil.showToast("请输入您的手机号");
            return;
        }
        if (!StringUtils.isMobileNO(userTel)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        startLoading();
        HttpHelper.getInstance().getVerCode(userTel, new HttpCallBack<RegisterBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(RegisterBean bean) {
                cancelLoading();
                ToastUtil.showToast("发送成功，请注意查收");
                // The timer starts only after the server accepts the request, so a failed send
                // leaves the button usable for another try.
                if (downTimer != null) {
                    downTimer.start();
                }
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }


    /**
     * 判断注册用户的信息 进行注册
     */
    private void judgeRegisterData() {
        String pass01 = StringUtils.getEditString(RegisterPass01);
        String pass02 = StringUtils.getEditString(RegisterPass02);
        String VerCode = StringUtils.getEditString(RegisterVerCode);
        // The checks stop at the first failure, in this order: empty fields, phone format, the
        // password rule on the second box, equality of both boxes, then the agreement. Since
        // pass01 must equal pass02, the rule checked on pass02 holds for pass01 too.
        if (StringUtils.isEmpty(userTel) || StringUtils.isEmpty(pass01)
                || StringUtils.isEmpty(pass02) || StringUtils.isEmpty(VerCode)) {
            ToastUtil.showToast("您输入的手机号、密码或者验证码为空");
            return;
        }
        if (!StringUtils.isMobileNO(userTel)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        if (!RegularUtil.isPsw(pass02)) {
            ToastUtil.showToast("请输入6-18位字母加数字作为密码");
            return;
        }
        if (!pass01.equals(pass02)) {
            ToastUtil.showToast("您输入的两次密码不相同,请重新输入");
            return;
        }
        if (checkSel == 2) {
            ToastUtil.showToast("请阅读并同意注册协议");
            return;
        }
        // Only this output of PassUtils02.encryptByPublic is sent; pass01 itself is never passed
        // to the request.
        String password = PassUtils02.encryptByPublic(pass01);
        startLoading();
        HttpHelper.getInstance().userGoRegister("2", userTel, password, VerCode, "1", "", new HttpCallBack<RegisterBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(RegisterBean bean) {
                cancelLoading();
                ToastUtil.showToast("注册成功");
                if (downTimer != null) {
                    downTimer.cancel();
                    downTimer = null;
                }
                IntentUtils.openActivity(RegisterActivity.this, ChenLoginActivity.class);
                finish();
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }


    /**
     * 倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }


        @Override
        public void onTick(long millisUntilFinished) {
            // The null check covers ticks that arrive after the binding's unbind has cleared this
            // field.
            if (GetRegisterVer != null) {
                GetRegisterVer.setClickable(false);
                // Integer division drops the fraction, so 45 800 ms left shows as 45 seconds.
                GetRegisterVer.setText(millisUntilFinished / 1000 + " 秒");
            }
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability that onTick took away, so another code can be
            // requested.
            if (GetRegisterVer != null) {
                GetRegisterVer.setText("获取验证");
                GetRegisterVer.setClickable(true);
            }
        }
    }

    /**
     * 隐藏键盘 点击其他去收键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger going down is checked, so moves and lifts pass through without touching
        // the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // The event always goes on to the normal dispatch, so the tapped view still gets its touch
        // after the keyboard closes.
        return super.dispatchTouchEvent(ev);
    }

    // 如果输入框聚焦，点击输入框外部则需要隐藏键盘
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // True only when an EditText has focus and the touch lies strictly outside its on-window
        // rectangle; a box at left 40, top 300, 600 wide and 100 high ends at right 640 and bottom
        // 400, so a touch at (100, 450) is below it and closes the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // With no window token there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
