/*
 * Looks up MyCommentActivity's top bar, tab strip and pager by id in the given root and stores
 * them in its fields. Each lookup throws if the id is missing or the view has another type. unbind
 * nulls the three fields and refuses to run twice.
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

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Uses the window's decor view as the root, so the ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target, View source) {
    this.target = target;

    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.mycommentTopBar, "field 'myTopBar'", MyTopBar.class);
    target.commentTabLayout = Utils.findRequiredViewAsType(source, R.id.mycomment_title, "field 'commentTabLayout'", TabLayout.class);
    target.commentViewPager = Utils.findRequiredViewAsType(source, R.id.mycommentViewPager, "field 'commentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.commentTabLayout = null;
    target.commentViewPager = null;
  }
}
