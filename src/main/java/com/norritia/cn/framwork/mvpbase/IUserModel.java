package com.norritia.cn.framwork.mvpbase;

/**
 * mvp的model的顶层接口
 */

public interface IUserModel {
    /**
     * 登录
     * @param user 提供的用户名
     * @param pass 提供的密码
     */
    public void login(String user,String pass);
}
