/*
 * Connects MyIntegralActivity's annotated fields to its layout views and sends clicks on both
 * title-bar controls to the single onViewClicked, which tells them apart by view id. The
 * constructor taking only the activity searches its decor view, and each lookup fails if the id is
 * missing or the view is of the wrong type. unbind reverses every field assignment and listener.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131689934;

  private View view2131689935;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.myIntegalRecy = Utils.findRequiredViewAsType(source, R.id.myIntegalRecy, "field 'myIntegalRecy'", RecyclerView.class);
    target.myIntegalRefresh = Utils.findRequiredViewAsType(source, R.id.myIntegal_refresh, "field 'myIntegalRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.myIntegalbar_left, "field 'myIntegalbar_left' and method 'onViewClicked'");
    target.myIntegalbar_left = Utils.castView(view, R.id.myIntegalbar_left, "field 'myIntegalbar_left'", ImageView.class);
    view2131689934 = view;
    // Debouncing filters rapid repeat taps; p0 is the clicked view, whose id onViewClicked
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myIntegal_right, "field 'myIntegal_right' and method 'onViewClicked'");
    target.myIntegal_right = Utils.castView(view, R.id.myIntegal_right, "field 'myIntegal_right'", TextView.class);
    view2131689935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View because it only serves as the popup's anchor in showPopWindow.
    target.viewLine03 = Utils.findRequiredView(source, R.id.view_line03, "field 'viewLine03'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myIntegalRecy = null;
    target.myIntegalRefresh = null;
    target.myIntegalbar_left = null;
    target.myIntegal_right = null;
    target.viewLine03 = null;

    view2131689934.setOnClickListener(null);
    view2131689934 = null;
    view2131689935.setOnClickListener(null);
    view2131689935 = null;
  }
}
