/*
 * Connects GoodsMoreCommentActivity's three view fields to the views found by id under the given
 * root, and sets them back to null on unbind. Lookups go through findRequiredViewAsType, so a
 * missing view or one of the wrong type fails at bind time instead of surfacing later as a null
 * field.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsMoreCommentActivity_ViewBinding implements Unbinder {
  private GoodsMoreCommentActivity target;

  @UiThread
  public GoodsMoreCommentActivity_ViewBinding(GoodsMoreCommentActivity target) {
    // The single-argument form searches from the activity window's decor view, which covers all of
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsMoreCommentActivity_ViewBinding(GoodsMoreCommentActivity target, View source) {
    this.target = target;

    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.moreCommentRecycleView, "field 'commentRecyclerView'", RecyclerView.class);
    target.commentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.moreCommentrefreshLayout, "field 'commentRefreshLayout'", SmartRefreshLayout.class);
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.moreCommentTop, "field 'myTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMoreCommentActivity target = this.target;
    // Clearing target on the first call is what makes a second unbind detectable, and that second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentRecyclerView = null;
    target.commentRefreshLayout = null;
    target.myTopBar = null;
  }
}
