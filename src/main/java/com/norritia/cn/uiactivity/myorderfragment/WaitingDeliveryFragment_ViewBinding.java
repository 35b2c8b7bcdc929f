/*
 * Binds WaitingDeliveryFragment's three view fields from the inflated layout and wires the
 * empty-state view's click to onViewClicked, and unbind reverses both. unbind may run only once:
 * it nulls target, so a second call throws IllegalStateException.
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

public class WaitingDeliveryFragment_ViewBinding implements Unbinder {
  private WaitingDeliveryFragment target;

  /**
   * Kept so unbind can still detach the click listener after the target's field has been nulled.
   */
  private View showNodataMoneyView;

  @UiThread
  public WaitingDeliveryFragment_ViewBinding(final WaitingDeliveryFragment target, View source) {
    this.target = target;

    View view;
    target.deliveryRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderfragment_refreshLayout, "field 'deliveryRefreshLayout'", SmartRefreshLayout.class);
    target.deliveryRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderfragmentRecycleView, "field 'deliveryRecyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, and the message names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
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
    WaitingDeliveryFragment target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryRefreshLayout = null;
    target.deliveryRecyclerView = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
