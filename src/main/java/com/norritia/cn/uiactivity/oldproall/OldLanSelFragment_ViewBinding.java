/*
 * Butter Knife binding for OldLanSelFragment that fills the recycler, refresh layout and
 * placeholder fields from the inflated layout, with no click listeners; unbind sets the three
 * fields back to null.
 */
package com.norritia.cn.uiactivity.oldproall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldLanSelFragment_ViewBinding implements Unbinder {
  private OldLanSelFragment target;

  @UiThread
  public OldLanSelFragment_ViewBinding(OldLanSelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.oldLanProRecycleView = Utils.findRequiredViewAsType(source, R.id.oldLanProRecycleView, "field 'oldLanProRecycleView'", RecyclerView.class);
    target.oldLan_refreshLayout = Utils.findRequiredViewAsType(source, R.id.oldLan_refreshLayout, "field 'oldLan_refreshLayout'", SmartRefreshLayout.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldLanSelFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.oldLanProRecycleView = null;
    target.oldLan_refreshLayout = null;
    target.showNodataMoney = null;
  }
}
