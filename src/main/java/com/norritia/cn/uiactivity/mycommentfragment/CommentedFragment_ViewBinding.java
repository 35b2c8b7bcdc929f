/*
 * Connects CommentedFragment to its inflated layout. The constructor finds the refresh layout, the
 * list and the empty view by id, stores them in the fragment's fields, and routes clicks on the
 * empty view to onViewClicked. unbind reverses all of this, and the fragment calls it from
 * onDestroyView.
 */
package com.norritia.cn.uiactivity.mycommentfragment;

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

public class CommentedFragment_ViewBinding implements Unbinder {
  private CommentedFragment target;

  /**
   * This is kept so unbind can remove the click listener set on it.
   */
  private View view2131690219;

  /**
   * Each lookup is required, so a layout missing any of the three ids fails here rather than
   * later. The empty view is looked up once and serves both as the field and as the click source.
   */
  @UiThread
  public CommentedFragment_ViewBinding(final CommentedFragment target, View source) {
    this.target = target;

    View view;
    target.commentedRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderfragment_refreshLayout, "field 'commentedRefreshLayout'", SmartRefreshLayout.class);
    target.commentedRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderfragmentRecycleView, "field 'commentedRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131690219 = view;
    // The debouncing listener drops clicks that follow in quick succession, so rapid taps do not
    // start stacked reloads.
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
    CommentedFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is what its server callbacks test
    // before touching any view.
    target.commentedRefreshLayout = null;
    target.commentedRecyclerView = null;
    target.showNodataMoney = null;

    // Clearing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
