/*
 * Login screen built on MVPBaseActivity that also acts as its own LoginView. Its presenter comes
 * through a Loader: onCreateLoader gives a PresenterLoder a factory whose crate method builds a
 * LoginPresenter over a new UserLoginModel. Taps on all five bound controls arrive in
 * onViewClicked, which opens the registration or password-recovery screen.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.MVPBaseActivity;
import com.norritia.cn.framwork.mvpbase.PresenterFactory;
import com.norritia.cn.framwork.mvpbase.PresenterLoder;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.model.UserLoginModel;
import com.norritia.cn.presenter.LoginPresenter;
import com.norritia.cn.uiview.LoginView;

public class LoginActivity extends MVPBaseActivity<LoginPresenter, LoginView> implements LoginView {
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

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public Loader<LoginPresenter> onCreateLoader(int id, Bundle args) {
        // The factory passed here is the only place in this class that builds a LoginPresenter and
        // its UserLoginModel.
        return new PresenterLoder<LoginPresenter>(this, new PresenterFactory<LoginPresenter>() {
            @Override
            public LoginPresenter crate() {
                return new LoginPresenter(new UserLoginModel());
            }
        });
    }

    @Override
    public void showResult(String result) {

    }

    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }


    @OnClick({R.id.loginBack, R.id.loginGoRegister, R.id.hide_user, R.id.btn_login, R.id.userForgetPass})
    public void onViewClicked(View view) {
        // Dispatch is by view id. Ids that have no case here fall through the switch without any
        // action.
        switch (view.getId()) {
            case R.id.loginGoRegister:
                IntentUtils.openActivity(this, RegisterActivity.class);
                break;
            case R.id.userForgetPass:
                IntentUtils.openActivity(this,ForgetPasswdActivity.class);
                break;
        }
    }
}
