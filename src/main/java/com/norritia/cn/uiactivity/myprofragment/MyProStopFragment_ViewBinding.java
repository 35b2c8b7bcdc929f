/*
 * Binds MyProStopFragment's list, refresh layout, image and empty-state panel by id. It attaches
 * no click listener, so unbind only has to null the fields.
 */
package com.norritia.cn.uiactivity.myprofragment;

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

public class MyProStopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind call throws IllegalStateException.
   */
  private MyProStopFragment target;

  @UiThread
  public MyProStopFragment_ViewBinding(MyProStopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.proStopRecy = Utils.findRequiredViewAsType(source, R.id.proStopRecy, "field 'proStopRecy'", RecyclerView.class);
    target.myProStopRefresh = Utils.findRequiredViewAsType(source, R.id.myProStop_refresh, "field 'myProStopRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProStopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proStopRecy = null;
    target.myProStopRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
