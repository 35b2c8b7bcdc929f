/*
 * Login presenter that keeps a UserLoginModel; its login first calls checkViewAttach and then
 * shows a loading message on the view.
 */
package com.norritia.cn.presenter;

import com.norritia.cn.framwork.mvpbase.BaseMvpPresenter;
import com.norritia.cn.model.UserLoginModel;
import com.norritia.cn.uiview.LoginView;

/**
 * 登录实现
 */

public class LoginPresenter extends BaseMvpPresenter<LoginView> implements ILoginPresenter {

    private UserLoginModel userModel ;

    public LoginPresenter (UserLoginModel loginModel){
        this.userModel = loginModel ;
    }



    @Override
    public void login() {
        checkViewAttach();
        getMvpView().showLoding("正在登录中...");
    }
}
