/*
 * Looks up NoticeDetailActivity's top bar and WebView in the activity's window and assigns them to
 * its annotated fields, failing if either view is missing or has another type. unbind nulls both
 * fields and may run only once; a second call throws because target is already cleared.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.ImfragmentTop = Utils.findRequiredViewAsType(source, R.id.ImfragmentTop, "field 'ImfragmentTop'", MyTopBar.class);
    target.loadUrlShow = Utils.findRequiredViewAsType(source, R.id.loadUrlShow, "field 'loadUrlShow'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImfragmentTop = null;
    target.loadUrlShow = null;
  }
}
