/*
 * Assigns ShopExchangFragment's annotated fields from the inflated layout and fails if any
 * required view is missing. Taps on the no-data placeholder reach onViewClicked through a
 * debounced listener. unbind reverses this: it sets the fields to null, removes the listener and
 * refuses to run a second time.
 */
package com.norritia.cn.uiactivity.mesfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopExchangFragment_ViewBinding implements Unbinder {
  private ShopExchangFragment target;

  /**
   * The placeholder view, kept so unbind can remove its click listener.
   */
  private View view2131690219;

  @UiThread
  public ShopExchangFragment_ViewBinding(final ShopExchangFragment target, View source) {
    this.target = target;

    View view;
    target.shopExchangRecyView = Utils.findRequiredViewAsType(source, R.id.shopExchangRecyView, "field 'shopExchangRecyView'", RecyclerView.class);
    target.shopExchangMesRefresh = Utils.findRequiredViewAsType(source, R.id.shopExchangMes_refresh, "field 'shopExchangMesRefresh'", SmartRefreshLayout.class);
    // show01 is bound only as a field here; no click handler is attached to it.
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    // One lookup serves both the field and the click binding; the text names both and appears in
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131690219 = view;
    // Debounced, so a burst of taps on the placeholder starts a single reload.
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
    ShopExchangFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopExchangRecyView = null;
    target.shopExchangMesRefresh = null;
    target.show01 = null;
    // Setting this field to null is what lets the fragment's callbacks detect that the view is
    // gone.
    target.showNodataMoney = null;

    // Removing the listener releases the fragment captured by the anonymous listener.
    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
