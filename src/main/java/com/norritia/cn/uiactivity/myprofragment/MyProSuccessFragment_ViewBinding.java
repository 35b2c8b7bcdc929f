/*
 * Binds MyProSuccessFragment's list, refresh layout and empty-state panel by id. Debounced clicks
 * on the panel go to onViewClicked, which reloads from page 1. unbind nulls those fields and
 * detaches the listener; a second call throws.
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

public class MyProSuccessFragment_ViewBinding implements Unbinder {
  private MyProSuccessFragment target;

  /**
   * Holds the panel so unbind can remove its click listener after target has been cleared.
   */
  private View view2131690219;

  @UiThread
  public MyProSuccessFragment_ViewBinding(final MyProSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.proOkProRecy = Utils.findRequiredViewAsType(source, R.id.proOkProRecy, "field 'proOkProRecy'", RecyclerView.class);
    target.myOkProRefresh = Utils.findRequiredViewAsType(source, R.id.myOkPro_refresh, "field 'myOkProRefresh'", SmartRefreshLayout.class);
    // The same view serves as both the field and the click source, so it is looked up once and
    // then cast. castView throws if the panel is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    view2131690219 = view;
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
    MyProSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proOkProRecy = null;
    target.myOkProRefresh = null;
    target.showNodataMoney = null;

    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
