/*
 * Binds the top bar, tab layout and pager of MyFundraisingActivity by id, from either the window's
 * decor view or a given root view, and nulls those fields on unbind. Each lookup fails with an
 * error naming the field if the id is absent or the view has a different type.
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

public class MyFundraisingActivity_ViewBinding implements Unbinder {
  private MyFundraisingActivity target;

  @UiThread
  public MyFundraisingActivity_ViewBinding(MyFundraisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFundraisingActivity_ViewBinding(MyFundraisingActivity target, View source) {
    this.target = target;

    target.myFoundTopBar = Utils.findRequiredViewAsType(source, R.id.myFoundTopBar, "field 'myFoundTopBar'", MyTopBar.class);
    target.myFoundtitle = Utils.findRequiredViewAsType(source, R.id.myFoundtitle, "field 'myFoundtitle'", TabLayout.class);
    target.myFoundPager = Utils.findRequiredViewAsType(source, R.id.myFoundPager, "field 'myFoundPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFundraisingActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFoundTopBar = null;
    target.myFoundtitle = null;
    target.myFoundPager = null;
  }
}
