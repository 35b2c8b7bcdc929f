/*
 * Login screen contract: supplies the entered username and password and shows a login result.
 */
package com.norritia.cn.uiview;

import com.norritia.cn.framwork.mvpbase.BaseMvpView;

/**
 * 登录界面
 */
public interface LoginView extends BaseMvpView {
    /**
     * 显示登录结果
     */
    void showResult(String result);

    String getUsername();

    String getPassword();
}
