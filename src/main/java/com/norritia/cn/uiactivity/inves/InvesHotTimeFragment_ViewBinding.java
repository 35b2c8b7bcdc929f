/*
 * Finds the four views by id in the inflated layout, assigns them to the fragment's
 * package-visible fields, and nulls them again on unbind. findRequiredViewAsType throws if an id
 * is absent or its view has a different type, so the layout ids and field types must match.
 */
package com.norritia.cn.uiactivity.inves;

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

public class InvesHotTimeFragment_ViewBinding implements Unbinder {
  private InvesHotTimeFragment target;

  @UiThread
  public InvesHotTimeFragment_ViewBinding(InvesHotTimeFragment target, View source) {
    this.target = target;

    target.hotInvesRecyView = Utils.findRequiredViewAsType(source, R.id.hotInvesRecyView, "field 'hotInvesRecyView'", RecyclerView.class);
    target.hotInvesRefresh = Utils.findRequiredViewAsType(source, R.id.hotInves_refresh, "field 'hotInvesRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvesHotTimeFragment target = this.target;
    // Unbinding works once per binding: the first call clears target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotInvesRecyView = null;
    target.hotInvesRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
