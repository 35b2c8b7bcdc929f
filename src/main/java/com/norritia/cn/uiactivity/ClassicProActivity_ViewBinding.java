/*
 * Looks up the ClassicProActivity's top bar, list, refresh layout and no-data layout by id under a
 * root view and stores them in the activity's fields. Clicks on the no-data layout are passed to
 * the activity's onViewClicked through a debouncing listener. unbind undoes this: it nulls each
 * field and removes the listener, and a second call throws.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassicProActivity_ViewBinding implements Unbinder {
  private ClassicProActivity target;

  /**
   * Kept separately from the activity's field so that unbind can still detach the click listener
   * after that field has been nulled.
   */
  private View showNodataMoneyView;

  @UiThread
  public ClassicProActivity_ViewBinding(ClassicProActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicProActivity_ViewBinding(final ClassicProActivity target, View source) {
    this.target = target;

    target.ClassicProTopBar = Utils.findRequiredViewAsType(source, R.id.ClassicProTopBar, "field 'ClassicProTopBar'", MyTopBar.class);
    target.ClassicProRecy = Utils.findRequiredViewAsType(source, R.id.ClassicProRecy, "field 'ClassicProRecy'", RecyclerView.class);
    target.allClassRefresh = Utils.findRequiredViewAsType(source, R.id.allClass_refresh, "field 'allClassRefresh'", SmartRefreshLayout.class);
    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    showNodataMoneyView = view;
    // The debouncing listener ignores a click that arrives while the reset from an earlier click
    // is still pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicProActivity target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ClassicProTopBar = null;
    target.ClassicProRecy = null;
    target.allClassRefresh = null;
    target.showNodataMoney = null;

    // The listener holds a reference to the activity, so it is removed here.
    showNodataMoneyView.setOnClickListener(null);
    showNodataMoneyView = null;
  }
}
