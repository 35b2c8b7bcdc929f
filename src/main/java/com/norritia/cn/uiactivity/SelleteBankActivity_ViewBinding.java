/*
 * Connects SelleteBankActivity's top bar, card list and add button to views found in a source
 * view, routes add-button clicks to onViewClicked, and clears both in unbind. The one-argument
 * constructor searches the activity's decor view, so it needs the content view set first, and a
 * missing required id fails construction. unbind may run only once.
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

public class SelleteBankActivity_ViewBinding implements Unbinder {
  private SelleteBankActivity target;

  /**
   * Kept so unbind can detach the add button's listener after the activity's field is nulled.
   */
  private View view2131690108;

  @UiThread
  public SelleteBankActivity_ViewBinding(SelleteBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelleteBankActivity_ViewBinding(final SelleteBankActivity target, View source) {
    this.target = target;

    View view;
    target.addBankSelTop = Utils.findRequiredViewAsType(source, R.id.addBankSelTop, "field 'addBankSelTop'", MyTopBar.class);
    target.selBankRecycleView = Utils.findRequiredViewAsType(source, R.id.selBankRecycleView, "field 'selBankRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goAddBankCard, "field 'goAddBankCard' and method 'onViewClicked'");
    target.goAddBankCard = Utils.castView(view, R.id.goAddBankCard, "field 'goAddBankCard'", Button.class);
    view2131690108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelleteBankActivity target = this.target;
    // target is nulled before the fields so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBankSelTop = null;
    target.selBankRecycleView = null;
    target.goAddBankCard = null;

    view2131690108.setOnClickListener(null);
    view2131690108 = null;
  }
}
