/*
 * Binds CheckoutProcessFragment's RecyclerView, refresh layout and no-data view fields to views
 * found by id, and sends clicks on the no-data view to onViewClicked. The clicked view is also
 * held in showNodataMoneyView so that unbind can detach its listener after the fields are cleared.
 * Calling unbind twice throws.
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

public class CheckoutProcessFragment_ViewBinding implements Unbinder {
  private CheckoutProcessFragment target;

  /**
   * Held apart from the target's field, because unbind sets that field to null before the listener
   * is removed.
   */
  private View showNodataMoneyView;

  @UiThread
  public CheckoutProcessFragment_ViewBinding(final CheckoutProcessFragment target, View source) {
    this.target = target;

    View view;
    target.checkoutProcessRecy = Utils.findRequiredViewAsType(source, R.id.checkoutProcessRecy, "field 'checkoutProcessRecy'", RecyclerView.class);
    target.chekoutMyRefresh = Utils.findRequiredViewAsType(source, R.id.chekoutMy_refresh, "field 'chekoutMyRefresh'", SmartRefreshLayout.class);
    // A single lookup supplies both the showNodataMoney field and the view that gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers one reload.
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
    CheckoutProcessFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkoutProcessRecy = null;
    target.chekoutMyRefresh = null;
    target.showNodataMoney = null;

    // Detaching the listener keeps a later tap from calling onViewClicked after the fragment's
    // views have been cleared.
    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
