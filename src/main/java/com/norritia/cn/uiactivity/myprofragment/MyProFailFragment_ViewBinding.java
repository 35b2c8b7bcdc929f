/*
 * Binds the fragment's list, refresh layout and empty-state panel from an inflated view by id,
 * sends clicks on that panel to the fragment's onViewClicked, and undoes all of it in unbind. The
 * constructor must run on the UI thread before the fragment reads these fields, and each binding
 * can be unbound only once.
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

public class MyProFailFragment_ViewBinding implements Unbinder {
  private MyProFailFragment target;

  /**
   * Keeps the clickable panel so unbind can detach its listener after the fragment's own field has
   * been nulled.
   */
  private View view2131558598;

  @UiThread
  public MyProFailFragment_ViewBinding(final MyProFailFragment target, View source) {
    this.target = target;

    View view;
    target.proProFailRecy = Utils.findRequiredViewAsType(source, R.id.proProFailRecy, "field 'proProFailRecy'", RecyclerView.class);
    target.myProFailRefresh = Utils.findRequiredViewAsType(source, R.id.myProFail_refresh, "field 'myProFailRefresh'", SmartRefreshLayout.class);
    // Fetched as a plain View first so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131558598 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onViewClicked call.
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
    // The local copy lets the fields be cleared after this.target is nulled; a second unbind finds
    // null and throws.
    MyProFailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proProFailRecy = null;
    target.myProFailRefresh = null;
    target.showNodataMoney = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the fragment.
    view2131558598.setOnClickListener(null);
    view2131558598 = null;
  }
}
