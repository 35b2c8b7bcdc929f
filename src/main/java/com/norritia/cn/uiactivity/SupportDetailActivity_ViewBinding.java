/*
 * Butter Knife binding for SupportDetailActivity. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. It gives the four clickable views
 * debouncing listeners that forward to onViewClicked. unbind reverses this, clearing the fields
 * and detaching the listeners; it may be called only once per binding.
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

public class SupportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it to detect a second call.
   */
  private SupportDetailActivity target;

  /**
   * References to the clickable views, kept only so unbind can detach their listeners.
   */
  private View aliPaySupView;
  private View weixinPaySupView;
  private View myMoneyPaySupView;
  private View supdetailBtnPayView;

  @UiThread
  public SupportDetailActivity_ViewBinding(SupportDetailActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportDetailActivity_ViewBinding(final SupportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the description string names the
    // field in that error.
    target.supdetailMyTopBar = Utils.findRequiredViewAsType(source, R.id.supdetailMyTopBar, "field 'supdetailMyTopBar'", MyTopBar.class);
    target.aliSelSup = Utils.findRequiredViewAsType(source, R.id.ali_selSup, "field 'aliSelSup'", ImageView.class);
    // Found and cast in two steps because the same view also gets a click listener; the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ali_paySup, "field 'aliPaySup' and method 'onViewClicked'");
    target.aliPaySup = Utils.castView(view, R.id.ali_paySup, "field 'aliPaySup'", LinearLayout.class);
    aliPaySupView = view;
    // The debouncing listener folds rapid repeated taps into one call, so a double tap does not
    // run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinSelSup = Utils.findRequiredViewAsType(source, R.id.weixin_selSup, "field 'weixinSelSup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_paySup, "field 'weixinPaySup' and method 'onViewClicked'");
    target.weixinPaySup = Utils.castView(view, R.id.weixin_paySup, "field 'weixinPaySup'", LinearLayout.class);
    weixinPaySupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myMoneyImageSup = Utils.findRequiredViewAsType(source, R.id.myMoneyImageSup, "field 'myMoneyImageSup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myMoneyPaySup, "field 'myMoneyPaySup' and method 'onViewClicked'");
    target.myMoneyPaySup = Utils.castView(view, R.id.myMoneyPaySup, "field 'myMoneyPaySup'", LinearLayout.class);
    myMoneyPaySupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.supdetailEditMoney = Utils.findRequiredViewAsType(source, R.id.supdetail_edit_money, "field 'supdetailEditMoney'", EditText.class);
    target.supdetailEditLiuyan = Utils.findRequiredViewAsType(source, R.id.supdetail_edit_liuyan, "field 'supdetailEditLiuyan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.supdetail_btn_pay, "field 'supdetailBtnPay' and method 'onViewClicked'");
    target.supdetailBtnPay = Utils.castView(view, R.id.supdetail_btn_pay, "field 'supdetailBtnPay'", Button.class);
    supdetailBtnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuoziText = Utils.findRequiredViewAsType(source, R.id.tuoziText, "field 'tuoziText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportDetailActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the activity from holding on to its views after unbinding.
    target.supdetailMyTopBar = null;
    target.aliSelSup = null;
    target.aliPaySup = null;
    target.weixinSelSup = null;
    target.weixinPaySup = null;
    target.myMoneyImageSup = null;
    target.myMoneyPaySup = null;
    target.supdetailEditMoney = null;
    target.supdetailEditLiuyan = null;
    target.supdetailBtnPay = null;
    target.tuoziText = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    aliPaySupView.setOnClickListener(null);
    aliPaySupView = null;
    weixinPaySupView.setOnClickListener(null);
    weixinPaySupView = null;
    myMoneyPaySupView.setOnClickListener(null);
    myMoneyPaySupView = null;
    supdetailBtnPayView.setOnClickListener(null);
    supdetailBtnPayView = null;
  }
}
