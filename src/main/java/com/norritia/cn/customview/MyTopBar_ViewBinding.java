/*
 * Binds four child views of a MyTopBar to its fields by resource id and later releases them. The
 * constructor looks up each view under the given root as the stated type and fails if one is
 * missing; unbind then nulls every field.
 */
package com.norritia.cn.customview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class MyTopBar_ViewBinding implements Unbinder {
    private MyTopBar target;

    @UiThread
    public MyTopBar_ViewBinding(MyTopBar target) {
        // Uses the bar itself as the root searched for its child views.
        this(target, target);
    }

    @UiThread
    public MyTopBar_ViewBinding(MyTopBar target, View view) {
        this.target = target;
        target.mLeftIv = Utils.findRequiredViewAsType(view, R.id.iv_top_bar_left, "field 'mLeftIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(view, R.id.tv_top_bar_title, "field 'mTitleTv'", TextView.class);
        target.mRightIv = Utils.findRequiredViewAsType(view, R.id.iv_top_bar_right, "field 'mRightIv'", ImageView.class);
        target.mWarn = Utils.findRequiredViewAsType(view, R.id.iv_top_bar_warn, "field 'mWarn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTopBar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the check above and throw.
        this.target = null;
        target.mLeftIv = null;
        target.mTitleTv = null;
        target.mRightIv = null;
        target.mWarn = null;
    }
}
