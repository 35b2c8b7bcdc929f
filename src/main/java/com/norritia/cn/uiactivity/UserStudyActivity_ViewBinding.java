/*
 * Connects UserStudyActivity's annotated fields and click handler to the views in its layout,
 * using ButterKnife helpers. The constructor looks up each id under the given root, casts the view
 * to the field's type and stores it on the activity. For the three selection rows and the submit
 * button it also attaches a listener that forwards the click to onViewClicked. unbind reverses
 * this by nulling every bound field and detaching those listeners, and it may be called only once.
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

public class UserStudyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private UserStudyActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View view2131690250;

  private View view2131690254;

  private View view2131690256;

  private View view2131690252;

  @UiThread
  public UserStudyActivity_ViewBinding(UserStudyActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserStudyActivity_ViewBinding(final UserStudyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.ediSyudyTopBar = Utils.findRequiredViewAsType(source, R.id.ediSyudyTopBar, "field 'ediSyudyTopBar'", MyTopBar.class);
    target.userSchoolName = Utils.findRequiredViewAsType(source, R.id.userSchoolName, "field 'userSchoolName'", EditText.class);
    target.userMajorlName = Utils.findRequiredViewAsType(source, R.id.userMajorlName, "field 'userMajorlName'", EditText.class);
    target.userSeleteSchool = Utils.findRequiredViewAsType(source, R.id.userSeleteSchool, "field 'userSeleteSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selleteLinSchool, "field 'selleteLinSchool' and method 'onViewClicked'");
    target.selleteLinSchool = Utils.castView(view, R.id.selleteLinSchool, "field 'selleteLinSchool'", LinearLayout.class);
    view2131690250 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userSeleteOldTime = Utils.findRequiredViewAsType(source, R.id.userSeleteOldTime, "field 'userSeleteOldTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selleteLinOldTime, "field 'selleteLinOldTime' and method 'onViewClicked'");
    target.selleteLinOldTime = Utils.castView(view, R.id.selleteLinOldTime, "field 'selleteLinOldTime'", LinearLayout.class);
    view2131690254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_userStudy, "field 'commitUserStudy' and method 'onViewClicked'");
    target.commitUserStudy = Utils.castView(view, R.id.commit_userStudy, "field 'commitUserStudy'", Button.class);
    view2131690256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userSeleteNewTime = Utils.findRequiredViewAsType(source, R.id.userSeleteNewTime, "field 'userSeleteNewTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selleteLinNewTime, "field 'selleteLinNewTime' and method 'onViewClicked'");
    target.selleteLinNewTime = Utils.castView(view, R.id.selleteLinNewTime, "field 'selleteLinNewTime'", LinearLayout.class);
    view2131690252 = view;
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
    UserStudyActivity target = this.target;
    // A second call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ediSyudyTopBar = null;
    target.userSchoolName = null;
    target.userMajorlName = null;
    target.userSeleteSchool = null;
    target.selleteLinSchool = null;
    target.userSeleteOldTime = null;
    target.selleteLinOldTime = null;
    target.commitUserStudy = null;
    target.userSeleteNewTime = null;
    target.selleteLinNewTime = null;

    // Listeners are detached so these views no longer hold a reference back to the activity.
    view2131690250.setOnClickListener(null);
    view2131690250 = null;
    view2131690254.setOnClickListener(null);
    view2131690254 = null;
    view2131690256.setOnClickListener(null);
    view2131690256 = null;
    view2131690252.setOnClickListener(null);
    view2131690252 = null;
  }
}
