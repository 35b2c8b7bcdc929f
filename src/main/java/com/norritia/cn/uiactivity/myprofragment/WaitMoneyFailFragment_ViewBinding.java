/*
 * Connects a WaitMoneyFailFragment to its inflated layout. The constructor finds the list, the
 * refresh layout and the no-data panel by id and stores them in the fragment's fields, and unbind
 * clears them again. Clicks on the no-data panel reach the fragment's onViewClicked through a
 * debouncing listener.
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

public class WaitMoneyFailFragment_ViewBinding implements Unbinder {
  private WaitMoneyFailFragment target;

  /**
   * Holds the no-data panel so that unbind can detach its click listener.
   */
  private View view2131690219;

  @UiThread
  public WaitMoneyFailFragment_ViewBinding(final WaitMoneyFailFragment target, View source) {
    this.target = target;

    View view;
    target.waiteMoneyFailRecy = Utils.findRequiredViewAsType(source, R.id.waiteMoneyFailRecy, "field 'waiteMoneyFailRecy'", RecyclerView.class);
    target.waitFailRefresh = Utils.findRequiredViewAsType(source, R.id.waitFail_refresh, "field 'waitFailRefresh'", SmartRefreshLayout.class);
    // The required lookups throw if an id is missing from the layout, so a layout without any of
    // these views fails at bind time.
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
    WaitMoneyFailFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waiteMoneyFailRecy = null;
    target.waitFailRefresh = null;
    target.showNodataMoney = null;

    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
