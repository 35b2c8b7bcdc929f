/*
 * Butter Knife view binding for MyProPauseFragment. The constructor binds three views. It also
 * gives the empty-state layout a debounced click listener that calls the fragment's onViewClicked.
 * unbind nulls the fields and removes that listener, and a second unbind throws.
 */
package com.norritia.cn.uiactivity.myprofragment;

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

public class MyProPauseFragment_ViewBinding implements Unbinder {
  private MyProPauseFragment target;

  /**
   * Kept separately because unbind nulls target.showNodataMoney before it must remove the listener
   * from this view.
   */
  private View showNodataMoneyView;

  @UiThread
  public MyProPauseFragment_ViewBinding(final MyProPauseFragment target, View source) {
    this.target = target;

    View view;
    target.proProPauseRecy = Utils.findRequiredViewAsType(source, R.id.proProPauseRecy, "field 'proProPauseRecy'", RecyclerView.class);
    target.myProPauseRefresh = Utils.findRequiredViewAsType(source, R.id.myProPause_refresh, "field 'myProPauseRefresh'", SmartRefreshLayout.class);
    // A single lookup serves both the field and the click binding; castView then checks that it is
    // a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap does not start two
    // reloads.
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
    MyProPauseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proProPauseRecy = null;
    target.myProPauseRefresh = null;
    target.showNodataMoney = null;

    // Removing the listener lets go of the fragment, which the anonymous listener captured.
    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
