/*
 * Connects AccountBindActivity's fields to the views under a given root and routes their clicks to
 * its onClick. The constructor finds each required view by id, casts it to the field's type and
 * stores it on the target. Four of these views also get a DebouncingOnClickListener that forwards
 * to target.onClick, and those views are kept in fields here. unbind reverses this by clearing the
 * target's fields and removing the four listeners, and it can succeed only once.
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

import com.norritia.cn.R;

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  /**
   * These four fields hold the views that were given click listeners, so unbind can remove those
   * listeners later.
   */
  private View view2131689679;

  private View view2131689684;

  private View view2131689686;

  private View view2131689687;

  @UiThread
  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    // Searches from the activity window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
    this.target = target;

    View view;
    // Views that need a listener are found as plain View first and then cast, so one reference
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.accountBindBack, "field 'accountBindBack' and method 'onClick'");
    target.accountBindBack = Utils.castView(view, R.id.accountBindBack, "field 'accountBindBack'", ImageView.class);
    view2131689679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.accountBindPhone = Utils.findRequiredViewAsType(source, R.id.accountBind_phone, "field 'accountBindPhone'", EditText.class);
    target.accountBindPass01 = Utils.findRequiredViewAsType(source, R.id.accountBindPass01, "field 'accountBindPass01'", EditText.class);
    target.accountBindPass02 = Utils.findRequiredViewAsType(source, R.id.accountBindPass02, "field 'accountBindPass02'", EditText.class);
    target.accountBindVerCode = Utils.findRequiredViewAsType(source, R.id.accountBindVerCode, "field 'accountBindVerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.accountBindVer, "field 'accountBindVer' and method 'onClick'");
    target.accountBindVer = Utils.castView(view, R.id.accountBindVer, "field 'accountBindVer'", Button.class);
    view2131689684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.accountBindOpenCheck = Utils.findRequiredViewAsType(source, R.id.accountBindOpenCheck, "field 'accountBindOpenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.accountBindlookUrl, "field 'accountBindlookUrl' and method 'onClick'");
    target.accountBindlookUrl = Utils.castView(view, R.id.accountBindlookUrl, "field 'accountBindlookUrl'", TextView.class);
    view2131689686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_AccountBind, "field 'btnAccountBind' and method 'onClick'");
    target.btnAccountBind = Utils.castView(view, R.id.btn_AccountBind, "field 'btnAccountBind'", Button.class);
    view2131689687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindActivity target = this.target;
    // A second call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are set to null so the activity keeps no view references after unbinding.
    target.accountBindBack = null;
    target.accountBindPhone = null;
    target.accountBindPass01 = null;
    target.accountBindPass02 = null;
    target.accountBindVerCode = null;
    target.accountBindVer = null;
    target.accountBindOpenCheck = null;
    target.accountBindlookUrl = null;
    target.btnAccountBind = null;

    // Each listener is removed so the view no longer holds a callback into the target.
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
    view2131689686.setOnClickListener(null);
    view2131689686 = null;
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
  }
}
