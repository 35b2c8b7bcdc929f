/*
 * Butter Knife binding for ChangePassWdActivity: it fills the activity's seven view fields from
 * its layout and sends clicks on the countdown label and the confirm button to onViewClicked. Any
 * missing id or wrong view type throws during construction. unbind may run only once; it nulls the
 * fields and removes the two click listeners.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class ChangePassWdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind fail.
   */
  private ChangePassWdActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View view2131689811;

  private View view2131689814;

  @UiThread
  public ChangePassWdActivity_ViewBinding(ChangePassWdActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWdActivity_ViewBinding(final ChangePassWdActivity target, View source) {
    this.target = target;

    View view;
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.changepasswdTop, "field 'myTopBar'", MyTopBar.class);
    target.text_tel = Utils.findRequiredViewAsType(source, R.id.change_tel, "field 'text_tel'", TextView.class);
    target.edit_yanzheng = Utils.findRequiredViewAsType(source, R.id.change_edit_yanzheng, "field 'edit_yanzheng'", EditText.class);
    // The countdown label is both a bound field and a click target, so it is found first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.change_text_time, "field 'text_time' and method 'onViewClicked'");
    target.text_time = Utils.castView(view, R.id.change_text_time, "field 'text_time'", TextView.class);
    view2131689811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_newpass = Utils.findRequiredViewAsType(source, R.id.change_edit_newpasswd, "field 'edit_newpass'", EditText.class);
    target.edit_passAgain = Utils.findRequiredViewAsType(source, R.id.change_edit_passwdAgain, "field 'edit_passAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_btn_comfirm, "field 'btn_comfirm' and method 'onViewClicked'");
    target.btn_comfirm = Utils.castView(view, R.id.change_btn_comfirm, "field 'btn_comfirm'", Button.class);
    view2131689814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call one method; the activity switches on the view id to pick sending the
        // code or confirming.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassWdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so any repeated call is stopped by the check above.
    this.target = null;

    target.myTopBar = null;
    target.text_tel = null;
    target.edit_yanzheng = null;
    target.text_time = null;
    target.edit_newpass = null;
    target.edit_passAgain = null;
    target.btn_comfirm = null;

    // The listeners capture the activity, so they are detached to let the activity be released.
    view2131689811.setOnClickListener(null);
    view2131689811 = null;
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
  }
}
