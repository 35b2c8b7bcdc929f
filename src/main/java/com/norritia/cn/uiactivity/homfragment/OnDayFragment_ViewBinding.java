/*
 * Connects OnDayFragment's oneDayRecycleView field to the RecyclerView with that id in the given
 * view, and clears the field on unbind.
 */
package com.norritia.cn.uiactivity.homfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class OnDayFragment_ViewBinding implements Unbinder {
  private OnDayFragment target;

  @UiThread
  public OnDayFragment_ViewBinding(OnDayFragment target, View source) {
    this.target = target;

    target.oneDayRecycleView = Utils.findRequiredViewAsType(source, R.id.oneDayRecycleView, "field 'oneDayRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnDayFragment target = this.target;
    // A second unbind finds target already null and throws, so the fragment's field is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneDayRecycleView = null;
  }
}
