/*
 * Finds the exchange fragment's list, refresh layout and no-data panel by id and assigns them to
 * its fields. It routes taps on the panel to onViewClicked. Unbinding nulls those fields, which is
 * what the fragment's callbacks check for.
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

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  private View showNodataMoneyView;

  @UiThread
  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    View view;
    target.exChangRecyView = Utils.findRequiredViewAsType(source, R.id.exChangRecyView, "field 'exChangRecyView'", RecyclerView.class);
    target.duihuanMesRefresh = Utils.findRequiredViewAsType(source, R.id.duihuanMes_refresh, "field 'duihuanMesRefresh'", SmartRefreshLayout.class);
    // The panel is fetched once as a View because it serves as both a typed field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    // Kept so unbind can still reach the panel to remove its listener after the target's fields
    // are cleared.
    showNodataMoneyView = view;
    // Butter Knife's debouncing listener drops further clicks in the same frame, so rapid taps
    // start only one reload.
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
    ExchangeFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exChangRecyView = null;
    target.duihuanMesRefresh = null;
    target.showNodataMoney = null;

    // Removing the listener means a later tap can no longer call onViewClicked on a fragment whose
    // views are gone.
    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
