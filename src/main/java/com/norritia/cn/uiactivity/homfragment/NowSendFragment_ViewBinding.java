/*
 * Connects NowSendFragment's nowSendRecycleView field to the RecyclerView with that id in the
 * given view, and clears it on unbind.
 */
package com.norritia.cn.uiactivity.homfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class NowSendFragment_ViewBinding implements Unbinder {
  private NowSendFragment target;

  @UiThread
  public NowSendFragment_ViewBinding(NowSendFragment target, View source) {
    this.target = target;

    target.nowSendRecycleView = Utils.findRequiredViewAsType(source, R.id.nowSendRecycleView, "field 'nowSendRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowSendFragment target = this.target;
    // unbind can run only once. target is nulled before the field is cleared, so a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowSendRecycleView = null;
  }
}
