/*
 * Connects an ExchangeFailedFragment to its layout. The constructor finds the refresh layout, the
 * list and the placeholder by id, stores them in the fragment, and makes placeholder clicks call
 * onViewClicked through a debounced listener. unbind clears those fields and the listener, and a
 * second call throws.
 */
package com.norritia.cn.uiactivity.myexchangefragment;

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

public class ExchangeFailedFragment_ViewBinding implements Unbinder {
  private ExchangeFailedFragment target;

  /**
   * The placeholder view is held here so that unbind can detach its click listener.
   */
  private View showNodataMoneyView;

  @UiThread
  public ExchangeFailedFragment_ViewBinding(final ExchangeFailedFragment target, View source) {
    this.target = target;

    View view;
    // If a view is absent or of the wrong type this throws, and the quoted field name appears in
    // the message.
    target.exchangeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rechangeRefreshLayout, "field 'exchangeRefreshLayout'", SmartRefreshLayout.class);
    target.exchangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rechangeRecycleView, "field 'exchangeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // Debouncing drops a quick repeat tap, so a double tap triggers one reload.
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
    ExchangeFailedFragment target = this.target;
    // target is set to null just after this check, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fragment's view references lets the old layout go once unbinding is done.
    target.exchangeRefreshLayout = null;
    target.exchangeRecyclerView = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
