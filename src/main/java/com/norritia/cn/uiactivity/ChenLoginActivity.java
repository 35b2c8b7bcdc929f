/*
 * Runs the login screen, which offers password login or WeChat login and stores the returned user
 * profile in shared preferences. For password login, the button sets typeLogin to "1", userLogin
 * checks both fields, and getUserMes sends the public-key-encrypted password through HttpHelper.
 * For WeChat login, the tap requests permissions and calls UMShareAPI; an authorization code later
 * arriving through onNewIntent sets typeLogin to "2", is exchanged for an openid, and
 * goWeixinLogin sends that openid. Either successful response goes through saveUserData, which
 * closes the other activities and opens Main2Activity. The intent extra held in come decides
 * whether leaving the screen also wipes stored state.
 */
package com.norritia.cn.uiactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpCallBackWeiXin;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.AppManager;
import com.norritia.cn.framwork.tools.DataCleanManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.LoginBean;
import com.norritia.cn.uiactivity.entry.LoginData;
import com.norritia.cn.uiactivity.entry.WeiXinData;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ChenLoginActivity
        extends BaseActivity {

    @BindView(R.id.loginBack)
    ImageView loginBack;
    @BindView(R.id.loginGoRegister)
    TextView loginGoRegister;
    @BindView(R.id.loginUserPhoto)
    SimpleDraweeView loginUserPhoto;
    @BindView(R.id.login_user)
    EditText loginUser;
    @BindView(R.id.hide_user)
    ImageView hideUser;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.userForgetPass)
    TextView userForgetPass;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.serverTell)
    TextView serverTell;
    @BindView(R.id.weixinLoginGo)
    LinearLayout weixinLoginGo;

    /**
     * Passed to getPlatformInfo; each callback only writes a debug log, and the server login work
     * in this class starts from onNewIntent rather than from here.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //登录成功
            Log.d("onComplete", "onComplete: 成功");

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //登录失败
            Log.d("onComplete", "onComplete: 失败");


        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //取消登录
            Log.d("onComplete", "onComplete: 取消");
        }
    };
    /**
     * Read from the "GoChenLoginActivity" extra, defaulting to 0; the value 1 makes both the back
     * arrow and the back key wipe stored preferences and reopen Main2Activity instead of just
     * finishing.
     */
    private int come;
    /**
     * Read before any clearing happens, so the value can be written back after the preferences are
     * wiped on exit.
     */
    private String serverPhone;


    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }


    @Override
    public void beforeInitView() {
        come = getIntent().getIntExtra("GoChenLoginActivity", 0);
        serverPhone = SharePrefreceHelper.getInstence(this).getString("server_phone");
    }

    @Override
    public void initData() {
        // The label is only replaced when a phone is stored; otherwise the layout's own text
        // stays.
        if (StringUtils.isNotEmpty(serverPhone)){
            serverTell.setText("客服电话："+serverPhone);
        }

    }


    @OnClick({R.id.weixinLoginGo, R.id.loginBack, R.id.loginGoRegister, R.id.hide_user, R.id.btn_login, R.id.userForgetPass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBack:
                // When come is 1, the preferences are cleaned, the other activities are closed and
                // the helper is cleared, which also drops server_phone. The phone is then
                // rewritten from the copy taken in beforeInitView, and user_isfrist is set to "1".
                if (come == 1) {
                    //清除登录状态
                    DataCleanManager.cleanSharedPreference(this);
                    AppManager.getInstance().killOthersActivity(this);
                    SharePrefreceHelper.getInstence(this).clear();
                    SharePrefreceHelper.getInstence(this).setString("user_isfrist","1");
                    if (serverPhone !=null){
                        SharePrefreceHelper.getInstence(this).setString("server_phone",serverPhone);
                    }
                    IntentUtils.openActivity(this, Main2Activity.class);
                }
                // Reached in both cases, so this screen always closes on the back arrow.
                finish();
                break;
            case R.id.loginGoRegister:
                IntentUtils.openActivity(this, RegisterActivity.class);
                break;
            case R.id.userForgetPass:
                IntentUtils.openActivity(this, ForgetPasswdActivity.class);
                break;
            case R.id.btn_login:
                // typeLogin must be reset here because onNewIntent may have left it at "2", and
                // userLogin does nothing unless it is "1".
                typeLogin = "1";
                userLogin();
                break;
            case R.id.weixinLoginGo:
                // On Android 6.0 and later the platform info request is deferred to
                // onRequestPermissionsResult, which matches the request code 123 used here; older
                // versions call UMShareAPI at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(ChenLoginActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS,}, 123);
                } else {
                    UMShareAPI.get(this)
                            .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }

                break;
        }
    }

    /**
     * 登录
     */
    private void userLogin() {
        if ("1".equals(typeLogin)) {
            String user = StringUtils.getEditString(loginUser);
            String pass = StringUtils.getEditString(loginPwd);
            // Either field being empty stops the request with a toast, so no loading indicator is
            // shown.
            if (StringUtils.isEmpty(user) || StringUtils.isEmpty(pass)) {
                ToastUtil.showToast("请输入用户名或者密码");
                return;
            }
            getUserMes(user, pass);
        }


    }

    /**
     * 获取用户数据
     *
     * @param user
     * @param pass
     */
    private void getUserMes(String user, String pass) {
        // The indicator opened here is closed by each of the four callbacks below.
        startLoading();
        // Only the password is encrypted with the public key; the user name is sent exactly as
        // typed.
        pass = PassUtils02.encryptByPublic(pass);
        HttpHelper.getInstance().userGoLogin(user, pass, typeLogin, new HttpCallBack<LoginBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(LoginBean data) {
                cancelLoading();
                // A successful response with no data body only closes the indicator and leaves the
                // user on this screen.
                if (data.data != null) {
                    saveUserData(data.data);
                }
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

    /**
     * 微信登录
     */
    private void goWeixinLogin(String openID) {
        // No startLoading call is made here; the indicator opened in onNewIntent stays visible
        // until one of these callbacks cancels it.
        HttpHelper.getInstance().userGoLogin(typeLogin, openID, new HttpCallBack<LoginBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(LoginBean data) {
                cancelLoading();
                if (data.data != null) {
                    saveUserData(data.data);
                }
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();

                // Code "202" opens AccountBindActivity with the openid under "WeiXinID" instead of
                // showing a message; any other code only shows msg.
                if ("202".equals(code)){
                    Bundle bundle = new Bundle();
                    bundle.putString("WeiXinID",openID);
                    IntentUtils.openActivity(ChenLoginActivity.this,AccountBindActivity.class,bundle);
                }else {
                    ToastUtil.showToast(msg);
                }

            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);

            }
        });
    }


    /**
     * 保存用户数据
     *
     * @param data
     */
    public void saveUserData(LoginData data) {
        //保存用户常用地址
        String mText;
        // The address is stored only when both parts are present, joined with no separator:
        // province "A" and city "B" become "AB".
        if (data.province != null && data.city != null) {
            mText = data.province + data.city;
            SharePrefreceHelper.getInstence(this).setString("userAddressText", mText);
        }
        //保存用户基础信息
        if (data.email != null) {
            SharePrefreceHelper.getInstence(this).setString("userEmails", data.email);
        }
        if (data.is_input != null) {
            SharePrefreceHelper.getInstence(this).setString("userIs_Input", data.is_input);
        }
        // Each field is written only when non-null, so a missing field leaves whatever value an
        // earlier login stored under that key.
        if (data.uid != null) {
            SharePrefreceHelper.getInstence(this).setString("userUid", data.uid);
        }
        if (data.token != null) {
            SharePrefreceHelper.getInstence(this).setString("userToken", data.token);
        }
        if (data.uname != null) {
            SharePrefreceHelper.getInstence(this).setString("userName", data.uname);
        }
        if (data.phone != null) {
            SharePrefreceHelper.getInstence(this).setString("userPhone", data.phone);
        }
        if (data.idcard != null) {
            SharePrefreceHelper.getInstence(this).setString("userIdCard", data.idcard);
        }
        if (data.umark != null) {
            SharePrefreceHelper.getInstence(this).setString("userUmark", data.umark);
        }
        if (data.umoney != null) {
            SharePrefreceHelper.getInstence(this).setString("userUmoney", data.umoney);
        }
        if (data.truename != null) {
            SharePrefreceHelper.getInstence(this).setString("userTrueName", data.truename);
        }
        if (data.real_state != null) {
            SharePrefreceHelper.getInstence(this).setString("myTrueNameStatus", data.real_state);
        }

        if (data.is_help !=null){
            SharePrefreceHelper.getInstence(this).setString("is_help_otherPeple", data.is_help);
        }

        // Once the profile is stored, every other activity is closed so that Main2Activity opens
        // as a fresh screen, and this activity finishes.
        ToastUtil.showToast("登录成功");

        //返回到主界面
        AppManager.getInstance().killOthersActivity(this);
        IntentUtils.openActivity(this, Main2Activity.class);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled. It repeats the back-arrow cleanup when come is 1,
        // and returns false after finishing in both branches; every other key goes to the
        // superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (come == 1) {
                DataCleanManager.cleanSharedPreference(this);
                AppManager.getInstance().killOthersActivity(this);
                SharePrefreceHelper.getInstence(this).clear();
                SharePrefreceHelper.getInstence(this).setString("user_isfrist","1");
                if (serverPhone !=null){
                    SharePrefreceHelper.getInstence(this).setString("server_phone",serverPhone);
                }
                IntentUtils.openActivity(this, Main2Activity.class);
                finish();
                return false;
            } else {
                finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the request code is checked and grantResults is not read, so the WeChat platform
        // info request starts once the permission dialog returns.
        if (requestCode == 123) {
            UMShareAPI.get(this)
                    .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    //微信登录

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so that UMShareAPI can complete its authorization flow and report
        // back through authListener.
        UMShareAPI.get(this)
                .onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The authorization code arrives in the "GoWeiXinLoginActivity" extra; a missing or empty
        // code leaves the screen unchanged.
        String code = intent.getStringExtra("GoWeiXinLoginActivity");
        if (StringUtils.isNotEmpty(code)) {
            // Setting "2" here makes goWeixinLogin send the WeChat login type to the server.
            typeLogin = "2";
            startLoading();
            // The code is exchanged with grant type authorization_code for WeiXinData, whose
            // openid is then used for the server login.
            HttpHelper.getInstance().getWeiXinMes("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET", code, "authorization_code", new HttpCallBackWeiXin<WeiXinData>() {
                @Override
                public void isFail(String code, String msg) {
                    cancelLoading();
                    ToastUtil.showToast(msg);
                }

                @Override
                public void isSucceed(WeiXinData data) {
                    // The indicator is left open on this branch because goWeixinLogin's callbacks
                    // close it; it is only closed here when no openid came back.
                    if (data != null && StringUtils.isNotEmpty(data.openid)) {
                        goWeixinLogin(data.openid);
                    } else {
                        cancelLoading();
                        ToastUtil.showToast("微信登录失败");
                    }

                }
            });

        }

    }

    /**
     * Defaults to password login; shared by both login requests to tell the server which kind is
     * being sent.
     */
    private String typeLogin = "1";


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch-down outside the focused EditText the keyboard is hidden. The event is
        // still passed on, so the touched view gets its click as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The input's box comes from getLocationInWindow plus its width and height, and touches are
     * compared strictly. With left 40, top 200, width 300 and height 50, a touch at (100, 300)
     * lies below the bottom edge of 250 and returns true. A null or non-EditText focus returns
     * false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token means no window to detach the keyboard from, so nothing is done;
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
