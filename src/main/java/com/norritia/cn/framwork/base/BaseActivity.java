/*
 * Subclasses provide the layout and the two hooks, which run after ButterKnife has bound the
 * layout's views. The dialog field holds at most one loading dialog: startLoading replaces any
 * open one, and cancelLoading, also run from onDestroy, closes it. getStatus reads the platform
 * status bar height and keeps it in statusBarHeight.
 */
package com.norritia.cn.framwork.base;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import com.norritia.cn.R;
import com.norritia.cn.framwork.tools.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Activity的基类
 * onCreate: 设置 getContentViewId() 的布局，绑定 ButterKnife，然后依次调用 beforeInitView() 和 initData()。
 * 每个界面在创建时进入 AppManager 的栈，销毁时移出。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * onCreate 收到的 savedInstanceState（首次创建时为 null）
     */
    protected Bundle InstanceState;

    /**
     * 加载中的对话框，startLoading 创建，cancelLoading 关闭
     */
    protected Dialog dialog = null;

    /**
     * 状态栏高度
     */
    protected int statusBarHeight;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so initData can restore state after a recreation.
        InstanceState = savedInstanceState;
        AppManager.getInstance().addActivity(this);
        setContentView(getContentViewId());
        // Must follow setContentView, because binding looks up the views of the content just set.
        unbinder = ButterKnife.bind(this);
        beforeInitView();
        initData();
    }

    /**
     * 布局
     */
    public abstract int getContentViewId();

    /**
     * 初始化界面之前（读取参数等）
     */
    public abstract void beforeInitView();

    /**
     * 初始化界面和数据
     */
    public abstract void initData();

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        cancelLoading();
        super.onDestroy();
        if (unbinder != null) {
            // Unbinding drops the bound view references; clearing the field stops a second unbind.
            unbinder.unbind();
            unbinder = null;
        }
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * 开始
     */
    public void startLoading() {
        // Closes any earlier dialog first, so one loading dialog shows at a time and the field
        // always refers to it.
        cancelLoading();
        View view = View.inflate(this, R.layout.layout_loading, null);
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, so the dialog's default frame is replaced
        // and only the loading layout shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 结束
     */
    public void cancelLoading() {
        // Dismisses only a showing dialog, but clears the field in every case.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }

    /**
     * 获取状态栏高度
     */
    protected int getStatus() {
        // 0 means not looked up yet; if the lookup fails the value stays 0 and is looked up again
        // on the next call.
        if (statusBarHeight == 0) {
            // The height comes from the platform's "status_bar_height" dimen, found by name in the
            // "android" package.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }
}
