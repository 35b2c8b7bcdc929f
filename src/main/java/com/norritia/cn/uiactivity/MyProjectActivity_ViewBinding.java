/*
 * Connects MyProjectActivity's top bar, tab strip and pager fields to the views in its layout by
 * id, and unbind clears them again. No click handlers are attached here; top-bar clicks reach the
 * activity through the listener set in initData.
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

public class MyProjectActivity_ViewBinding implements Unbinder {
  private MyProjectActivity target;

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or the view has
    // another type.
    target.myProjectTopBar = Utils.findRequiredViewAsType(source, R.id.myProjectTopBar, "field 'myProjectTopBar'", MyTopBar.class);
    target.myProjectTitle = Utils.findRequiredViewAsType(source, R.id.myProject_title, "field 'myProjectTitle'", TabLayout.class);
    target.myProjectPager = Utils.findRequiredViewAsType(source, R.id.myProjectPager, "field 'myProjectPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProjectTopBar = null;
    target.myProjectTitle = null;
    target.myProjectPager = null;
  }
}
