/*
 * Connects ReturnOfGoodsActivity's annotated view fields to the views in its layout and wires the
 * empty-state view's click to onViewClicked; unbind undoes both. The single-argument constructor
 * searches the activity's window decor view, so it needs the content view to be set already.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnOfGoodsActivity_ViewBinding implements Unbinder {
  private ReturnOfGoodsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131690219;

  @UiThread
  public ReturnOfGoodsActivity_ViewBinding(ReturnOfGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOfGoodsActivity_ViewBinding(final ReturnOfGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.myOrderTopBar = Utils.findRequiredViewAsType(source, R.id.myOrderTopBar, "field 'myOrderTopBar'", MyTopBar.class);
    target.returnListView = Utils.findRequiredViewAsType(source, R.id.returnListView, "field 'returnListView'", ListView.class);
    target.returnRefreshLayout = Utils.findRequiredViewAsType(source, R.id.return_refreshLayout, "field 'returnRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws if the layout has no view with this id, so all four ids must exist
    // in the layout.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131690219 = view;
    // The debouncing listener ignores repeated taps that come in quick succession, so a double tap
    // starts only one reload.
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
    ReturnOfGoodsActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderTopBar = null;
    target.returnListView = null;
    target.returnRefreshLayout = null;
    // After this the activity's view fields are null, which is why its network callbacks check
    // showNodataMoney and returnRefreshLayout for null.
    target.showNodataMoney = null;

    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
