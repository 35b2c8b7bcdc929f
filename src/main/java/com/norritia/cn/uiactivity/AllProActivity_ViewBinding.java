/*
 * Connects AllProActivity's view fields to the views in its layout, then clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument form searches
 * any given root view. unbind may run only once.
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

public class AllProActivity_ViewBinding implements Unbinder {
  private AllProActivity target;

  @UiThread
  public AllProActivity_ViewBinding(AllProActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllProActivity_ViewBinding(AllProActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has a
    // different type, so a layout mismatch surfaces here and not at first use.
    target.pro2ProListTop = Utils.findRequiredViewAsType(source, R.id.pro2ProListTop, "field 'pro2ProListTop'", MyTopBar.class);
    target.allProLProRecycleView = Utils.findRequiredViewAsType(source, R.id.allProLProRecycleView, "field 'allProLProRecycleView'", RecyclerView.class);
    target.allProLRefreshLayout = Utils.findRequiredViewAsType(source, R.id.allProL_refreshLayout, "field 'allProLRefreshLayout'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    target.headProTypeRecyle = Utils.findRequiredViewAsType(source, R.id.headProTypeRecyle, "field 'headProTypeRecyle'", RecyclerView.class);
    // viewLinHead is declared as a plain View, so only its presence is checked and no cast is
    // needed.
    target.viewLinHead = Utils.findRequiredView(source, R.id.viewLinHead, "field 'viewLinHead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.pro2ProListTop = null;
    target.allProLProRecycleView = null;
    target.allProLRefreshLayout = null;
    target.show01 = null;
    target.showNodataMoney = null;
    target.headProTypeRecyle = null;
    target.viewLinHead = null;
  }
}
