/*
 * Lazy-loading base for fragments shown as pager tabs. It turns two Android signals,
 * setUserVisibleHint and onViewCreated, into a first-visible callback and a visible/hidden
 * callback that subclasses override. Whichever signal comes last, with the view present and the
 * hint true, fires the callbacks, so a page shown before its view exists still loads once the view
 * is created. initVariable resets the flags on create, on view destruction and on destroy. The
 * class also offers a loading dialog and status bar helpers.
 */
package com.norritia.cn.framwork.base;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norritia.cn.R;

/**
 * @description 所有Fragment的基类
 *              懒加载
 */

public abstract class TabBaseFragment extends Fragment {

    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * isFirstVisible stays true until onFragmentFirstVisible has run for the current view.
     * isFragmentVisible holds the last state reported, so a hide event is only sent after a show.
     */
    private boolean isFirstVisible;
    private boolean isFragmentVisible;
    private boolean isReuseView;

    /**
     * 第一次创建的视图
     */
    protected View rootView;
    /**
     * 状态栏高度
     */
    protected int statusBarHeight;

    private Dialog dialog = null;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored by super. onViewCreated reads it later
        // through getUserVisibleHint and replays the show.
        if (rootView == null) {
            return;
        }
        // The first-visible callback runs before the visible-change callback, so a subclass can
        // load data in the first and refresh it in the second.
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // Every true hint reports visible again, even if the fragment is already visible. A false
        // hint reports hidden only when the last report was visible.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initVariable clears rootView when the view is destroyed, so this branch runs once for
        // each newly created view.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        super.onViewCreated(isReuseView && rootView != null ? rootView : view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a new view (a pager brings the page back) loads its data again when it shows
        initVariable();
    }

    /**
     * Puts the fragment back in the state of one that has never been shown. It is called from
     * onCreate, onDestroyView and onDestroy.
     */
    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    /**
     * 设置是否使用 view 的复用，默认开启
     *
     * @param isReuse
     */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    /**
     * Fragment 可见性变化时回调
     *
     * @param isVisible true  不可见 -> 可见
     *                  false 可见  -> 不可见
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * 在fragment首次可见时回调
     */
    protected void onFragmentFirstVisible() {

    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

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
        // Dismisses any earlier dialog first, so the field holds only one loading dialog.
        cancelLoading();
        dialog = new Dialog(this.getActivity(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        View view = View.inflate(this.getActivity(), R.layout.layout_loading, null);

        dialog = new Dialog(this.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable as the window background leaves only the inflated loading layout
        // visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.setContentView(view);
        dialog.show();
    }


    public void setTitleBarColor(int color) {
        // 只有在android4.4以上系统才可以定义沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getActivity().getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            // The translucent-status flag is ORed in, so window flags that are already set are
            // kept.
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS; // 设置透明状态栏
            window.setAttributes(winParams);
        }

    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    protected int getStatus() {
        // Zero means the height has not been found yet. The system dimen "status_bar_height" is
        // read once and cached; if the lookup returns id 0, the result stays 0 and the lookup
        // repeats on the next call.
        if (statusBarHeight == 0) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                // 根据资源ID获取响应的尺寸值
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }
}
