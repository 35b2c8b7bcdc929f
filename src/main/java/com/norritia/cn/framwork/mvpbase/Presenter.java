package com.norritia.cn.framwork.mvpbase;

/**
 * mvp的presenter顶层接口
 */

public interface Presenter<V extends BaseMvpView> {
    /**
     * 将view引用传递到此接口的实现类
     */
    public void attachView(V baseMvpView);
    /**
     * 断开引用
     */
    public void detachView();
}
