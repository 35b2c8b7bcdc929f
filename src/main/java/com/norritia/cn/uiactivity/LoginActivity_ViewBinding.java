/*
 * Connects LoginActivity's annotated fields to its layout and sends taps on five controls to the
 * activity's onViewClicked. The constructor looks up each view under the root and assigns it into
 * the activity's package-visible fields. The five clickable views are also kept in fields of their
 * own so that unbind can detach their listeners. unbind nulls all eight view fields and the
 * target, and a second call throws.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field, so it also records whether unbinding has already happened.
   */
  private LoginActivity target;

  /**
   * These five View fields hold, in order, loginBack, loginGoRegister, hide_user, userForgetPass
   * and btn_login, so that unbind can clear their listeners.
   */
  private View view2131689904;

  private View view2131689905;

  private View view2131689908;

  private View view2131689910;

  private View view2131689911;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable control is fetched as a plain View, cast into its field, stored, and then
    // given a listener. The lookup throws with the description string if the id is missing.
    view = Utils.findRequiredView(source, R.id.loginBack, "field 'loginBack' and method 'onViewClicked'");
    target.loginBack = Utils.castView(view, R.id.loginBack, "field 'loginBack'", ImageView.class);
    view2131689904 = view;
    // Each listener passes the tapped view on, so onViewClicked can switch on its id. The
    // debouncing base class drops a repeat tap that comes before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginGoRegister, "field 'loginGoRegister' and method 'onViewClicked'");
    target.loginGoRegister = Utils.castView(view, R.id.loginGoRegister, "field 'loginGoRegister'", TextView.class);
    view2131689905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginUserPhoto, loginUser and loginPwd take no clicks, so they are only looked up with their
    // types.
    target.loginUserPhoto = Utils.findRequiredViewAsType(source, R.id.loginUserPhoto, "field 'loginUserPhoto'", SimpleDraweeView.class);
    target.loginUser = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'loginUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hide_user, "field 'hideUser' and method 'onViewClicked'");
    target.hideUser = Utils.castView(view, R.id.hide_user, "field 'hideUser'", ImageView.class);
    view2131689908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.userForgetPass, "field 'userForgetPass' and method 'onViewClicked'");
    target.userForgetPass = Utils.castView(view, R.id.userForgetPass, "field 'userForgetPass'", TextView.class);
    view2131689910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131689911 = view;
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
    LoginActivity target = this.target;
    // Nulling target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBack = null;
    target.loginGoRegister = null;
    target.loginUserPhoto = null;
    target.loginUser = null;
    target.hideUser = null;
    target.loginPwd = null;
    target.userForgetPass = null;
    target.btnLogin = null;

    // Each stored control loses its listener, which releases the anonymous class's reference to
    // the activity.
    view2131689904.setOnClickListener(null);
    view2131689904 = null;
    view2131689905.setOnClickListener(null);
    view2131689905 = null;
    view2131689908.setOnClickListener(null);
    view2131689908 = null;
    view2131689910.setOnClickListener(null);
    view2131689910 = null;
    view2131689911.setOnClickListener(null);
    view2131689911 = null;
  }
}
