/*
 * Assigns SearchListActivity's five annotated view fields from its layout by id and sets them back
 * to null in unbind. No click handlers are wired here. The single-argument constructor looks the
 * views up under the activity's window decor view, so the content view must be set first.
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

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the stated
    // type.
    target.searchListTop = Utils.findRequiredViewAsType(source, R.id.searchListTop, "field 'searchListTop'", MyTopBar.class);
    target.searchListRecycleView = Utils.findRequiredViewAsType(source, R.id.searchListRecycleView, "field 'searchListRecycleView'", RecyclerView.class);
    target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refreshLayout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind all five fields are null.
    target.searchListTop = null;
    target.searchListRecycleView = null;
    target.searchRefreshLayout = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
