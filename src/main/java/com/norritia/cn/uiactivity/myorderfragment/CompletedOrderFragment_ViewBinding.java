/*
 * Connects CompletedOrderFragment's annotated fields and its placeholder click handler to views in
 * the inflated layout, and undoes both on unbind.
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

public class CompletedOrderFragment_ViewBinding implements Unbinder {
  private CompletedOrderFragment target;

  private View showNodataMoneyView;

  /**
   * Each lookup throws an exception naming the field if its view id is missing from source or has
   * the wrong type.
   */
  @UiThread
  public CompletedOrderFragment_ViewBinding(final CompletedOrderFragment target, View source) {
    this.target = target;

    target.completeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderfragment_refreshLayout, "field 'completeRefreshLayout'", SmartRefreshLayout.class);
    target.completeRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderfragmentRecycleView, "field 'completeRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // The debouncing listener forwards taps on the placeholder to onViewClicked and drops repeated
    // taps that arrive together.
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
    CompletedOrderFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's network callbacks detect these nulls and skip view updates once the view is
    // gone.
    target.completeRefreshLayout = null;
    target.completeRecyclerView = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
