/*
 * Binds MyDraftFragment's list, refresh layout and no-data container by id when the fragment's
 * view is created, and sets those fields back to null on unbind. Each lookup uses
 * findRequiredViewAsType, which fails when an id is missing or has the wrong type. The fragment's
 * callbacks test the nulled refresh layout to detect a destroyed view.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDraftFragment_ViewBinding implements Unbinder {
  private MyDraftFragment target;

  @UiThread
  public MyDraftFragment_ViewBinding(MyDraftFragment target, View source) {
    this.target = target;

    target.proDraftRecy = Utils.findRequiredViewAsType(source, R.id.proDraftRecy, "field 'proDraftRecy'", RecyclerView.class);
    target.myProDraftRefresh = Utils.findRequiredViewAsType(source, R.id.myProDraft_refresh, "field 'myProDraftRefresh'", SmartRefreshLayout.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDraftFragment target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proDraftRecy = null;
    target.myProDraftRefresh = null;
    target.showNodataMoney = null;
  }
}
