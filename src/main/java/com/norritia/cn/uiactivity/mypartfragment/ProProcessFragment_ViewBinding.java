/*
 * Connects ProProcessFragment's myProPart01Recy field to the RecyclerView with that id inside the
 * given view, and clears it again on unbind.
 */
package com.norritia.cn.uiactivity.mypartfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class ProProcessFragment_ViewBinding implements Unbinder {
  private ProProcessFragment target;

  @UiThread
  public ProProcessFragment_ViewBinding(ProProcessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView,
    // instead of leaving the field null.
    target.myProPart01Recy = Utils.findRequiredViewAsType(source, R.id.myProPart01Recy, "field 'myProPart01Recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProProcessFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProPart01Recy = null;
  }
}
