/*
 * Binds the GoDeliveryActivity layout. The constructor finds the top bar, list, image, empty-state
 * layout and commit text by id and assigns them to the activity's fields, and unbind clears them
 * again. No click listeners are set here; the activity wires its own in initData.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class GoDeliveryActivity_ViewBinding implements Unbinder {
  private GoDeliveryActivity target;

  @UiThread
  public GoDeliveryActivity_ViewBinding(GoDeliveryActivity target) {
    // The decor view serves as the search root, so the ids are looked up across the whole window;
    // any missing id makes Utils throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoDeliveryActivity_ViewBinding(GoDeliveryActivity target, View source) {
    this.target = target;

    target.goDelProTopBar = Utils.findRequiredViewAsType(source, R.id.goDelProTopBar, "field 'goDelProTopBar'", MyTopBar.class);
    target.goDelProFunRecy = Utils.findRequiredViewAsType(source, R.id.goDelProFunRecy, "field 'goDelProFunRecy'", RecyclerView.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    target.goDelCommit = Utils.findRequiredViewAsType(source, R.id.goDelCommit, "field 'goDelCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoDeliveryActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goDelProTopBar = null;
    target.goDelProFunRecy = null;
    target.show01 = null;
    target.showNodataMoney = null;
    target.goDelCommit = null;
  }
}
