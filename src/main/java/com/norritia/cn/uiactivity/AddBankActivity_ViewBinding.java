/*
 * Fills AddBankActivity's bound view fields from the layout. It sends clicks on the bank-selection
 * row and the submit button to onViewClicked, which switches on the clicked view's id. Both
 * clickable views are also held here so unbind can remove their listeners after clearing the
 * activity's fields. unbind works once per binding.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.FunSwitch;
import com.norritia.cn.customview.MyTopBar;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View view2131689690;

  private View view2131689695;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must hold all eight views.
    target.addBankCardTop = Utils.findRequiredViewAsType(source, R.id.addBankCardTop, "field 'addBankCardTop'", MyTopBar.class);
    target.userBankName = Utils.findRequiredViewAsType(source, R.id.user_bankName, "field 'userBankName'", TextView.class);
    target.bankNameNew = Utils.findRequiredViewAsType(source, R.id.bankName_new, "field 'bankNameNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_more_bankName, "field 'selMoreBankName' and method 'onViewClicked'");
    target.selMoreBankName = Utils.castView(view, R.id.sel_more_bankName, "field 'selMoreBankName'", LinearLayout.class);
    view2131689690 = view;
    // The debouncing listener drops a click that follows another too closely, which keeps a double
    // tap from opening the bank picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.editBank_name, "field 'editBankName'", EditText.class);
    target.bankAddressName = Utils.findRequiredViewAsType(source, R.id.bank_addressName, "field 'bankAddressName'", EditText.class);
    target.isDefultSel = Utils.findRequiredViewAsType(source, R.id.is_Defult_sel, "field 'isDefultSel'", FunSwitch.class);
    view = Utils.findRequiredView(source, R.id.commit_add_bankCard, "field 'commitAddBankCard' and method 'onViewClicked'");
    target.commitAddBankCard = Utils.castView(view, R.id.commit_add_bankCard, "field 'commitAddBankCard'", Button.class);
    view2131689695 = view;
    // The same debounce on the submit button limits duplicate add-card requests from a double tap.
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
    AddBankActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBankCardTop = null;
    target.userBankName = null;
    target.bankNameNew = null;
    target.selMoreBankName = null;
    target.editBankName = null;
    target.bankAddressName = null;
    target.isDefultSel = null;
    target.commitAddBankCard = null;

    view2131689690.setOnClickListener(null);
    view2131689690 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;
  }
}
