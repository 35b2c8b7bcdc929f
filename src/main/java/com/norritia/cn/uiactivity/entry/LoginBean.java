package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

/**
 * 登录返回：data 为登录的用户
 */
public class LoginBean extends BaseBean {
    public LoginData data;
}
