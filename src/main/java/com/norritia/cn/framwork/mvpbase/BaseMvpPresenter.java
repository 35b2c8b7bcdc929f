/*
 * Base presenter that holds the view given to attachView until detachView clears it; subclasses
 * call checkViewAttach before relying on getMvpView, which returns null once detached.
 */
package com.norritia.cn.framwork.mvpbase;

/**
 * presenter 的基类：保存关联的 view
 */
public class BaseMvpPresenter<V extends BaseMvpView> implements Presenter<V> {

    private V mvpView;

    @Override
    public void attachView(V baseMvpView) {
        this.mvpView = baseMvpView;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
    }

    /**
     * 没有关联 view 时抛出异常
     */
    public void checkViewAttach() {
        if (mvpView == null) {
            throw new IllegalStateException("请先调用 attachView 关联 view");
        }
    }

    public V getMvpView() {
        return mvpView;
    }
}
