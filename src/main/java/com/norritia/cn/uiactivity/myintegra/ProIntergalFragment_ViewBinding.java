/*
 * Fills the four bound view fields of ProIntergalFragment from the inflated layout by id, and
 * clears them on unbind. A missing or mistyped view makes construction fail, and unbind is allowed
 * only once.
 */
package com.norritia.cn.uiactivity.myintegra;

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

public class ProIntergalFragment_ViewBinding implements Unbinder {
  private ProIntergalFragment target;

  /**
   * Must run on the UI thread; each field description is used in the error if its view cannot be
   * found as the expected type.
   */
  @UiThread
  public ProIntergalFragment_ViewBinding(ProIntergalFragment target, View source) {
    this.target = target;

    target.proIntegalRecy = Utils.findRequiredViewAsType(source, R.id.proIntegalRecy, "field 'proIntegalRecy'", RecyclerView.class);
    target.proIntegalRefresh = Utils.findRequiredViewAsType(source, R.id.proIntegal_refresh, "field 'proIntegalRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProIntergalFragment target = this.target;
    // target is nulled before the fields, so a second unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed hierarchy be collected while the fragment
    // lives on.
    target.proIntegalRecy = null;
    target.proIntegalRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
