/*
 * Binds the fragment's web view field to the view with id fragment3_webview and clears it on
 * unbind. The lookup throws if the id is missing or the view is not a CustWebView.
 */
package com.norritia.cn.uiactivity.goodsfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.CustWebView;

public class GoodsScondFragment_ViewBinding implements Unbinder {
  private GoodsScondFragment target;

  @UiThread
  public GoodsScondFragment_ViewBinding(GoodsScondFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.fragment3_webview, "field 'webview'", CustWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsScondFragment target = this.target;
    // unbind works only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
