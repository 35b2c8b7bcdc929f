/*
 * Activity base whose presenter arrives through onLoadFinished and is detached in onDestroy. The
 * activity also acts as the MVP view by forwarding loading and error calls to BaseActivity and a
 * toast. Subclasses must supply onCreateLoader and must implement V themselves, because this is
 * cast to V. presenter stays null until the loader has delivered it.
 */
package com.norritia.cn.framwork.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;

import com.norritia.cn.framwork.mvpbase.BaseMvpPresenter;
import com.norritia.cn.framwork.mvpbase.BaseMvpView;
import com.norritia.cn.framwork.utils.ToastUtil;

/**
 * MVP 界面的基类：presenter 由 LoaderManager 通过子类的 onCreateLoader（一个 PresenterLoder）提供，
 * 配置变化时保留；加载完成后关联本界面，销毁时断开。
 */
public abstract class MVPBaseActivity<P extends BaseMvpPresenter<V>, V extends BaseMvpView> extends BaseActivity
        implements android.support.v4.app.LoaderManager.LoaderCallbacks<P>, BaseMvpView {

    private static final int PRESENTER_LOADER_ID = 101;

    protected P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportLoaderManager().initLoader(PRESENTER_LOADER_ID, null, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        presenter = data;
        presenter.attachView((V) this);
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoding(String str) {
        // The message argument is not shown; only startLoading runs.
        startLoading();
    }

    @Override
    public void hideLoding() {
        cancelLoading();
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showToast(err);
    }
}
