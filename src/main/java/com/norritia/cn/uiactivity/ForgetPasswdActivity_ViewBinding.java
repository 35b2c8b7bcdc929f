/*
 * Binds views from a layout into a ForgetPasswdActivity. The constructor finds each required view
 * by id, assigns it to the matching activity field, and routes clicks on text_time and btn_comfirm
 * to the activity's single onViewClicked handler. Those two clickable views are also held here so
 * that unbind can remove their listeners. unbind works once: it clears the activity fields and
 * this object's references, and a second call throws.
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

public class ForgetPasswdActivity_ViewBinding implements Unbinder {
  private ForgetPasswdActivity target;

  /**
   * Kept only so unbind can detach the click listener set on text_time; view2131689865 plays the
   * same role for btn_comfirm.
   */
  private View view2131689862;

  private View view2131689865;

  @UiThread
  public ForgetPasswdActivity_ViewBinding(ForgetPasswdActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswdActivity_ViewBinding(final ForgetPasswdActivity target, View source) {
    this.target = target;

    View view;
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.forgetpasswdTop, "field 'myTopBar'", MyTopBar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.forgetwd_edit_tel, "field 'editTel'", EditText.class);
    target.edit_yanzheng = Utils.findRequiredViewAsType(source, R.id.forgetwd_edit_yanzheng, "field 'edit_yanzheng'", EditText.class);
    // Found as a plain View first so the same instance can be cast for the field and also receive
    // the listener. A missing id or wrong type makes Utils throw rather than leave the field null.
    view = Utils.findRequiredView(source, R.id.forgetwd_text_time, "field 'text_time' and method 'onViewClicked'");
    target.text_time = Utils.castView(view, R.id.forgetwd_text_time, "field 'text_time'", TextView.class);
    view2131689862 = view;
    // Both listeners call the same onViewClicked, so the activity must tell the two views apart by
    // the view passed in. The debouncing base class swallows rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_newPassWd = Utils.findRequiredViewAsType(source, R.id.forgetwd_edit_newpasswd, "field 'edit_newPassWd'", EditText.class);
    target.edit_passWdAgain = Utils.findRequiredViewAsType(source, R.id.forgetwd_edit_newwdagain, "field 'edit_passWdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetwd_comfirm, "field 'btn_comfirm' and method 'onViewClicked'");
    target.btn_comfirm = Utils.castView(view, R.id.forgetwd_comfirm, "field 'btn_comfirm'", Button.class);
    view2131689865 = view;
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
    ForgetPasswdActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.editTel = null;
    target.edit_yanzheng = null;
    target.text_time = null;
    target.edit_newPassWd = null;
    target.edit_passWdAgain = null;
    target.btn_comfirm = null;

    // Removing the listeners matters because each anonymous listener holds the activity, which
    // would otherwise stay reachable through these views.
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689865.setOnClickListener(null);
    view2131689865 = null;
  }
}
