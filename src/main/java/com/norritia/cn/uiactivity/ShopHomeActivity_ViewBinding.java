/*
 * Connects ShopHomeActivity's two annotated fields to the views in its inflated layout, and clears
 * them again on unbind.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

/**
 * The one-argument constructor searches the window's decor view. A missing id or wrong view type
 * fails at bind time and names the field. A second unbind throws because target is already null.
 */
public class ShopHomeActivity_ViewBinding implements Unbinder {  private ShopHomeActivity target;  @UiThread  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {    this(target, target.getWindow().getDecorView());  }  @UiThread  public ShopHomeActivity_ViewBinding(ShopHomeActivity target, View source) {    this.target = target;    target.shoppHomeTop = Utils.findRequiredViewAsType(source, R.id.shoppHomeTop, "field 'shoppHomeTop'", MyTopBar.class);    target.fragmentContainerDe = Utils.findRequiredViewAsType(source, R.id.fragmentContainerDe, "field 'fragmentContainerDe'", FrameLayout.class);  }  @Override  @CallSuper  public void unbind() {    ShopHomeActivity target = this.target;    if (target == null) throw new IllegalStateException("Bindings already cleared.");    this.target = null;    target.shoppHomeTop = null;    target.fragmentContainerDe = null;  }}
