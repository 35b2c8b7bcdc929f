/*
 * Links NoFeedBackFragment's four annotated fields to views in the inflated layout and clears them
 * again on unbind. Each instance can be unbound only once.
 */
package com.norritia.cn.uiactivity.feedfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoFeedBackFragment_ViewBinding implements Unbinder {
  private NoFeedBackFragment target;

  @UiThread
  public NoFeedBackFragment_ViewBinding(NoFeedBackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the field in the message.
    target.noFeedBackunRecy = Utils.findRequiredViewAsType(source, R.id.noFeedBackunRecy, "field 'noFeedBackunRecy'", RecyclerView.class);
    target.noFeedBackRefresh = Utils.findRequiredViewAsType(source, R.id.noFeedBack_refresh, "field 'noFeedBackRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoFeedBackFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.noFeedBackunRecy = null;
    target.noFeedBackRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
