/*
 * Connects WonPojectFragment's wonProRecycle RecyclerView and wangqiAllProLin LinearLayout to the
 * views with those ids in the given view, and clears both on unbind.
 */
package com.norritia.cn.uiactivity.homfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class WonPojectFragment_ViewBinding implements Unbinder {
  private WonPojectFragment target;

  @UiThread
  public WonPojectFragment_ViewBinding(WonPojectFragment target, View source) {
    this.target = target;

    target.wonProRecycle = Utils.findRequiredViewAsType(source, R.id.wonProRecycle, "field 'wonProRecycle'", RecyclerView.class);
    // Both views are looked up as required. If either id is missing from the layout or has the
    // wrong type, binding fails here instead of leaving a null field.
    target.wangqiAllProLin = Utils.findRequiredViewAsType(source, R.id.wangqiAllProLin, "field 'wangqiAllProLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WonPojectFragment target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws rather than
    // clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wonProRecycle = null;
    target.wangqiAllProLin = null;
  }
}
