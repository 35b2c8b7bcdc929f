/*
 * Connects the fragment's list, refresh layout, image and no-data container fields to views found
 * by id in the fragment's root view, and clears them again on unbind. The constructor must run on
 * the inflated view before the fields are used, and unbind may run only once after it.
 */
package com.norritia.cn.uiactivity.feedfragment;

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

public class YesFeedBackFragment_ViewBinding implements Unbinder {
  private YesFeedBackFragment target;

  @UiThread
  public YesFeedBackFragment_ViewBinding(YesFeedBackFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type,
    // so the layout must hold all four ids.
    target.yesFeedBackunRecy = Utils.findRequiredViewAsType(source, R.id.yesFeedBackunRecy, "field 'yesFeedBackunRecy'", RecyclerView.class);
    target.yesFeedBackRefresh = Utils.findRequiredViewAsType(source, R.id.yesFeedBack_refresh, "field 'yesFeedBackRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YesFeedBackFragment target = this.target;
    // A second unbind call stops here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesFeedBackunRecy = null;
    target.yesFeedBackRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
