/*
 * Connects ShowLogisticsActivity's top bar and list view fields to its layout, and nulls them out
 * on unbind.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

/**
 * The one-argument constructor binds against the window's decor view. Each lookup requires the id
 * to exist and to have the declared type. unbind clears both fields and throws if it is called a
 * second time.
 */
public class ShowLogisticsActivity_ViewBinding implements Unbinder {  private ShowLogisticsActivity target;  @UiThread  public ShowLogisticsActivity_ViewBinding(ShowLogisticsActivity target) {    this(target, target.getWindow().getDecorView());  }  @UiThread  public ShowLogisticsActivity_ViewBinding(ShowLogisticsActivity target, View source) {    this.target = target;    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.logisticsTop, "field 'myTopBar'", MyTopBar.class);    target.logisticsListView = Utils.findRequiredViewAsType(source, R.id.logisticsListView, "field 'logisticsListView'", ListView.class);  }  @Override  @CallSuper  public void unbind() {    ShowLogisticsActivity target = this.target;    if (target == null) throw new IllegalStateException("Bindings already cleared.");    this.target = null;    target.myTopBar = null;    target.logisticsListView = null;  }}
