/*
 * Login data model whose login method is empty and does nothing.
 */
package com.norritia.cn.model;

import com.norritia.cn.framwork.mvpbase.IUserModel;

/**
 * 登录 请求数据
 */

public class UserLoginModel implements IUserModel {

    @Override
    public void login(String username, String password) {
    }
}
