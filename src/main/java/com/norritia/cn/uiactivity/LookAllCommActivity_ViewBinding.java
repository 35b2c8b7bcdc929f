/*
 * Connects LookAllCommActivity's annotated fields to the views in its layout and routes taps on
 * the send view to the activity's onClick. The one-argument constructor binds against the window's
 * decor view. unbind clears the fields and the click listener, and it may run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookAllCommActivity_ViewBinding implements Unbinder {
  private LookAllCommActivity target;

  private View view2131689919;

  @UiThread
  public LookAllCommActivity_ViewBinding(LookAllCommActivity target) {
    // Uses the activity's whole decor view as the root in which each id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookAllCommActivity_ViewBinding(final LookAllCommActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.projectCommTop = Utils.findRequiredViewAsType(source, R.id.projectCommTop, "field 'projectCommTop'", MyTopBar.class);
    target.projectCommRecycle = Utils.findRequiredViewAsType(source, R.id.projectCommRecycle, "field 'projectCommRecycle'", RecyclerView.class);
    target.projectCommRefresh = Utils.findRequiredViewAsType(source, R.id.projectComm_refresh, "field 'projectCommRefresh'", SmartRefreshLayout.class);
    target.edit_message = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'edit_message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.go_relaseIm, "field 'go_relaseIm' and method 'onClick'");
    target.go_relaseIm = Utils.castView(view, R.id.go_relaseIm, "field 'go_relaseIm'", TextView.class);
    // The send view is kept so that unbind can remove its listener later.
    view2131689919 = view;
    // The debouncing listener drops repeated taps that arrive together, so one quick double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookAllCommActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectCommTop = null;
    target.projectCommRecycle = null;
    target.projectCommRefresh = null;
    target.edit_message = null;
    target.go_relaseIm = null;
    target.showNodataMoney = null;

    // Removing the listener stops later taps from calling into the activity.
    view2131689919.setOnClickListener(null);
    view2131689919 = null;
  }
}
