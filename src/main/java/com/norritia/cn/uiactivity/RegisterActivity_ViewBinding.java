/*
 * Looks up each of RegisterActivity's eleven bound views by id under a source view and stores them
 * in its fields. A lookup fails with the quoted field description when a view is missing or of the
 * wrong type. The five views with ids RegisterBack, RegisterGoLogin, GetRegisterVer, btn_Register
 * and registerlookUrl get ButterKnife debouncing click listeners that all call the single
 * onViewClicked(View), which tells them apart by id. unbind nulls every field, detaches those five
 * listeners and may run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each clickable view is also kept here, because unbind must remove its listener after the
   * matching activity field is already null.
   */
  private View registerBackView;

  private View registerGoLoginView;

  private View getRegisterVerView;

  private View btnRegisterView;

  private View registerlookUrlView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Lookups start from the window's decor view when no source is given, so the layout has to be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClicked because this one view serves both;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.RegisterBack, "field 'RegisterBack' and method 'onViewClicked'");
    target.RegisterBack = Utils.castView(view, R.id.RegisterBack, "field 'RegisterBack'", ImageView.class);
    registerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, whose id lets onViewClicked pick the matching branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RegisterGoLogin, "field 'RegisterGoLogin' and method 'onViewClicked'");
    target.RegisterGoLogin = Utils.castView(view, R.id.RegisterGoLogin, "field 'RegisterGoLogin'", TextView.class);
    registerGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored, with no listener, so they need no saved copy for unbind.
    target.RegisterUserPhoto = Utils.findRequiredViewAsType(source, R.id.RegisterUserPhoto, "field 'RegisterUserPhoto'", SimpleDraweeView.class);
    target.RegisterPhone = Utils.findRequiredViewAsType(source, R.id.Register_phone, "field 'RegisterPhone'", EditText.class);
    target.RegisterPass01 = Utils.findRequiredViewAsType(source, R.id.RegisterPass01, "field 'RegisterPass01'", EditText.class);
    target.RegisterPass02 = Utils.findRequiredViewAsType(source, R.id.RegisterPass02, "field 'RegisterPass02'", EditText.class);
    target.RegisterVerCode = Utils.findRequiredViewAsType(source, R.id.RegisterVerCode, "field 'RegisterVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.GetRegisterVer, "field 'GetRegisterVer' and method 'onViewClicked'");
    target.GetRegisterVer = Utils.castView(view, R.id.GetRegisterVer, "field 'GetRegisterVer'", Button.class);
    getRegisterVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_Register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox's change listener is attached by the activity in initData, not here.
    target.registerOpenCheck = Utils.findRequiredViewAsType(source, R.id.registerOpenCheck, "field 'registerOpenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.registerlookUrl, "field 'registerlookUrl' and method 'onViewClicked'");
    target.registerlookUrl = Utils.castView(view, R.id.registerlookUrl, "field 'registerlookUrl'", TextView.class);
    registerlookUrlView = view;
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
    RegisterActivity target = this.target;
    // Clearing target first makes a second call throw rather than null the same fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RegisterBack = null;
    target.RegisterGoLogin = null;
    target.RegisterUserPhoto = null;
    target.RegisterPhone = null;
    target.RegisterPass01 = null;
    target.RegisterPass02 = null;
    target.RegisterVerCode = null;
    // Nulling this field is what the countdown timer's null checks in RegisterActivity guard
    // against.
    target.GetRegisterVer = null;
    target.btnRegister = null;
    target.registerOpenCheck = null;
    target.registerlookUrl = null;

    // Listeners come off after the fields are cleared, using the copies saved at bind time.
    registerBackView.setOnClickListener(null);
    registerBackView = null;
    registerGoLoginView.setOnClickListener(null);
    registerGoLoginView = null;
    getRegisterVerView.setOnClickListener(null);
    getRegisterVerView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    registerlookUrlView.setOnClickListener(null);
    registerlookUrlView = null;
  }
}
