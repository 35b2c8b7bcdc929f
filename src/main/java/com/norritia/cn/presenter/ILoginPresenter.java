/*
 * Contract for a presenter that exposes one login action with no parameters.
 */
package com.norritia.cn.presenter;

/**
 * 登录业务逻辑
 */

public interface ILoginPresenter {

    void login() ;
}
