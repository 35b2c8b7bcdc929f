/*
 * Fills NotiFinActivity's four annotated view fields from its layout and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity window's decor view, and
 * each lookup requires the view to be present with the expected type. No click listeners are
 * attached here, so unbind only nulls the fields.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotiFinActivity_ViewBinding implements Unbinder {
  private NotiFinActivity target;

  @UiThread
  public NotiFinActivity_ViewBinding(NotiFinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotiFinActivity_ViewBinding(NotiFinActivity target, View source) {
    this.target = target;

    target.notfinListTop = Utils.findRequiredViewAsType(source, R.id.notfinListTop, "field 'notfinListTop'", MyTopBar.class);
    target.noticeAcRecyView = Utils.findRequiredViewAsType(source, R.id.noticeAcRecyView, "field 'noticeAcRecyView'", RecyclerView.class);
    target.noticeAcRefresh = Utils.findRequiredViewAsType(source, R.id.noticeAc_refresh, "field 'noticeAcRefresh'", SmartRefreshLayout.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotiFinActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notfinListTop = null;
    target.noticeAcRecyView = null;
    target.noticeAcRefresh = null;
    target.showNodataMoney = null;
  }
}
