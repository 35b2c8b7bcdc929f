/*
 * Binds AdminUrlActivity's top bar and WebView fields from a root view and clears them again on
 * unbind. No listeners are attached here, so unbind only nulls fields.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class AdminUrlActivity_ViewBinding implements Unbinder {
  private AdminUrlActivity target;

  @UiThread
  public AdminUrlActivity_ViewBinding(AdminUrlActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminUrlActivity_ViewBinding(AdminUrlActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the expected class.
    target.loadAdminUrlTop = Utils.findRequiredViewAsType(source, R.id.loadAdminUrlTop, "field 'loadAdminUrlTop'", MyTopBar.class);
    target.adminUrlLoad = Utils.findRequiredViewAsType(source, R.id.adminUrlLoad, "field 'adminUrlLoad'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminUrlActivity target = this.target;
    // A second unbind fails here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadAdminUrlTop = null;
    target.adminUrlLoad = null;
  }
}
