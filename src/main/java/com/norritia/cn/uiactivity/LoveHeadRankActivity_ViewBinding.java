/*
 * Connects LoveHeadRankActivity's two @BindView fields to views under a given root and clears them
 * on unbind. The one-argument constructor uses the activity's window decor view as that root, and
 * findRequiredViewAsType fails when an id is missing or the view has another type. unbind works
 * once per instance: it nulls target first, so a second call throws IllegalStateException.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class LoveHeadRankActivity_ViewBinding implements Unbinder {
  private LoveHeadRankActivity target;

  @UiThread
  public LoveHeadRankActivity_ViewBinding(LoveHeadRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveHeadRankActivity_ViewBinding(LoveHeadRankActivity target, View source) {
    this.target = target;

    target.loveHeadRankTop = Utils.findRequiredViewAsType(source, R.id.loveHeadRankTop, "field 'loveHeadRankTop'", MyTopBar.class);
    target.loveHeadRecy = Utils.findRequiredViewAsType(source, R.id.loveHeadRecy, "field 'loveHeadRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveHeadRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loveHeadRankTop = null;
    target.loveHeadRecy = null;
  }
}
