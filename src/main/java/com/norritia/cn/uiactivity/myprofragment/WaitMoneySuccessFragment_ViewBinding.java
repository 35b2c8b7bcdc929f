/*
 * Butter Knife binding for WaitMoneySuccessFragment: the constructor fills the fragment's three
 * view fields from the inflated layout and sends clicks on the placeholder to onViewClicked, and
 * unbind clears those fields and the listener.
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

public class WaitMoneySuccessFragment_ViewBinding implements Unbinder {
  private WaitMoneySuccessFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  private View showNodataMoneyView;

  @UiThread
  public WaitMoneySuccessFragment_ViewBinding(final WaitMoneySuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.waiteSuccessRecy = Utils.findRequiredViewAsType(source, R.id.waiteSuccessRecy, "field 'waiteSuccessRecy'", RecyclerView.class);
    target.waitSuccRefresh = Utils.findRequiredViewAsType(source, R.id.waitSucc_refresh, "field 'waitSuccRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // The debouncing listener drops clicks that come too close together, so one tap cannot start
    // two reloads.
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
    WaitMoneySuccessFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waiteSuccessRecy = null;
    target.waitSuccRefresh = null;
    target.showNodataMoney = null;

    // Removing the listener stops a late click from calling into a fragment whose views are gone.
    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
