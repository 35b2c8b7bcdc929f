/*
 * Connects MyParticipateActivity's annotated fields to the views in its layout and sends taps on
 * the empty view to onViewClicked. The constructor finds each view by id under the given root and
 * stores it in the activity. unbind later clears those fields and the click listener so the
 * binding and the views stop referring to the activity.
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

public class MyParticipateActivity_ViewBinding implements Unbinder {
  private MyParticipateActivity target;

  private View showNodataMoneyView;

  @UiThread
  public MyParticipateActivity_ViewBinding(MyParticipateActivity target) {
    // With no separate root, the window's decor view is searched, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyParticipateActivity_ViewBinding(final MyParticipateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in its message if the id is missing or the view has
    // another type.
    target.myPartFragmentTop = Utils.findRequiredViewAsType(source, R.id.myPartFragmentTop, "field 'myPartFragmentTop'", MyTopBar.class);
    target.myAddProRecy = Utils.findRequiredViewAsType(source, R.id.myAddProRecy, "field 'myAddProRecy'", RecyclerView.class);
    target.myAddProRefresh = Utils.findRequiredViewAsType(source, R.id.myAddPro_refresh, "field 'myAddProRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    // Kept so unbind can remove the listener after the activity's own field has been cleared.
    showNodataMoneyView = view;
    // The debouncing listener ignores a second tap that comes right after the first, so one tap
    // starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyParticipateActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPartFragmentTop = null;
    target.myAddProRecy = null;
    target.myAddProRefresh = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
