/*
 * Binds the five views of MyDeliveryListActivity by id into its @BindView fields and clears them
 * on unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. Each lookup fails with an error naming the field if the id is missing
 * or the view has a different type.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDeliveryListActivity_ViewBinding implements Unbinder {
  private MyDeliveryListActivity target;

  @UiThread
  public MyDeliveryListActivity_ViewBinding(MyDeliveryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeliveryListActivity_ViewBinding(MyDeliveryListActivity target, View source) {
    this.target = target;

    target.myDelverProTop = Utils.findRequiredViewAsType(source, R.id.myDelverProTop, "field 'myDelverProTop'", MyTopBar.class);
    target.proDelverRecy = Utils.findRequiredViewAsType(source, R.id.proDelverRecy, "field 'proDelverRecy'", RecyclerView.class);
    target.myDelverRefresh = Utils.findRequiredViewAsType(source, R.id.myDelver_refresh, "field 'myDelverRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeliveryListActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myDelverProTop = null;
    target.proDelverRecy = null;
    target.myDelverRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
