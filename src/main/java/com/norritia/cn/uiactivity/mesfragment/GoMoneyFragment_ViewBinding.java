/*
 * Connects a GoMoneyFragment to its inflated layout. The constructor finds the list, the refresh
 * layout and the empty-state panel by id and stores them in the fragment's fields, then routes
 * panel clicks to onViewClicked. unbind reverses this by nulling those fields and the click
 * listener, and the fragment's callbacks use those nulls to detect a destroyed view.
 */
package com.norritia.cn.uiactivity.mesfragment;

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

public class GoMoneyFragment_ViewBinding implements Unbinder {
  private GoMoneyFragment target;

  /**
   * Kept so unbind can remove the click listener from the same panel it was set on.
   */
  private View view2131690219;

  @UiThread
  public GoMoneyFragment_ViewBinding(final GoMoneyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout or the view is of
    // another type.
    target.goMoneyRecycleView = Utils.findRequiredViewAsType(source, R.id.goMoneyRecycleView, "field 'goMoneyRecycleView'", RecyclerView.class);
    target.addGoRefresh = Utils.findRequiredViewAsType(source, R.id.addGo_refresh, "field 'addGoRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131690219 = view;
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
    GoMoneyFragment target = this.target;
    // Clearing twice throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goMoneyRecycleView = null;
    target.addGoRefresh = null;
    target.showNodataMoney = null;

    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
