/*
 * Binds the back image, tab layout, pager and right-side text view of MyFeedbackActivity, and
 * routes clicks on the two buttons to its onClick. The view found for each clickable id is kept in
 * a field so unbind can remove its listener later. Clicks pass through DebouncingOnClickListener,
 * which ignores repeated clicks in quick succession.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
  private MyFeedbackActivity target;

  private View myFeedbackbarLeftView;
  private View myFeedbackRightView;

  @UiThread
  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedbackActivity_ViewBinding(final MyFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.myFeedbackbar_left, "field 'myFeedbackbarLeft' and method 'onClick'");
    target.myFeedbackbarLeft = Utils.castView(view, R.id.myFeedbackbar_left, "field 'myFeedbackbarLeft'", ImageView.class);
    myFeedbackbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which tells the buttons apart by view id.
        target.onClick(p0);
      }
    });
    target.myFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.myFeedback_title, "field 'myFeedbackTitle'", TabLayout.class);
    target.myFeedbackPager = Utils.findRequiredViewAsType(source, R.id.myFeedbackPager, "field 'myFeedbackPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.myFeedback_right, "field 'myFeedbackRight' and method 'onClick'");
    target.myFeedbackRight = Utils.castView(view, R.id.myFeedback_right, "field 'myFeedbackRight'", TextView.class);
    myFeedbackRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedbackActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFeedbackbarLeft = null;
    target.myFeedbackTitle = null;
    target.myFeedbackPager = null;
    target.myFeedbackRight = null;

    // Removing the listeners stops the views from keeping the activity reachable through them
    // after unbinding.
    myFeedbackbarLeftView.setOnClickListener(null);
    myFeedbackbarLeftView = null;
    myFeedbackRightView.setOnClickListener(null);
    myFeedbackRightView = null;
  }
}
