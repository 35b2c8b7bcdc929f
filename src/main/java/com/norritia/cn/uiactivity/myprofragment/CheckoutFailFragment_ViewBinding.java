/*
 * Binds CheckoutFailFragment's list, refresh layout and no-data view fields to views found by id,
 * and routes clicks on the no-data view to onViewClicked. The clicked view is kept in
 * showNodataMoneyView so that unbind can remove the listener after clearing the fields. unbind can
 * run only once.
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

public class CheckoutFailFragment_ViewBinding implements Unbinder {
  private CheckoutFailFragment target;

  /**
   * Kept separately because unbind sets the target's showNodataMoney field to null before removing
   * the listener.
   */
  private View showNodataMoneyView;

  @UiThread
  public CheckoutFailFragment_ViewBinding(final CheckoutFailFragment target, View source) {
    this.target = target;

    View view;
    target.checkoutFailRecy = Utils.findRequiredViewAsType(source, R.id.checkoutFailRecy, "field 'checkoutFailRecy'", RecyclerView.class);
    target.fialMyRefresh = Utils.findRequiredViewAsType(source, R.id.fialMy_refresh, "field 'fialMyRefresh'", SmartRefreshLayout.class);
    // The view is looked up once and then cast, so the same instance serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts one reload.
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
    CheckoutFailFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkoutFailRecy = null;
    target.fialMyRefresh = null;
    target.showNodataMoney = null;

    // Removing the listener stops a later tap from calling onViewClicked on a fragment whose bound
    // views are now null.
    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
