/*
 * Connects the pending-payment fragment to its inflated layout. It fills the fragment's refresh
 * layout, recycler view and empty-state panel by resource ID, and sends debounced clicks on the
 * panel to onViewClicked. After unbind, those fields are null again, and the fragment's network
 * callbacks test for that.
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

public class PendingPaymentFragment_ViewBinding implements Unbinder {
  private PendingPaymentFragment target;

  /**
   * Stored separately because unbind nulls the target before it removes this view's click
   * listener.
   */
  private View showNodataMoneyView;

  @UiThread
  public PendingPaymentFragment_ViewBinding(final PendingPaymentFragment target, View source) {
    this.target = target;

    View view;
    target.pendingPayRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderfragment_refreshLayout, "field 'pendingPayRefreshLayout'", SmartRefreshLayout.class);
    target.PendingPayRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderfragmentRecycleView, "field 'PendingPayRecyclerView'", RecyclerView.class);
    // A missing view with this ID makes the lookup throw, so the layout must contain the panel.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so one burst of clicks starts
    // only one reload.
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
    PendingPaymentFragment target = this.target;
    // A repeated unbind throws, instead of treating the bindings as cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingPayRefreshLayout = null;
    target.PendingPayRecyclerView = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
