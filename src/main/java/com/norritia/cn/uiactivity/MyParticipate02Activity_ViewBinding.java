/*
 * Finds the five views a MyParticipate02Activity uses under a root view, assigns them to the
 * activity's fields, and clears them again on unbind. No click listeners are set here; the
 * activity wires its own in initData.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyParticipate02Activity_ViewBinding implements Unbinder {
  private MyParticipate02Activity target;

  @UiThread
  public MyParticipate02Activity_ViewBinding(MyParticipate02Activity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyParticipate02Activity_ViewBinding(MyParticipate02Activity target, View source) {
    // Lookups run in field order, and each throws on a missing id or a wrong type. A failure
    // therefore leaves the fields bound before it already assigned.
    this.target = target;

    target.myHelpTop = Utils.findRequiredViewAsType(source, R.id.myHelpTop, "field 'myHelpTop'", MyTopBar.class);
    target.myHelpRecy = Utils.findRequiredViewAsType(source, R.id.myHelpRecy, "field 'myHelpRecy'", RecyclerView.class);
    target.myProHelpRefresh = Utils.findRequiredViewAsType(source, R.id.myProHelp_refresh, "field 'myProHelpRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyParticipate02Activity target = this.target;
    // target is read and cleared first, so a second unbind throws instead of resetting the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHelpTop = null;
    target.myHelpRecy = null;
    target.myProHelpRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
