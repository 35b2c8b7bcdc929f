/*
 * Looks up the top bar, tab strip and pager of a MyOrderActivity under a root view and stores them
 * in the activity's fields. unbind clears them again, once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted name appears
   * only in that error.
   */
  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.myOrderTopBar, "field 'myTopBar'", MyTopBar.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.myorder_title, "field 'orderLayout'", TabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.myOrderViewPager, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.orderLayout = null;
    target.orderPager = null;
  }
}
