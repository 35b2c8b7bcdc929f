/*
 * Butter Knife binding for OldFasterFragmenr: the constructor fills the recycler, refresh layout
 * and placeholder fields from the inflated layout and sends placeholder clicks to onClick, and
 * unbind clears those fields and removes the listener.
 */
package com.norritia.cn.uiactivity.oldproall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldFasterFragmenr_ViewBinding implements Unbinder {
  private OldFasterFragmenr target;

  /**
   * Kept so unbind can remove the listener after the fragment's field has been cleared.
   */
  private View showNodataMoneyView;

  @UiThread
  public OldFasterFragmenr_ViewBinding(final OldFasterFragmenr target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.oldNFunProRecycleView = Utils.findRequiredViewAsType(source, R.id.oldNFunProRecycleView, "field 'oldNFunProRecycleView'", RecyclerView.class);
    target.oldNFunRefreshLayout = Utils.findRequiredViewAsType(source, R.id.oldNFun_refreshLayout, "field 'oldNFunRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onClick'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // The debouncing listener drops clicks that follow too closely on another one.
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
    OldFasterFragmenr target = this.target;
    // Unbinding twice throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second call is caught by the check
    // above.
    this.target = null;

    target.oldNFunProRecycleView = null;
    target.oldNFunRefreshLayout = null;
    target.showNodataMoney = null;

    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
