/*
 * Connects PayMoneyActivity's bound fields to views in its layout, and its four click targets to
 * onViewClicked. The constructor looks up each view by id and fails if a required view is missing
 * or has the wrong type. It keeps the clickable views so that unbind can remove their listeners.
 * unbind clears the target's fields and listeners once; a second call throws.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

/**
 * Holds the activity and the four clickable views from binding until unbind.
 */
public class PayMoneyActivity_ViewBinding implements Unbinder {
  private PayMoneyActivity target;

  private View view2131690028;
  private View view2131690030;
  private View view2131690032;
  private View view2131690034;

  @UiThread
  public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.paymoneyMyTopBar = Utils.findRequiredViewAsType(source, R.id.paymoneyMyTopBar, "field 'paymoneyMyTopBar'", MyTopBar.class);
    target.orderTypeText03 = Utils.findRequiredViewAsType(source, R.id.orderTypeText03, "field 'orderTypeText03'", TextView.class);
    target.orderpriceText02 = Utils.findRequiredViewAsType(source, R.id.orderpriceText02, "field 'orderpriceText02'", TextView.class);
    target.moneySelAnd = Utils.findRequiredViewAsType(source, R.id.money_selAnd, "field 'moneySelAnd'", ImageView.class);
    target.moneyPay = Utils.findRequiredViewAsType(source, R.id.money_pay, "field 'moneyPay'", LinearLayout.class);
    target.aliSelAnd = Utils.findRequiredViewAsType(source, R.id.ali_selAnd, "field 'aliSelAnd'", ImageView.class);
    // Each clickable view is found, cast to its field type, stored, and given a debouncing
    // listener that forwards the click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onViewClicked'");
    target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", LinearLayout.class);
    view2131690028 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinSelAnd = Utils.findRequiredViewAsType(source, R.id.weixin_selAnd, "field 'weixinSelAnd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_pay, "field 'weixinPay' and method 'onViewClicked'");
    target.weixinPay = Utils.castView(view, R.id.weixin_pay, "field 'weixinPay'", LinearLayout.class);
    view2131690030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_commitNow, "field 'payCommitNow' and method 'onViewClicked'");
    target.payCommitNow = Utils.castView(view, R.id.pay_commitNow, "field 'payCommitNow'", Button.class);
    view2131690034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PayMoneyNowSup, "field 'PayMoneyNowSup' and method 'onViewClicked'");
    target.PayMoneyNowSup = Utils.castView(view, R.id.PayMoneyNowSup, "field 'PayMoneyNowSup'", LinearLayout.class);
    view2131690032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noneyNowmageSup = Utils.findRequiredViewAsType(source, R.id.noneyNowmageSup, "field 'noneyNowmageSup'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyActivity target = this.target;
    // The null check makes unbind one-shot, because target is set to null right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymoneyMyTopBar = null;
    target.orderTypeText03 = null;
    target.orderpriceText02 = null;
    target.moneySelAnd = null;
    target.moneyPay = null;
    target.aliSelAnd = null;
    target.aliPay = null;
    target.weixinSelAnd = null;
    target.weixinPay = null;
    target.payCommitNow = null;
    target.PayMoneyNowSup = null;
    target.noneyNowmageSup = null;

    // Listeners are removed from the stored views so they stop calling into the released activity.
    view2131690028.setOnClickListener(null);
    view2131690028 = null;
    view2131690030.setOnClickListener(null);
    view2131690030 = null;
    view2131690034.setOnClickListener(null);
    view2131690034 = null;
    view2131690032.setOnClickListener(null);
    view2131690032 = null;
  }
}
