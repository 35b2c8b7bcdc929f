/*
 * Connects MyIntegral02Activity's annotated fields to views in its layout and routes clicks on the
 * points-explanation text to its onClick; unbind undoes all of it. The one-argument constructor
 * uses the activity's decor view as the search root. The two-argument one does the lookups, and
 * each lookup fails if the view id is absent or the view is of another type.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class MyIntegral02Activity_ViewBinding implements Unbinder {
  private MyIntegral02Activity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view2131689967;

  @UiThread
  public MyIntegral02Activity_ViewBinding(MyIntegral02Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegral02Activity_ViewBinding(final MyIntegral02Activity target, View source) {
    this.target = target;

    View view;
    target.myIntegralTop = Utils.findRequiredViewAsType(source, R.id.myIntegralTop, "field 'myIntegralTop'", MyTopBar.class);
    target.myIntegralTitle = Utils.findRequiredViewAsType(source, R.id.myIntegral_title, "field 'myIntegralTitle'", TabLayout.class);
    target.myIntegralPager = Utils.findRequiredViewAsType(source, R.id.myIntegralPager, "field 'myIntegralPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.goLookMyInteaglUrl, "field 'goLookMyInteaglUrl' and method 'onClick'");
    target.goLookMyInteaglUrl = Utils.castView(view, R.id.goLookMyInteaglUrl, "field 'goLookMyInteaglUrl'", TextView.class);
    view2131689967 = view;
    // The debouncing listener filters rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.myAllIntrarNum = Utils.findRequiredViewAsType(source, R.id.myAllIntrarNum, "field 'myAllIntrarNum'", TextView.class);
    target.myAllIntrarOkNum = Utils.findRequiredViewAsType(source, R.id.myAllIntrarOkNum, "field 'myAllIntrarOkNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegral02Activity target = this.target;
    // target is cleared before the fields, so a second unbind call fails this check instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myIntegralTop = null;
    target.myIntegralTitle = null;
    target.myIntegralPager = null;
    target.goLookMyInteaglUrl = null;
    target.myAllIntrarNum = null;
    target.myAllIntrarOkNum = null;

    // Removing the listener stops the view from calling back into the released activity.
    view2131689967.setOnClickListener(null);
    view2131689967 = null;
  }
}
