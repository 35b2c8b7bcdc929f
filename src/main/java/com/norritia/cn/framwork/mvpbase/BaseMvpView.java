package com.norritia.cn.framwork.mvpbase;

/**
 * mvp的基类，顶层接口
 */

public interface BaseMvpView {
    /**
     * 显示loading
     * @param str loading显示的信息
     */
    public void showLoding(String str);
    /**
     * 隐藏loading
     */
    public void hideLoding();
    /**
     * 显示错误信息
     */
    public void showErr(String err);
}
