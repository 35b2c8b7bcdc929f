/*
 * Binds RechargeSuccessActivity's four view fields to the views with matching ids under a source
 * view. Clicks on showNodataMoney go through ButterKnife's debouncing listener to the activity's
 * onViewClicked. unbind undoes this by nulling the fields and removing the listener, and may run
 * only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  private View showNodataMoneyView;

  @UiThread
  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    // With no source given, lookups start from the window's decor view, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.rechangeSuccessTop, "field 'myTopBar'", MyTopBar.class);
    target.rechangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rechangeRecycleView, "field 'rechangeRecyclerView'", RecyclerView.class);
    target.rechangeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rechangeRefreshLayout, "field 'rechangeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    // Kept so unbind can detach the click listener after the activity's field has been cleared.
    showNodataMoneyView = view;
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
    RechargeSuccessActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.rechangeRecyclerView = null;
    target.rechangeRefreshLayout = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
