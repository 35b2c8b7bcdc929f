/*
 * Assigns OtherMesFragment's annotated fields from the inflated layout and routes taps on show01
 * to onViewClicked through a debounced listener. The lookups fail if a required view is missing
 * from the layout. unbind reverses the setup: it sets the fields to null, removes the listener and
 * refuses to run a second time.
 */
package com.norritia.cn.uiactivity.mesfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherMesFragment_ViewBinding implements Unbinder {
  private OtherMesFragment target;

  /**
   * Holds the tapped view so unbind can remove its click listener from that same view.
   */
  private View view2131691158;

  @UiThread
  public OtherMesFragment_ViewBinding(final OtherMesFragment target, View source) {
    this.target = target;

    View view;
    target.goOtherRecycleView = Utils.findRequiredViewAsType(source, R.id.goOtherRecycleView, "field 'goOtherRecycleView'", RecyclerView.class);
    target.otherRefresh = Utils.findRequiredViewAsType(source, R.id.other_refresh, "field 'otherRefresh'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click binding; the text names both and appears only
    // in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.show01, "field 'show01' and method 'onViewClicked'");
    target.show01 = Utils.castView(view, R.id.show01, "field 'show01'", ImageView.class);
    view2131691158 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap starts
    // one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice.
    OtherMesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goOtherRecycleView = null;
    // After this, the fragment's callbacks find otherRefresh null and skip view work.
    target.otherRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;

    // Removing the listener releases the fragment captured by the anonymous listener.
    view2131691158.setOnClickListener(null);
    view2131691158 = null;
  }
}
