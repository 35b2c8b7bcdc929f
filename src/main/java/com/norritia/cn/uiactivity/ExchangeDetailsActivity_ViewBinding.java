/*
 * Binds the exchange details screen's top bar, radio group and three radio buttons to the
 * activity's fields, and clears them in unbind. The one-argument constructor searches under the
 * window's decor view, so the activity's content view must already be set. Each lookup throws if
 * the id is missing or the view has another type. No click listeners are set here; the activity
 * registers its own listeners in initData.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class ExchangeDetailsActivity_ViewBinding implements Unbinder {
  private ExchangeDetailsActivity target;

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the view is missing or has
    // the wrong type.
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.rechangeSuccessTop, "field 'myTopBar'", MyTopBar.class);
    target.exchangeRadioGroup = Utils.findRequiredViewAsType(source, R.id.exchange_radiogroup, "field 'exchangeRadioGroup'", RadioGroup.class);
    target.radioAduit = Utils.findRequiredViewAsType(source, R.id.exchange_btnAduit, "field 'radioAduit'", RadioButton.class);
    target.radioSuccess = Utils.findRequiredViewAsType(source, R.id.exchange_btnsuccess, "field 'radioSuccess'", RadioButton.class);
    target.radioFailed = Utils.findRequiredViewAsType(source, R.id.exchange_btnFail, "field 'radioFailed'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailsActivity target = this.target;
    // Makes a second unbind fail loudly instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.exchangeRadioGroup = null;
    target.radioAduit = null;
    target.radioSuccess = null;
    target.radioFailed = null;
  }
}
