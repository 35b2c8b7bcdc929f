/*
 * Connects PlatformDataActivity's thirteen @BindView fields to the views in its layout, and
 * releases them again under Butter Knife's Unbinder contract. The constructor looks up each id
 * once and stores the typed view in the matching field. unbind nulls the same fields and forgets
 * the activity, so each instance can be unbound only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class PlatformDataActivity_ViewBinding implements Unbinder {
  private PlatformDataActivity target;

  @UiThread
  public PlatformDataActivity_ViewBinding(PlatformDataActivity target) {
    // Searches the activity's whole window, so the content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformDataActivity_ViewBinding(PlatformDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.platFromDetailsTop = Utils.findRequiredViewAsType(source, R.id.platFromDetailsTop, "field 'platFromDetailsTop'", MyTopBar.class);
    target.toDayAllMoneyNum = Utils.findRequiredViewAsType(source, R.id.toDayAllMoneyNum, "field 'toDayAllMoneyNum'", TextView.class);
    target.toDayAllMenberNum = Utils.findRequiredViewAsType(source, R.id.toDayAllMenberNum, "field 'toDayAllMenberNum'", TextView.class);
    target.toDayAllProjectNum = Utils.findRequiredViewAsType(source, R.id.toDayAllProjectNum, "field 'toDayAllProjectNum'", TextView.class);
    target.todayAllMoney = Utils.findRequiredViewAsType(source, R.id.todayAllMoney, "field 'todayAllMoney'", TextView.class);
    // viewLine03 is a plain View, so only presence is checked, not type.
    target.viewLine03 = Utils.findRequiredView(source, R.id.view_line03, "field 'viewLine03'");
    target.todayAllMenb = Utils.findRequiredViewAsType(source, R.id.todayAllMenb, "field 'todayAllMenb'", TextView.class);
    target.todayOkPro = Utils.findRequiredViewAsType(source, R.id.todayOkPro, "field 'todayOkPro'", TextView.class);
    target.todayUpLinPro = Utils.findRequiredViewAsType(source, R.id.todayUpLinPro, "field 'todayUpLinPro'", TextView.class);
    target.pingtaiAllMoney = Utils.findRequiredViewAsType(source, R.id.pingtaiAllMoney, "field 'pingtaiAllMoney'", TextView.class);
    target.touzirenNum = Utils.findRequiredViewAsType(source, R.id.touzirenNum, "field 'touzirenNum'", TextView.class);
    target.touzirenProNum = Utils.findRequiredViewAsType(source, R.id.touzirenProNum, "field 'touzirenProNum'", TextView.class);
    target.loveProNum = Utils.findRequiredViewAsType(source, R.id.loveProNum, "field 'loveProNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformDataActivity target = this.target;
    // Because target is cleared on the next line, a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.platFromDetailsTop = null;
    target.toDayAllMoneyNum = null;
    target.toDayAllMenberNum = null;
    target.toDayAllProjectNum = null;
    target.todayAllMoney = null;
    target.viewLine03 = null;
    target.todayAllMenb = null;
    target.todayOkPro = null;
    target.todayUpLinPro = null;
    target.pingtaiAllMoney = null;
    target.touzirenNum = null;
    target.touzirenProNum = null;
    target.loveProNum = null;
  }
}
