/*
 * Connects LookAllHelpActivity's top bar, list, refresh layout and empty view to their layout ids.
 * It also makes a tap on the empty view call onViewClicked. unbind nulls each field and removes
 * that listener, and it throws if called a second time.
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

public class LookAllHelpActivity_ViewBinding implements Unbinder {
  private LookAllHelpActivity target;

  private View view2131690219;

  @UiThread
  public LookAllHelpActivity_ViewBinding(LookAllHelpActivity target) {
    // Looks up every id inside the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookAllHelpActivity_ViewBinding(final LookAllHelpActivity target, View source) {
    this.target = target;

    View view;
    target.allHelpListTopBar = Utils.findRequiredViewAsType(source, R.id.allHelpListTopBar, "field 'allHelpListTopBar'", MyTopBar.class);
    target.allHelpRecyList = Utils.findRequiredViewAsType(source, R.id.allHelpRecyList, "field 'allHelpRecyList'", RecyclerView.class);
    target.allHelpRefresh = Utils.findRequiredViewAsType(source, R.id.allHelp_refresh, "field 'allHelpRefresh'", SmartRefreshLayout.class);
    // The empty view is found once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    // Kept only so that unbind can detach the click listener.
    view2131690219 = view;
    // The debouncing listener drops repeated taps that arrive together, so one quick double tap
    // triggers a single reload.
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
    LookAllHelpActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allHelpListTopBar = null;
    target.allHelpRecyList = null;
    target.allHelpRefresh = null;
    target.showNodataMoney = null;

    view2131690219.setOnClickListener(null);
    view2131690219 = null;
  }
}
