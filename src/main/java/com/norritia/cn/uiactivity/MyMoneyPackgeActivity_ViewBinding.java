/*
 * Wires the views of a MyMoneyPackgeActivity layout into the activity's fields and routes clicks
 * on six of them to the activity's onViewClicked method. The constructor looks up every view under
 * a root view, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps the view in a private field, so that unbind can detach the listener later. unbind
 * reverses all of this once: it clears the activity's fields, removes the six listeners and drops
 * every reference it held.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.SegmentView;

/**
 * One instance serves one binding of one activity; once unbind has run, the instance can't be used
 * again.
 */
public class MyMoneyPackgeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyMoneyPackgeActivity target;

  /**
   * Clickable views are kept here as well as on the activity, so unbind can still reach them after
   * the activity's fields are nulled. The five fields below serve the same purpose.
   */
  private View view2131690711;

  private View view2131690715;

  private View view2131690720;

  private View view2131690707;

  private View view2131690708;

  private View view2131690709;

  /**
   * Binds against the activity window's decor view, so every id is searched in the whole window
   * hierarchy. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public MyMoneyPackgeActivity_ViewBinding(MyMoneyPackgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the stated
   * class; the quoted text only names the field in that error message. Lookups run in field order,
   * so a missing view stops binding with the earlier fields already assigned.
   */
  @UiThread
  public MyMoneyPackgeActivity_ViewBinding(final MyMoneyPackgeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the activity's field,
    // then kept for unbind.
    View view;
    target.myMoneyPackgeTop = Utils.findRequiredViewAsType(source, R.id.myMoneyPackgeTop, "field 'myMoneyPackgeTop'", MyTopBar.class);
    target.MyAllMoneyNumber = Utils.findRequiredViewAsType(source, R.id.MyAllMoneyNumber, "field 'MyAllMoneyNumber'", TextView.class);
    target.selTextMoneyChang = Utils.findRequiredViewAsType(source, R.id.selTextMoneyChang, "field 'selTextMoneyChang'", SegmentView.class);
    target.tvHuigouBankidname = Utils.findRequiredViewAsType(source, R.id.tv_huigou_bankidname, "field 'tvHuigouBankidname'", TextView.class);
    target.tvHuigouBankidcard = Utils.findRequiredViewAsType(source, R.id.tv_huigou_bankidcard, "field 'tvHuigouBankidcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_name_all, "field 'bankNameAll' and method 'onViewClicked'");
    target.bankNameAll = Utils.castView(view, R.id.bank_name_all, "field 'bankNameAll'", LinearLayout.class);
    view2131690711 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled. doClick passes along the clicked view, so the single onViewClicked method receives
    // which of the six views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bank_nameGo, "field 'addBankNameGo' and method 'onViewClicked'");
    target.addBankNameGo = Utils.castView(view, R.id.add_bank_nameGo, "field 'addBankNameGo'", ImageView.class);
    view2131690715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.add_bank_text = Utils.findRequiredViewAsType(source, R.id.add_bank_text, "field 'add_bank_text'", TextView.class);
    target.moreBankListShow = Utils.findRequiredViewAsType(source, R.id.moreBankListShow, "field 'moreBankListShow'", ImageView.class);
    target.addMoney01Edit = Utils.findRequiredViewAsType(source, R.id.addMoney01Edit, "field 'addMoney01Edit'", EditText.class);
    target.addMoney01Pass = Utils.findRequiredViewAsType(source, R.id.addMoney01Pass, "field 'addMoney01Pass'", EditText.class);
    // The same find, cast, keep and listen pattern repeats for this button, the two payment rows
    // and the second button below. All six listeners call the same method.
    view = Utils.findRequiredView(source, R.id.addMoney01_Now, "field 'addMoney01Now' and method 'onViewClicked'");
    target.addMoney01Now = Utils.castView(view, R.id.addMoney01_Now, "field 'addMoney01Now'", Button.class);
    view2131690720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payLinMoney02 = Utils.findRequiredViewAsType(source, R.id.payLinMoney02, "field 'payLinMoney02'", LinearLayout.class);
    target.addMoney02Edit = Utils.findRequiredViewAsType(source, R.id.addMoney02Edit, "field 'addMoney02Edit'", EditText.class);
    target.aliSelAnd = Utils.findRequiredViewAsType(source, R.id.ali_selAnd, "field 'aliSelAnd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_payPack, "field 'aliPayPack' and method 'onViewClicked'");
    target.aliPayPack = Utils.castView(view, R.id.ali_payPack, "field 'aliPayPack'", LinearLayout.class);
    view2131690707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinSelAnd = Utils.findRequiredViewAsType(source, R.id.weixin_selAnd, "field 'weixinSelAnd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_payPack, "field 'weixinPayPack' and method 'onViewClicked'");
    target.weixinPayPack = Utils.castView(view, R.id.weixin_payPack, "field 'weixinPayPack'", LinearLayout.class);
    view2131690708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addMoney02_Now, "field 'addMoney02Now' and method 'onViewClicked'");
    target.addMoney02Now = Utils.castView(view, R.id.addMoney02_Now, "field 'addMoney02Now'", Button.class);
    view2131690709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two fields are plain lookups with no click handler, so unbind has no listener to
    // remove for them.
    target.payLinMoney01 = Utils.findRequiredViewAsType(source, R.id.payLinMoney01, "field 'payLinMoney01'", LinearLayout.class);
    target.shuishou = Utils.findRequiredViewAsType(source, R.id.shuishou, "field 'shuishou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field cleared before any view is touched, so the binding
    // counts as cleared even if a later line throws.
    MyMoneyPackgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on. Any later use of them fails with a NullPointerException rather than touching a detached
    // view.
    target.myMoneyPackgeTop = null;
    target.MyAllMoneyNumber = null;
    target.selTextMoneyChang = null;
    target.tvHuigouBankidname = null;
    target.tvHuigouBankidcard = null;
    target.bankNameAll = null;
    target.addBankNameGo = null;
    target.add_bank_text = null;
    target.moreBankListShow = null;
    target.addMoney01Edit = null;
    target.addMoney01Pass = null;
    target.addMoney01Now = null;
    target.payLinMoney02 = null;
    target.addMoney02Edit = null;
    target.aliSelAnd = null;
    target.aliPayPack = null;
    target.weixinSelAnd = null;
    target.weixinPayPack = null;
    target.addMoney02Now = null;
    target.payLinMoney01 = null;
    target.shuishou = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target. Each field is then nulled so that this binding no longer holds the view.
    view2131690711.setOnClickListener(null);
    view2131690711 = null;
    view2131690715.setOnClickListener(null);
    view2131690715 = null;
    view2131690720.setOnClickListener(null);
    view2131690720 = null;
    view2131690707.setOnClickListener(null);
    view2131690707 = null;
    view2131690708.setOnClickListener(null);
    view2131690708 = null;
    view2131690709.setOnClickListener(null);
    view2131690709 = null;
  }
}
