/*
 * Connects ChenLoginActivity's annotated fields to views found under a source view and routes
 * clicks on six of them to onViewClicked. The constructor does all the lookups and listener setup.
 * unbind reverses it by clearing the activity's fields and detaching each listener, and may run
 * only once per instance.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;

public class ChenLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a second unbind finds it null and throws.
   */
  private ChenLoginActivity target;

  /**
   * References are kept only for views that have click listeners, because unbind must remove those
   * listeners after the activity's own fields are cleared.
   */
  private View loginBackView;
  private View loginGoRegisterView;
  private View hideUserView;
  private View userForgetPassView;
  private View btnLoginView;
  private View weixinLoginGoView;

  @UiThread
  public ChenLoginActivity_ViewBinding(ChenLoginActivity target) {
    // The window's decor view is used as the source, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChenLoginActivity_ViewBinding(final ChenLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view shows up as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.loginBack, "field 'loginBack' and method 'onViewClicked'");
    target.loginBack = Utils.castView(view, R.id.loginBack, "field 'loginBack'", ImageView.class);
    loginBackView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a quick double tap on the login button does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginGoRegister, "field 'loginGoRegister' and method 'onViewClicked'");
    target.loginGoRegister = Utils.castView(view, R.id.loginGoRegister, "field 'loginGoRegister'", TextView.class);
    loginGoRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one step and need no stored reference.
    target.loginUserPhoto = Utils.findRequiredViewAsType(source, R.id.loginUserPhoto, "field 'loginUserPhoto'", SimpleDraweeView.class);
    target.loginUser = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'loginUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hide_user, "field 'hideUser' and method 'onViewClicked'");
    target.hideUser = Utils.castView(view, R.id.hide_user, "field 'hideUser'", ImageView.class);
    hideUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.userForgetPass, "field 'userForgetPass' and method 'onViewClicked'");
    target.userForgetPass = Utils.castView(view, R.id.userForgetPass, "field 'userForgetPass'", TextView.class);
    userForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serverTell = Utils.findRequiredViewAsType(source, R.id.serverTell, "field 'serverTell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixinLoginGo, "field 'weixinLoginGo' and method 'onViewClicked'");
    target.weixinLoginGo = Utils.castView(view, R.id.weixinLoginGo, "field 'weixinLoginGo'", LinearLayout.class);
    weixinLoginGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChenLoginActivity target = this.target;
    // Guards against unbinding twice, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.loginBack = null;
    target.loginGoRegister = null;
    target.loginUserPhoto = null;
    target.loginUser = null;
    target.hideUser = null;
    target.loginPwd = null;
    target.userForgetPass = null;
    target.btnLogin = null;
    target.serverTell = null;
    target.weixinLoginGo = null;

    // Listeners are removed so the detached views can no longer call back into the activity.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    loginGoRegisterView.setOnClickListener(null);
    loginGoRegisterView = null;
    hideUserView.setOnClickListener(null);
    hideUserView = null;
    userForgetPassView.setOnClickListener(null);
    userForgetPassView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    weixinLoginGoView.setOnClickListener(null);
    weixinLoginGoView = null;
  }
}
