/*
 * Connects an ExchangeAduitingFragment to its inflated layout. The constructor looks up the
 * refresh layout, the list and the placeholder by id and writes them into the fragment's fields.
 * It also routes placeholder clicks to onViewClicked through a debounced listener. unbind reverses
 * all of this and may run only once.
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

public class ExchangeAduitingFragment_ViewBinding implements Unbinder {
  private ExchangeAduitingFragment target;

  /**
   * The clicked view is kept so that unbind can remove the listener from that same view.
   */
  private View showNodataMoneyView;

  @UiThread
  public ExchangeAduitingFragment_ViewBinding(final ExchangeAduitingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.exchangeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rechangeRefreshLayout, "field 'exchangeRefreshLayout'", SmartRefreshLayout.class);
    target.exchangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rechangeRecycleView, "field 'exchangeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // A debouncing listener ignores a rapid second tap, so one burst of taps starts a single
    // reload.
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
    ExchangeAduitingFragment target = this.target;
    // Because target is cleared right after this check, any later unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout once the bindings are
    // released.
    target.exchangeRefreshLayout = null;
    target.exchangeRecyclerView = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
