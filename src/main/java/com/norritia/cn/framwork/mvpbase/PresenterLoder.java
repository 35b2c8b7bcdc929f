/*
 * Loader that keeps one presenter across loader restarts: the first start creates it through the
 * factory, later starts hand back the cached one, and a reset detaches and drops it.
 */
package com.norritia.cn.framwork.mvpbase;

import android.content.Context;
import android.support.v4.content.Loader;

/**
 * 保存 presenter 的 Loader：第一次开始加载时通过 PresenterFactory 创建 presenter，
 * 之后（包括配置变化后）交回同一个；Loader 重置时断开 presenter。
 */
public class PresenterLoder<P extends Presenter> extends Loader<P> {

    private final PresenterFactory<P> factory;
    private P presenter;

    public PresenterLoder(Context context, PresenterFactory<P> factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        // Already created, for example after a configuration change: deliver the same presenter
        // again without calling the factory.
        if (presenter != null) {
            deliverResult(presenter);
            return;
        }
        forceLoad();
    }

    @Override
    protected void onForceLoad() {
        presenter = factory.crate();
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
