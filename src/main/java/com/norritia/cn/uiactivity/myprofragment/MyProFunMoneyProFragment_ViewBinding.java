/*
 * Butter Knife view binding for MyProFunMoneyProFragment. The constructor finds four views by id
 * in the inflated layout and stores them in the fragment's fields. findRequiredViewAsType throws
 * if a view is missing or has the wrong type. unbind nulls the same fields and can run once only.
 */
package com.norritia.cn.uiactivity.myprofragment;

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

public class MyProFunMoneyProFragment_ViewBinding implements Unbinder {
  private MyProFunMoneyProFragment target;

  @UiThread
  public MyProFunMoneyProFragment_ViewBinding(MyProFunMoneyProFragment target, View source) {
    this.target = target;

    target.proProFunMon02Recy = Utils.findRequiredViewAsType(source, R.id.proProFunMon02Recy, "field 'proProFunMon02Recy'", RecyclerView.class);
    target.myProFunMon02refresh = Utils.findRequiredViewAsType(source, R.id.myProFun_Mon02refresh, "field 'myProFunMon02refresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second unbind fails at the null check.
    MyProFunMoneyProFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proProFunMon02Recy = null;
    target.myProFunMon02refresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
