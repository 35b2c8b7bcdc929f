/*
 * Binds four views of ShareRecordsActivity from its layout and routes taps on the empty-state view
 * to the no-argument onViewClicked. That view is also kept so unbind can remove its listener.
 * unbind nulls the activity fields and the listener, and throws on a second call.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareRecordsActivity_ViewBinding implements Unbinder {
  private ShareRecordsActivity target;

  private View view2131690219;

  @UiThread
  public ShareRecordsActivity_ViewBinding(ShareRecordsActivity target) {
    // The decor view is the search root, so the layout must be inflated before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRecordsActivity_ViewBinding(final ShareRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.shareRecordsTop, "field 'myTopBar'", MyTopBar.class);
    target.recordRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shareRecordLayout, "field 'recordRefreshLayout'", SmartRefreshLayout.class);
    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareRecordRecycleView, "field 'recordRecyclerView'", RecyclerView.class);
    // The view is looked up as a plain View first so it can be cast into the field and also stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131690219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the state check.
    this.target = null;

    target.myTopBar = null;
    target.recordRefreshLayout = null;
    target.recordRecyclerView = null;
    target.showNodataMoney = null;

    // Removing the listener drops its captured reference to the activity.
    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
