/*
 * Connects OldProAllFragment's four view fields to the inflated layout and routes clicks on
 * showNodataMoney to the fragment's onClick. The constructor looks up each view by id, and a
 * missing view or a wrong type is an error. unbind clears the fields, detaches the click listener
 * and may run only once.
 */
package com.norritia.cn.uiactivity.oldproall;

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

public class OldProAllFragment_ViewBinding implements Unbinder {
  private OldProAllFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's fields are
   * nulled.
   */
  private View showNodataMoneyView;

  @UiThread
  public OldProAllFragment_ViewBinding(final OldProAllFragment target, View source) {
    this.target = target;

    View view;
    target.oldAllProRecycleView = Utils.findRequiredViewAsType(source, R.id.oldAllProRecycleView, "field 'oldAllProRecycleView'", RecyclerView.class);
    target.oldAllProRefreshLayout = Utils.findRequiredViewAsType(source, R.id.oldAllPro_refreshLayout, "field 'oldAllProRefreshLayout'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    // The view is fetched untyped first because it serves both as the typed field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onClick'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldProAllFragment target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldAllProRecycleView = null;
    target.oldAllProRefreshLayout = null;
    target.show01 = null;
    target.showNodataMoney = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
