/*
 * Connects LanzSelectFragment's lanzProSeleteList field to the MyListView with that id inside the
 * given view, and clears the field again on unbind.
 */
package com.norritia.cn.uiactivity.homfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;

public class LanzSelectFragment_ViewBinding implements Unbinder {
  private LanzSelectFragment target;

  @UiThread
  public LanzSelectFragment_ViewBinding(LanzSelectFragment target, View source) {
    this.target = target;

    target.lanzProSeleteList = Utils.findRequiredViewAsType(source, R.id.lanzProSeleteList, "field 'lanzProSeleteList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanzSelectFragment target = this.target;
    // unbind works once. target is nulled first, so a second call throws instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lanzProSeleteList = null;
  }
}
