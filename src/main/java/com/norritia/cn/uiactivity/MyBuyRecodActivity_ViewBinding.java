/*
 * Connects MyBuyRecodActivity's annotated fields and its click handler to views found by id, and
 * undoes that in unbind. The constructor looks up each required view under the source root and
 * stores it in the matching field. The three clickable views get listeners that all forward to
 * onViewClicked, and they are also kept here so unbind can remove those listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBuyRecodActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private MyBuyRecodActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  private View myBuyRecodImageView;
  private View myBuyRecodbarLeftView;
  private View myBuyRecodRightView;

  @UiThread
  public MyBuyRecodActivity_ViewBinding(MyBuyRecodActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyRecodActivity_ViewBinding(final MyBuyRecodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.myBuyRecodList = Utils.findRequiredViewAsType(source, R.id.myBuyRecodList, "field 'myBuyRecodList'", RecyclerView.class);
    target.myBuyRecodRefresh = Utils.findRequiredViewAsType(source, R.id.myBuyRecod_refresh, "field 'myBuyRecodRefresh'", SmartRefreshLayout.class);
    target.tvStickyHeaderView = Utils.findRequiredViewAsType(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myBuyRecodImage, "field 'myBuyRecodImage' and method 'onViewClicked'");
    target.myBuyRecodImage = Utils.castView(view, R.id.myBuyRecodImage, "field 'myBuyRecodImage'", ImageView.class);
    myBuyRecodImageView = view;
    // Butter Knife's DebouncingOnClickListener ignores extra clicks that arrive in quick
    // succession, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share onViewClicked, which dispatches on the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.myBuyRecod = Utils.findRequiredViewAsType(source, R.id.myBuyRecod, "field 'myBuyRecod'", RelativeLayout.class);
    target.listShowLayout = Utils.findRequiredViewAsType(source, R.id.listShowLayout, "field 'listShowLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.myBuyRecodbar_left, "field 'myBuyRecodbar_left' and method 'onViewClicked'");
    target.myBuyRecodbar_left = Utils.castView(view, R.id.myBuyRecodbar_left, "field 'myBuyRecodbar_left'", ImageView.class);
    myBuyRecodbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBuyRecod_right, "field 'myBuyRecod_right' and method 'onViewClicked'");
    target.myBuyRecod_right = Utils.castView(view, R.id.myBuyRecod_right, "field 'myBuyRecod_right'", TextView.class);
    myBuyRecodRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyRecodActivity target = this.target;
    // A second call throws instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBuyRecodList = null;
    target.myBuyRecodRefresh = null;
    target.tvStickyHeaderView = null;
    target.myBuyRecodImage = null;
    target.myBuyRecod = null;
    target.listShowLayout = null;
    target.myBuyRecodbar_left = null;
    target.myBuyRecod_right = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    myBuyRecodImageView.setOnClickListener(null);
    myBuyRecodImageView = null;
    myBuyRecodbarLeftView.setOnClickListener(null);
    myBuyRecodbarLeftView = null;
    myBuyRecodRightView.setOnClickListener(null);
    myBuyRecodRightView = null;
  }
}
