/*
 * Finds ProjectTypeListActivity's top bar, tab strip and pager in a root view, stores them in the
 * activity's fields and clears them again in unbind. No view gets a click listener here, so unbind
 * has only fields to clear, and it throws if it runs a second time.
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

public class ProjectTypeListActivity_ViewBinding implements Unbinder {
  private ProjectTypeListActivity target;

  @UiThread
  public ProjectTypeListActivity_ViewBinding(ProjectTypeListActivity target) {
    // Uses the window's decor view so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTypeListActivity_ViewBinding(ProjectTypeListActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here with an error that names the field.
    target.pro2ProListTop = Utils.findRequiredViewAsType(source, R.id.pro2ProListTop, "field 'pro2ProListTop'", MyTopBar.class);
    target.pro2ProListTitle = Utils.findRequiredViewAsType(source, R.id.pro2ProList_title, "field 'pro2ProListTitle'", TabLayout.class);
    target.pro2ProListViewPager = Utils.findRequiredViewAsType(source, R.id.pro2ProListViewPager, "field 'pro2ProListViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pro2ProListTop = null;
    target.pro2ProListTitle = null;
    target.pro2ProListViewPager = null;
  }
}
