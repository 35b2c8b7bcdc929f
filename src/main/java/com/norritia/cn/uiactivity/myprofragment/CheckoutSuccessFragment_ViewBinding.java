/*
 * Binds the three views of CheckoutSuccessFragment from its inflated layout by id, and clears them
 * again on unbind. The constructor finds each view with findRequiredViewAsType, which fails when
 * an id is missing or has the wrong type. unbind sets the same fields to null, and the fragment's
 * callbacks test for that null to detect a destroyed view.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckoutSuccessFragment_ViewBinding implements Unbinder {
  private CheckoutSuccessFragment target;

  @UiThread
  public CheckoutSuccessFragment_ViewBinding(CheckoutSuccessFragment target, View source) {
    this.target = target;

    target.checkoutSuccessRecy = Utils.findRequiredViewAsType(source, R.id.checkoutSuccessRecy, "field 'checkoutSuccessRecy'", RecyclerView.class);
    target.successMyRefresh = Utils.findRequiredViewAsType(source, R.id.successMy_refresh02, "field 'successMyRefresh'", SmartRefreshLayout.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutSuccessFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkoutSuccessRecy = null;
    target.successMyRefresh = null;
    target.showNodataMoney = null;
  }
}
