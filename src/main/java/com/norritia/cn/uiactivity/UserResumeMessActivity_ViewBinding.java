/*
 * Connects UserResumeMessActivity's fields to views found in a given root view, and sends clicks
 * on seven of those views to the activity's single onViewClicked(View) handler. The constructor
 * finds each required view and casts it to the field's type. For each clickable view it also keeps
 * a reference and attaches a listener. unbind() reverses this: it clears the stored activity,
 * nulls every bound field and detaches each listener it attached. unbind() works once per binding;
 * a second call throws.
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
import com.norritia.cn.customview.MyTopBar;

public class UserResumeMessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind(), and that null is what marks the binding
   * as already cleared.
   */
  private UserResumeMessActivity target;

  /**
   * Each of these holds one clicked view so unbind() can detach its listener even after the
   * activity's fields have been nulled.
   */
  private View view2131690229;

  private View view2131690233;

  private View view2131690235;

  private View view2131690237;

  private View view2131690239;

  private View view2131690231;

  private View view2131690243;

  @UiThread
  public UserResumeMessActivity_ViewBinding(UserResumeMessActivity target) {
    // Searches the activity's whole window through its decor view, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserResumeMessActivity_ViewBinding(final UserResumeMessActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. The view is found uncast first, so the same instance is
    // cast into the activity field, stored for unbind() and given the listener.
    View view;
    target.editMesTopBar = Utils.findRequiredViewAsType(source, R.id.editMesTopBar, "field 'editMesTopBar'", MyTopBar.class);
    target.userEditName = Utils.findRequiredViewAsType(source, R.id.userEditName, "field 'userEditName'", EditText.class);
    target.userSeleteSex = Utils.findRequiredViewAsType(source, R.id.userSeleteSex, "field 'userSeleteSex'", TextView.class);
    // The required lookups fail at bind time when a view is absent, and castView fails when the
    // view is not a LinearLayout, so layout mismatches surface here rather than at the first
    // click.
    view = Utils.findRequiredView(source, R.id.selleteSex, "field 'selleteSex' and method 'onViewClicked'");
    target.selleteSex = Utils.castView(view, R.id.selleteSex, "field 'selleteSex'", LinearLayout.class);
    view2131690229 = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler with the clicked view, so the activity has to
        // tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.userSeleteStudy = Utils.findRequiredViewAsType(source, R.id.userSeleteStudy, "field 'userSeleteStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selleteLinStudy, "field 'selleteLinStudy' and method 'onViewClicked'");
    target.selleteLinStudy = Utils.castView(view, R.id.selleteLinStudy, "field 'selleteLinStudy'", LinearLayout.class);
    view2131690233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userSelWorkTime = Utils.findRequiredViewAsType(source, R.id.userSelWorkTime, "field 'userSelWorkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selleteWorkTime, "field 'selleteWorkTime' and method 'onViewClicked'");
    target.selleteWorkTime = Utils.castView(view, R.id.selleteWorkTime, "field 'selleteWorkTime'", LinearLayout.class);
    view2131690235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.useSellAge = Utils.findRequiredViewAsType(source, R.id.useSellAge, "field 'useSellAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.useSellLinAge, "field 'useSellLinAge' and method 'onViewClicked'");
    target.useSellLinAge = Utils.castView(view, R.id.useSellLinAge, "field 'useSellLinAge'", LinearLayout.class);
    view2131690237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.useSellCity = Utils.findRequiredViewAsType(source, R.id.useSellCity, "field 'useSellCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selleteUserCity, "field 'selleteUserCity' and method 'onViewClicked'");
    target.selleteUserCity = Utils.castView(view, R.id.selleteUserCity, "field 'selleteUserCity'", LinearLayout.class);
    view2131690239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.useEditPhone = Utils.findRequiredViewAsType(source, R.id.useEditPhone, "field 'useEditPhone'", EditText.class);
    target.useEditEmail = Utils.findRequiredViewAsType(source, R.id.useEditEmail, "field 'useEditEmail'", EditText.class);
    // The submit button is bound as a Button, unlike the other clickable views, which are
    // LinearLayouts; it shares the same handler.
    view = Utils.findRequiredView(source, R.id.commit_userMes, "field 'commitUserMes' and method 'onViewClicked'");
    target.commitUserMes = Utils.castView(view, R.id.commit_userMes, "field 'commitUserMes'", Button.class);
    view2131690243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound after the submit button, but each lookup is independent of the others, so
    // the order here does not affect the result.
    view = Utils.findRequiredView(source, R.id.selletTranTyope, "field 'selletTranTyope' and method 'onViewClicked'");
    target.selletTranTyope = Utils.castView(view, R.id.selletTranTyope, "field 'selletTranTyope'", LinearLayout.class);
    view2131690231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userSeleteTranTyope = Utils.findRequiredViewAsType(source, R.id.userSeleteTranTyope, "field 'userSeleteTranTyope'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserResumeMessActivity target = this.target;
    // Copies the activity to a local and nulls the field before any other work, so a repeated call
    // fails at the check instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMesTopBar = null;
    target.userEditName = null;
    target.userSeleteSex = null;
    target.selleteSex = null;
    target.userSeleteStudy = null;
    target.selleteLinStudy = null;
    target.userSelWorkTime = null;
    target.selleteWorkTime = null;
    target.useSellAge = null;
    target.useSellLinAge = null;
    target.useSellCity = null;
    target.selleteUserCity = null;
    target.useEditPhone = null;
    target.useEditEmail = null;
    target.commitUserMes = null;
    target.selletTranTyope = null;
    target.userSeleteTranTyope = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable through a listener after unbinding.
    view2131690229.setOnClickListener(null);
    view2131690229 = null;
    view2131690233.setOnClickListener(null);
    view2131690233 = null;
    view2131690235.setOnClickListener(null);
    view2131690235 = null;
    view2131690237.setOnClickListener(null);
    view2131690237 = null;
    view2131690239.setOnClickListener(null);
    view2131690239 = null;
    view2131690243.setOnClickListener(null);
    view2131690243 = null;
    view2131690231.setOnClickListener(null);
    view2131690231 = null;
  }
}
