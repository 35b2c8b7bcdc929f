/*
 * Wires MyProProcessFragment to its layout. The constructor looks up the list, the refresh layout
 * and the empty-state panel by id, stores them in the fragment's fields, and sends clicks on the
 * panel to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProProcessFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released, so a second unbind call
   * throws.
   */
  private MyProProcessFragment target;

  /**
   * Kept so unbind can detach the click listener from the panel after the fragment reference has
   * been cleared.
   */
  private View view2131690219;

  @UiThread
  public MyProProcessFragment_ViewBinding(final MyProProcessFragment target, View source) {
    this.target = target;

    View view;
    target.proProcessRecy = Utils.findRequiredViewAsType(source, R.id.proProcessRecy, "field 'proProcessRecy'", RecyclerView.class);
    target.myProProRefresh = Utils.findRequiredViewAsType(source, R.id.myProPro_refresh, "field 'myProProRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131690219 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one just handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProProcessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proProcessRecy = null;
    target.myProProRefresh = null;
    target.showNodataMoney = null;

    // Detaching the listener drops its captured reference to target, so the view no longer keeps
    // the released fragment reachable.
    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
