/*
 * Binds a phone account to the WeiXinID passed in the intent. The user asks for a verification
 * code for a phone number, which starts a one-minute countdown on the code button. The user then
 * submits phone, password twice, code and agreement checkbox; after local checks the data goes to
 * userGoRegister. On success the activity logs in with goWeixinLogin, saves the returned user
 * fields to shared preferences and opens Main2Activity. weixinID is read in beforeInitView, while
 * the timer and checkbox listener are set up in initData, and both are used by the click handlers.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.AppManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.RegularUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.LoginBean;
import com.norritia.cn.uiactivity.entry.LoginData;
import com.norritia.cn.uiactivity.entry.RegisterBean;

public class AccountBindActivity extends BaseActivity {

    @BindView(R.id.accountBindBack)
    ImageView accountBindBack;

    @BindView(R.id.accountBind_phone)
    EditText accountBindPhone;

    @BindView(R.id.accountBindPass01)
    EditText accountBindPass01;

    @BindView(R.id.accountBindPass02)
    EditText accountBindPass02;

    @BindView(R.id.accountBindVerCode)
    EditText accountBindVerCode;

    @BindView(R.id.accountBindVer)
    Button accountBindVer;   //获取验证码

    @BindView(R.id.accountBindOpenCheck)
    CheckBox accountBindOpenCheck;

    @BindView(R.id.accountBindlookUrl)
    TextView accountBindlookUrl;

    @BindView(R.id.btn_AccountBind)
    Button btnAccountBind;  //绑定账号


    /**
     * Read from accountBindPhone at each click on the code or bind button, so the checks always
     * see the text as it is typed at that moment.
     */
    private String userTel;
    /**
     * Created in initData and set to null after a back press or a successful bind; every use
     * checks for null, so a late code success cannot restart it.
     */
    private MyCountDownTimer downTimer;
    /**
     * 1 when the agreement box is ticked, 2 otherwise; it starts at 2, so binding is refused until
     * the user ticks the box.
     */
    private int checkSel = 2;
    /**
     * Comes from the WeiXinID extra; when it is empty the bind button only shows a retry toast.
     */
    private String weixinID;


    @Override
    public void beforeInitView() {
        weixinID = getIntent().getStringExtra("WeiXinID");
    }

    @Override
    public void initData() {
        // 60 000 ms in total with a tick every 1 000 ms, which gives a one-minute countdown on the
        // code button.
        downTimer = new MyCountDownTimer(1000 * 60, 1000);

        accountBindOpenCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkSel = 1;
                } else {
                    checkSel = 2;
                }
            }
        });
    }

    @OnClick({R.id.accountBindBack, R.id.accountBindVer, R.id.btn_AccountBind, R.id.accountBindlookUrl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accountBindBack:  //返回键
                // Stops the countdown so its ticks no longer update the button once the screen has
                // closed.
                if (null != downTimer) {
                    downTimer.cancel();
                    downTimer = null;
                }
                this.finish();
                break;

            case R.id.accountBindVer: //获取验证码
                userTel = StringUtils.getEditString(accountBindPhone);
                judgePhone();
                break;

            case R.id.accountBindlookUrl:  //查看用户协议
                Bundle bundle = new Bundle();
                bundle.putString("Webview", "Register");
                IntentUtils.openActivity(this, WebViewActivity.class, bundle);
                break;

            case R.id.btn_AccountBind:   //绑定账号
                // Checked before any input validation, because without this id there is nothing to
                // bind.
                if (StringUtils.isEmpty(weixinID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                userTel = StringUtils.getEditString(accountBindPhone);
                judgeRegisterData();
                break;
        }
    }


    /**
     * Checks that userTel is non-empty and then that it is a mobile number, and only then shows
     * loading and requests a code; each failure callback hides loading and shows the server
     * message.
     */
    private void judgePhone() {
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
            public void isFail(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }

            @Override
            public void isSucceed(RegisterBean bean) {
                cancelLoading();
                ToastUtil.showToast("发送成功，请注意查收");
                // The countdown starts only on success, so a failed request leaves the button
                // clickable.
                if (null != downTimer) {
                    downTimer.start();
                }
            }

            @Override
            public void isLogingPast(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }

            @Override
            public void isNoMoreData(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }
        });
    }


    /**
     * 判断输入的登录数据
     */
    private void judgeRegisterData() {
        String userPass1 = StringUtils.getEditString(accountBindPass01);
        final String userPass2 = StringUtils.getEditString(accountBindPass02);
        String userVer = StringUtils.getEditString(accountBindVerCode);
        // Checks run in this order and stop at the first failure: blank fields, phone format,
        // password pattern, matching passwords, agreement.
        if (StringUtils.isEmpty(userTel) || StringUtils.isEmpty(userPass1) || StringUtils.isEmpty(userPass2) || StringUtils.isEmpty(userVer)) {
            ToastUtil.showToast("您输入的手机号、密码或者验证码为空");
            return;
        }
        if (!StringUtils.isMobileNO(userTel)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }

        // Only the second entry is checked against the pattern; the equality test below then makes
        // the rule hold for the first entry as well.
        if (!RegularUtil.isPsw(userPass2)) {
            ToastUtil.showToast("请输入6-18位字母加数字作为密码");
            return;
        }
        if (!userPass1.equals(userPass2)) {
            ToastUtil.showToast("您输入的两次密码不相同,请重新输入");
            return;
        }

        if (checkSel == 2) {
            ToastUtil.showToast("请阅读并同意协议");
            return;
        }


        //发起网络请求
        String pssss = PassUtils02.encryptByPublic(userPass1);

        startLoading();

        // Sends pssss, the result of PassUtils02.encryptByPublic, rather than userPass1, together
        // with the phone, code and weixinID.
        HttpHelper.getInstance().userGoRegister("2", userTel, pssss, userVer, "2",weixinID, new HttpCallBack<RegisterBean>() {
            @Override
            public void isFail(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }

            @Override
            public void isSucceed(RegisterBean bean) {
                // Loading is left showing here; the callbacks in goWeixinLogin hide it once login
                // finishes.
                ToastUtil.showToast("绑定成功");
                if (null != downTimer) {
                    // The timer is cancelled and cleared because this screen is about to be
                    // replaced.
                    downTimer.cancel();
                    downTimer = null;
                }
                goWeixinLogin(weixinID);
            }

            @Override
            public void isLogingPast(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }

            @Override
            public void isNoMoreData(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }
        });
    }

    /**
     * Logs in with the given value as tel; on success with non-null data it passes the data to
     * saveUserData, and otherwise it only hides loading and the user stays on this screen.
     */
    private void goWeixinLogin(String tel){
        HttpHelper.getInstance().userGoLogin("2", tel, new HttpCallBack<LoginBean>() {
            @Override
            public void isFail(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }

            @Override
            public void isSucceed(LoginBean bean) {
                cancelLoading();
                if (null != bean.data) {
                    saveUserData(bean.data);
                }
            }

            @Override
            public void isLogingPast(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }

            @Override
            public void isNoMoreData(String erroCode, String mesg) {
                cancelLoading();
                ToastUtil.showToast(mesg);
            }
        });
    }

    /**
     * Stores each non-null field of userData under its own preference key, so a null field leaves
     * any earlier stored value in place. The address is stored only when both province and city
     * are present, as their plain concatenation: province "A" and city "B" give "AB".
     */
    public void saveUserData(LoginData userData) {
        if (null != userData.province && null != userData.city) {
            String addressText = userData.province + userData.city;
            SharePrefreceHelper.getInstence(this).setString("userAddressText", addressText);
        }

        if (null != userData.email) {
            SharePrefreceHelper.getInstence(this).setString("userEmails", userData.email);
        }
        if (null != userData.is_input) {
            SharePrefreceHelper.getInstence(this).setString("userIs_Input", userData.is_input);
        }

        if (null != userData.uid) {
            SharePrefreceHelper.getInstence(this).setString("userUid", userData.uid);
        }
        if (null != userData.token) {
            SharePrefreceHelper.getInstence(this).setString("userToken", userData.token);
        }

        if (null != userData.uname) {
            SharePrefreceHelper.getInstence(this).setString("userName", userData.uname);
        }
        if (null != userData.phone) {
            SharePrefreceHelper.getInstence(this).setString("userPhone", userData.phone);
        }

        if (null != userData.idcard) {
            SharePrefreceHelper.getInstence(this).setString("userIdCard", userData.idcard);
        }


        if (null != userData.umark) {
            SharePrefreceHelper.getInstence(this).setString("userUmark", userData.umark);
        }

        if (null != userData.umoney) {
            SharePrefreceHelper.getInstence(this).setString("userUmoney", userData.umoney);
        }

        if (null != userData.truename) {
            SharePrefreceHelper.getInstence(this).setString("userTrueName", userData.truename);
        }

        if (null != userData.real_state) {
            SharePrefreceHelper.getInstence(this).setString("myTrueNameStatus", userData.real_state);
        }


        if (null != userData.is_help) {    //该用户是否可以求助别人
            SharePrefreceHelper.getInstence(this).setString("is_help_otherPeple", userData.is_help);
        }


        ToastUtil.showToast("登录成功");

        // Asks AppManager to close the other activities, then opens Main2Activity and finishes
        // this one.
        AppManager.getInstance().killOthersActivity(this);
        //跳转到首页
        IntentUtils.openActivity(this, Main2Activity.class);
        finish();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_account_bind;
    }


    /**
     * Drives the code button: while the timer runs the button cannot be clicked and shows the
     * seconds left, and on finish its text and clickability are restored.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != accountBindVer) {
                accountBindVer.setClickable(false);
                // Integer division drops the remainder, so 59 500 ms left shows "59 秒".
                accountBindVer.setText((millisUntilFinished / 1000) + " 秒");
            }
        }

        @Override
        public void onFinish() {
            if (null != accountBindVer) {
                accountBindVer.setText("获取验证码");
                accountBindVer.setClickable(true);
            }

        }
    }
}
