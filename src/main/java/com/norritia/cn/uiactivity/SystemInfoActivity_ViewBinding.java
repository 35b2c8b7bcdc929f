/*
 * Connects SystemInfoActivity's myTopBar and infoRecyclerView fields to their views by id and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument constructor searches the root it is given. Each lookup throws when a view is
 * missing or has the wrong type.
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

public class SystemInfoActivity_ViewBinding implements Unbinder {
  private SystemInfoActivity target;

  @UiThread
  public SystemInfoActivity_ViewBinding(SystemInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemInfoActivity_ViewBinding(SystemInfoActivity target, View source) {
    this.target = target;

    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.systeminfoTop, "field 'myTopBar'", MyTopBar.class);
    target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.systeminfoRecycleView, "field 'infoRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemInfoActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.infoRecyclerView = null;
  }
}
