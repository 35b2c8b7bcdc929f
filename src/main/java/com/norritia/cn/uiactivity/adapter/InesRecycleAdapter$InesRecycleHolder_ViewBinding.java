/*
 * Connects InesRecycleHolder's six view fields to views found in a row by id, and releases them
 * again on unbind. The constructor looks up and type-checks each view, while unbind nulls the
 * fields. Unbind can run only once for a given binding instance.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;

public class InesRecycleAdapter$InesRecycleHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder; it is nulled on unbind, which marks the binding as already cleared.
   */
  private InesRecycleAdapter.InesRecycleHolder target;

  @UiThread
  public InesRecycleAdapter$InesRecycleHolder_ViewBinding(final InesRecycleAdapter.InesRecycleHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and the field description is used in that error message.
    target.myInesPhonto = Utils.findRequiredViewAsType(source, R.id.myInesPhonto, "field 'myInesPhonto'", SimpleDraweeView.class);
    target.inesUserName = Utils.findRequiredViewAsType(source, R.id.inesUserName, "field 'inesUserName'", TextView.class);
    target.inesUserInfo = Utils.findRequiredViewAsType(source, R.id.inesUserInfo, "field 'inesUserInfo'", TextView.class);
    target.inesUserMessa = Utils.findRequiredViewAsType(source, R.id.inesUserMessa, "field 'inesUserMessa'", TextView.class);
    target.inesTouZi = Utils.findRequiredViewAsType(source, R.id.inesTouZi, "field 'inesTouZi'", TextView.class);
    target.inesAnLi = Utils.findRequiredViewAsType(source, R.id.inesAnLi, "field 'inesAnLi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InesRecycleAdapter.InesRecycleHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to views so they can be released.
    target.myInesPhonto = null;
    target.inesUserName = null;
    target.inesUserInfo = null;
    target.inesUserMessa = null;
    target.inesTouZi = null;
    target.inesAnLi = null;
  }
}
