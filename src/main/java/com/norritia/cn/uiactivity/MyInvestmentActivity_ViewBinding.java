/*
 * Binds the views of MyInvestmentActivity by id into its @BindView fields and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, so it must run
 * after the content view is set. Each lookup throws with the field name in its message if the view
 * is missing or has another type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInvestmentActivity_ViewBinding implements Unbinder {
  private MyInvestmentActivity target;

  @UiThread
  public MyInvestmentActivity_ViewBinding(MyInvestmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvestmentActivity_ViewBinding(MyInvestmentActivity target, View source) {
    this.target = target;

    target.myInvestmentTop = Utils.findRequiredViewAsType(source, R.id.myInvestmentTop, "field 'myInvestmentTop'", MyTopBar.class);
    target.noInvestmentRecy = Utils.findRequiredViewAsType(source, R.id.noInvestmentRecy, "field 'noInvestmentRecy'", RecyclerView.class);
    target.noInvestmentRefresh = Utils.findRequiredViewAsType(source, R.id.noInvestment_refresh, "field 'noInvestmentRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvestmentActivity target = this.target;
    // target doubles as the bound or unbound flag, so it is checked and nulled before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInvestmentTop = null;
    target.noInvestmentRecy = null;
    target.noInvestmentRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
