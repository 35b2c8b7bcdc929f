package com.norritia.cn.framwork.mvpbase;

/**
 * 创建Presenter的工厂
 */

public interface PresenterFactory<P extends Presenter> {
    /**
     * 创建Presenter
     */
    public P crate();
}
