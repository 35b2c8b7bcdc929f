package com.norritia.cn.model.listenermodel;

/**
 * 购物车的接口回调
 */

public interface ShopCarListener {


    // 网络加载成功回调
    public void getSuccess();



    // 网络加载异常回调
    public void getFail(String code ,String message);

    // 请求成功但是没有数据的异常回调
    public void noMoreData(String code ,String message);

    // 用户需要主动登录密码过期请求异常回调
    public void  userLoginPass(String code , String message);

}
