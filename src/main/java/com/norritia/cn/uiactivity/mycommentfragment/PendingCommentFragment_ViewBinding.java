/*
 * Connects PendingCommentFragment to its inflated layout. The constructor looks up the refresh
 * layout, the RecyclerView and the empty view by id, fills the fragment's matching fields, and
 * sends empty-view clicks to onViewClicked. unbind, called from the fragment's onDestroyView,
 * clears those fields and the listener.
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

public class PendingCommentFragment_ViewBinding implements Unbinder {
  private PendingCommentFragment target;

  /**
   * The empty view is held here so unbind can take its click listener off again.
   */
  private View view2131690219;

  /**
   * Every lookup is required, so a layout lacking one of the three ids fails during binding. The
   * empty view serves as both the bound field and the click source.
   */
  @UiThread
  public PendingCommentFragment_ViewBinding(final PendingCommentFragment target, View source) {
    this.target = target;

    View view;
    target.pendingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderfragment_refreshLayout, "field 'pendingRefreshLayout'", SmartRefreshLayout.class);
    target.pendingRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderfragmentRecycleView, "field 'pendingRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131690219 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, which keeps rapid
    // taps from stacking reload requests.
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
    PendingCommentFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's request callbacks test before touching the refresh
    // layout or the empty view.
    target.pendingRefreshLayout = null;
    target.pendingRecyclerView = null;
    target.showNodataMoney = null;

    // Removing the listener releases the view's hold on the fragment that the anonymous listener
    // captured.
    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
