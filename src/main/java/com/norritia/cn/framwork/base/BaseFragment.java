/*
 * Unlike BaseActivity, inflation and binding happen in onCreateView and the hooks run in
 * onViewCreated, so they run again each time the fragment's view is recreated. The loading dialog
 * is private to the fragment and is closed whenever the view is destroyed. getStatus works as in
 * BaseActivity and caches the height in statusBarHeight.
 */
package com.norritia.cn.framwork.base;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.norritia.cn.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment的基类
 * 每次创建视图时：加载 getResource() 的布局到 rootView，绑定 ButterKnife，然后依次调用 beforeInitView() 和 initData()。
 * 视图销毁时解除绑定。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 当前的视图
     */
    protected View rootView;
    /**
     * 状态栏高度
     */
    protected int statusBarHeight;

    private Dialog dialog = null;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; the container still supplies the layout parameters.
        rootView = inflater.inflate(getResource(), container, false);
        // Binds against rootView, since a fragment has no content view of its own.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after the view is returned and set on the fragment, so getView and the
        // bound fields are ready here.
        beforeInitView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // The dialog goes with the view, because the fragment object can live on without one.
        cancelLoading();
        super.onDestroyView();
        if (unbinder != null) {
            // A fragment can outlive its view, so unbinding frees the views of the destroyed
            // hierarchy for the next onCreateView.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 布局
     */
    protected abstract int getResource();

    /**
     * 初始化界面之前
     */
    protected abstract void beforeInitView();

    /**
     * 初始化界面和数据
     */
    protected abstract void initData();

    /**
     * 结束
     */
    protected void cancelLoading() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }

    /**
     * 开始
     */
    public void startLoading() {
        cancelLoading();
        // Needs the fragment to be attached, since the host activity is the dialog's context.
        View view = View.inflate(this.getActivity(), R.layout.layout_loading, null);
        dialog = new Dialog(this.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, so only the loading layout shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 获取状态栏高度
     */
    protected int getStatus() {
        // 0 means not looked up yet, so a failed lookup is tried again on each call.
        if (statusBarHeight == 0) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }
}
