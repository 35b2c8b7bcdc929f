/*
 * Assigns ShopCheckFragment's four bound view fields from the inflated layout by id, and nulls
 * them on unbind. Construction fails when a required view is absent or has another type, and only
 * the first unbind succeeds.
 */
package com.norritia.cn.uiactivity.myintegra;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCheckFragment_ViewBinding implements Unbinder {
  private ShopCheckFragment target;

  /**
   * Called on the UI thread with the fragment and its root view; field names in the descriptions
   * identify which lookup failed.
   */
  @UiThread
  public ShopCheckFragment_ViewBinding(ShopCheckFragment target, View source) {
    this.target = target;

    target.goodsIntegalRecy = Utils.findRequiredViewAsType(source, R.id.goodsIntegalRecy, "field 'goodsIntegalRecy'", RecyclerView.class);
    target.goodsIntegalRefresh = Utils.findRequiredViewAsType(source, R.id.goodsIntegal_refresh, "field 'goodsIntegalRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCheckFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Released references keep the fragment from pinning views after onDestroyView.
    target.goodsIntegalRecy = null;
    target.goodsIntegalRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
