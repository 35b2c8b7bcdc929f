/*
 * Connects OldMoreNumFragment's four @BindView fields to views inside the inflated layout and
 * clears them again later. The constructor looks up each view by id and expected type. unbind
 * nulls those fields and can succeed only once per binding object.
 */
package com.norritia.cn.uiactivity.oldproall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldMoreNumFragment_ViewBinding implements Unbinder {
  private OldMoreNumFragment target;

  @UiThread
  public OldMoreNumFragment_ViewBinding(OldMoreNumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all four ids with matching classes.
    target.oldoldMoreRecycleView = Utils.findRequiredViewAsType(source, R.id.oldoldMoreRecycleView, "field 'oldoldMoreRecycleView'", RecyclerView.class);
    target.oldMoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.oldMore_refreshLayout, "field 'oldMoreRefreshLayout'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMoreNumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind call hits the exception check above.
    this.target = null;

    target.oldoldMoreRecycleView = null;
    target.oldMoreRefreshLayout = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
