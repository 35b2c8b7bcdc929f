/*
 * Connects SupportSuccessActivity's myTopBar and recyclerView fields to their views by id and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set. The two-argument constructor searches any root it
 * is given. Each lookup throws when a view is missing or has the wrong type.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class SupportSuccessActivity_ViewBinding implements Unbinder {
  private SupportSuccessActivity target;

  @UiThread
  public SupportSuccessActivity_ViewBinding(SupportSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportSuccessActivity_ViewBinding(SupportSuccessActivity target, View source) {
    this.target = target;

    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.supsuccessMyTopBar, "field 'myTopBar'", MyTopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.supsuccessRecycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportSuccessActivity target = this.target;
    // unbind works only once, because target is cleared before the fields are; a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.recyclerView = null;
  }
}
