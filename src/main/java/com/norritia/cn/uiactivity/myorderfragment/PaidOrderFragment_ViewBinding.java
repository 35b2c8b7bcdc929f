/*
 * Binds the paid-order fragment's refresh layout, recycler view and empty-state panel from an
 * inflated view, and routes clicks on that panel to the fragment's onViewClicked. The constructor
 * does all the lookups. The unbind method undoes each assignment, so the fragment keeps no views
 * once it is released.
 */
package com.norritia.cn.uiactivity.myorderfragment;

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

public class PaidOrderFragment_ViewBinding implements Unbinder {
  private PaidOrderFragment target;

  /**
   * Kept apart from the target because unbind clears the target first, but it still needs this
   * reference afterwards to detach the click listener.
   */
  private View showNodataMoneyView;

  @UiThread
  public PaidOrderFragment_ViewBinding(final PaidOrderFragment target, View source) {
    this.target = target;

    View view;
    target.paidRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderfragment_refreshLayout, "field 'paidRefreshLayout'", SmartRefreshLayout.class);
    target.paidRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderfragmentRecycleView, "field 'paidRecyclerView'", RecyclerView.class);
    // The panel is looked up once as a plain View, so one reference serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidOrderFragment target = this.target;
    // Calling unbind a second time fails at once instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paidRefreshLayout = null;
    target.paidRecyclerView = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
