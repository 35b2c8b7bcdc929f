/*
 * Binds the fragment's fields to views found by id in the inflated layout and routes taps on the
 * four header rows to onViewClicked. Every lookup is required, and the quoted description names
 * the field, and the method where there is one, for the error raised when a view is missing or has
 * the wrong type. The four row views are also kept here, so unbind can detach their listeners
 * after nulling the fragment's fields. unbind works once; a second call throws.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppCityFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeated call.
   */
  private ShoppCityFragment target;

  /**
   * Kept separately because the fragment's matching fields are nulled before the listeners are
   * removed.
   */
  private View allShopCityLin01View;
  private View allShopCityLin02View;
  private View allShopCityLin03View;
  private View allShopCityLin04View;

  @UiThread
  public ShoppCityFragment_ViewBinding(final ShoppCityFragment target, View source) {
    this.target = target;

    // Reused for each clickable row so the same view can be both cast into a field and given a
    // listener.
    View view;
    target.allShopCityText01 = Utils.findRequiredViewAsType(source, R.id.allShopCityText01, "field 'allShopCityText01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allShopCityLin01, "field 'allShopCityLin01' and method 'onViewClicked'");
    target.allShopCityLin01 = Utils.castView(view, R.id.allShopCityLin01, "field 'allShopCityLin01'", LinearLayout.class);
    allShopCityLin01View = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, then passes
    // the tapped view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allShopCityText02 = Utils.findRequiredViewAsType(source, R.id.allShopCityText02, "field 'allShopCityText02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allShopCityLin02, "field 'allShopCityLin02' and method 'onViewClicked'");
    target.allShopCityLin02 = Utils.castView(view, R.id.allShopCityLin02, "field 'allShopCityLin02'", LinearLayout.class);
    allShopCityLin02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allShopCityText03 = Utils.findRequiredViewAsType(source, R.id.allShopCityText03, "field 'allShopCityText03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allShopCityLin03, "field 'allShopCityLin03' and method 'onViewClicked'");
    target.allShopCityLin03 = Utils.castView(view, R.id.allShopCityLin03, "field 'allShopCityLin03'", LinearLayout.class);
    allShopCityLin03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.allShopCityLin04, "field 'allShopCityLin04' and method 'onViewClicked'");
    target.allShopCityLin04 = Utils.castView(view, R.id.allShopCityLin04, "field 'allShopCityLin04'", LinearLayout.class);
    allShopCityLin04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allShopCityText04 = Utils.findRequiredViewAsType(source, R.id.allShopCityText04, "field 'allShopCityText04'", TextView.class);
    target.ShopCityPullRecycle = Utils.findRequiredViewAsType(source, R.id.ShopCityPullRecycle, "field 'ShopCityPullRecycle'", RecyclerView.class);
    // The layout id shopCity_refresh maps to the field shopCityRefresh, which stopLoad checks for
    // null.
    target.shopCityRefresh = Utils.findRequiredViewAsType(source, R.id.shopCity_refresh, "field 'shopCityRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the null check above.
    this.target = null;

    target.allShopCityText01 = null;
    target.allShopCityLin01 = null;
    target.allShopCityText02 = null;
    target.allShopCityLin02 = null;
    target.allShopCityText03 = null;
    target.allShopCityLin03 = null;
    target.allShopCityLin04 = null;
    target.allShopCityText04 = null;
    target.ShopCityPullRecycle = null;
    target.shopCityRefresh = null;

    // Removing each listener drops the row view's reference to the fragment through the anonymous
    // listener.
    allShopCityLin01View.setOnClickListener(null);
    allShopCityLin01View = null;
    allShopCityLin02View.setOnClickListener(null);
    allShopCityLin02View = null;
    allShopCityLin03View.setOnClickListener(null);
    allShopCityLin03View = null;
    allShopCityLin04View.setOnClickListener(null);
    allShopCityLin04View = null;
  }
}
