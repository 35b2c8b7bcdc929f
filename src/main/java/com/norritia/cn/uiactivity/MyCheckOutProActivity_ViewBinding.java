/*
 * Finds MyCheckOutProActivity's top bar, tab strip and pager by id under the given root and
 * assigns them to its fields. unbind sets those fields back to null and throws
 * IllegalStateException on a second call. No click listeners are bound here.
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

public class MyCheckOutProActivity_ViewBinding implements Unbinder {
  private MyCheckOutProActivity target;

  @UiThread
  public MyCheckOutProActivity_ViewBinding(MyCheckOutProActivity target) {
    // Searches the window's decor view, so all three ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCheckOutProActivity_ViewBinding(MyCheckOutProActivity target, View source) {
    this.target = target;

    target.myChenkoutTopBar = Utils.findRequiredViewAsType(source, R.id.myChenkoutTopBar, "field 'myChenkoutTopBar'", MyTopBar.class);
    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TabLayout.
    target.myChenkouttitle = Utils.findRequiredViewAsType(source, R.id.myChenkouttitle, "field 'myChenkouttitle'", TabLayout.class);
    target.myChenkoutPager = Utils.findRequiredViewAsType(source, R.id.myChenkoutPager, "field 'myChenkoutPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCheckOutProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myChenkoutTopBar = null;
    target.myChenkouttitle = null;
    target.myChenkoutPager = null;
  }
}
