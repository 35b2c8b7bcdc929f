/*
 * Binds the fragment's list, refresh layout and no-data panel by id. It sends taps on the panel to
 * onViewClicked, and on unbind it clears the fields and removes the listener.
 */
package com.norritia.cn.uiactivity.mesfragment;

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

public class AddMoneyFragment_ViewBinding implements Unbinder {
  private AddMoneyFragment target;

  private View showNodataMoneyView;

  @UiThread
  public AddMoneyFragment_ViewBinding(final AddMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.addMoneyRecy = Utils.findRequiredViewAsType(source, R.id.addMoneyRecy, "field 'addMoneyRecy'", RecyclerView.class);
    target.addMoneyRefresh = Utils.findRequiredViewAsType(source, R.id.addMoney_refresh, "field 'addMoneyRefresh'", SmartRefreshLayout.class);
    // The panel is looked up once as a plain View because the same view is used both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    // The reference is kept so unbind can detach the click listener after the target's fields are
    // cleared.
    showNodataMoneyView = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive within the same frame,
    // so a double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoneyFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMoneyRecy = null;
    target.addMoneyRefresh = null;
    target.showNodataMoney = null;

    // Detaching the listener stops a late click from calling onViewClicked on a fragment whose
    // view fields are already null.
    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
