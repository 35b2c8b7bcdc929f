/*
 * Binds the delivery address screen's views to the activity's fields, sends clicks on the
 * add-address button to the activity's onViewClicked, and undoes both in unbind. One constructor
 * searches under the window's decor view and the other takes any root view. Each required lookup
 * through Utils throws if the id is missing or the view has another type, so the layout and the
 * field types must match. unbind can run only once: it clears target and throws on a second call.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class DeliveryAddressActivity_ViewBinding implements Unbinder {
  private DeliveryAddressActivity target;

  /**
   * Keeps the button so unbind can still detach its click listener after the target's fields have
   * been nulled.
   */
  private View view7f0f0172;

  @UiThread
  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddressActivity_ViewBinding(final DeliveryAddressActivity target, View source) {
    this.target = target;

    View view;
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.deliaddressTop, "field 'myTopBar'", MyTopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.deliaddressreclcleview, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click listener, and the message names both so a
    // missing view points at each use.
    view = Utils.findRequiredView(source, R.id.deliaddress_btnadd, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.deliaddress_btnadd, "field 'btnAddAddress'", Button.class);
    view7f0f0172 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.recyclerView = null;
    target.btnAddAddress = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    view7f0f0172.setOnClickListener(null);
    view7f0f0172 = null;
  }
}
