/*
 * Looks up five views of ComeDeliveryListActivity by id under a root view and stores them in the
 * activity's bound fields; unbind nulls the same fields once and throws if called again. No
 * listeners are attached, so unbinding only clears references.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 客户回复列表：ComeDeliveryListActivity_ViewBinding
 */
public class ComeDeliveryListActivity_ViewBinding implements Unbinder {
  private ComeDeliveryListActivity target;

  @UiThread
  public ComeDeliveryListActivity_ViewBinding(ComeDeliveryListActivity target) {
    // The decor view is the search root here, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComeDeliveryListActivity_ViewBinding(ComeDeliveryListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.myComeProTop = Utils.findRequiredViewAsType(source, R.id.myComeProTop, "field 'myComeProTop'", MyTopBar.class);
    target.proComeRecy = Utils.findRequiredViewAsType(source, R.id.proComeRecy, "field 'proComeRecy'", RecyclerView.class);
    target.myComeRefresh = Utils.findRequiredViewAsType(source, R.id.myCome_refresh, "field 'myComeRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComeDeliveryListActivity target = this.target;
    // A null target means these bindings were already cleared by an earlier unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.myComeProTop = null;
    target.proComeRecy = null;
    target.myComeRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
