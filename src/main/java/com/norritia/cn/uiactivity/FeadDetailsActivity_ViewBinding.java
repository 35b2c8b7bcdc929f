/*
 * Binds the feedback list screen's back image, recycler view, refresh layout and no-data views to
 * the activity's fields, and sends taps on the back image to the activity's onClick. One
 * constructor searches under the window's decor view and the other accepts any root view. Each
 * lookup throws when the id is missing or the view's type differs from the field's. unbind nulls
 * the fields and detaches the click listener, and it can run only once: a second call throws
 * IllegalStateException.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeadDetailsActivity_ViewBinding implements Unbinder {
  private FeadDetailsActivity target;

  /**
   * Kept so unbind can remove the back image's click listener after the fields are cleared.
   */
  private View view7f0f0179;

  @UiThread
  public FeadDetailsActivity_ViewBinding(FeadDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeadDetailsActivity_ViewBinding(final FeadDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.myFeedback_left, "field 'myFeedbackLeft' and method 'onClick'");
    target.myFeedbackLeft = Utils.castView(view, R.id.myFeedback_left, "field 'myFeedbackLeft'", ImageView.class);
    view7f0f0179 = view;
    // Debouncing ignores repeat taps while an earlier click is still being handled, so a burst of
    // taps calls onClick, and its finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.otherProRecyView = Utils.findRequiredViewAsType(source, R.id.otherProRecyView, "field 'otherProRecyView'", RecyclerView.class);
    target.otherProRefresh = Utils.findRequiredViewAsType(source, R.id.otherPro_refresh, "field 'otherProRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeadDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFeedbackLeft = null;
    target.otherProRecyView = null;
    target.otherProRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;

    // Detaching the listener releases the anonymous listener, which holds the activity.
    view7f0f0179.setOnClickListener(null);
    view7f0f0179 = null;
  }
}
