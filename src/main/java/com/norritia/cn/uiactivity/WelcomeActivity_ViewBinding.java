/*
 * Looks up bgImage and mCountDownTextView by id in the layout and assigns them to WelcomeActivity,
 * and unbind clears them. No click listeners are set here, because WelcomeActivity registers its
 * own in initData.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", SimpleDraweeView.class);
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.start_skip_count_down, "field 'mCountDownTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Unbinding twice throws, so a cleared binding is never reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.bgImage = null;
    target.mCountDownTextView = null;
  }
}
