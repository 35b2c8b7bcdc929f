/*
 * Binds AddHelpWorkActivity's annotated view fields through ButterKnife and routes clicks on the
 * three option rows and the submit button to onViewClicked. The one-argument constructor searches
 * the activity window's decor view; the two-argument one searches any given source view. Each
 * clickable view is kept so unbind can detach its listener; unbind then nulls the activity's
 * fields and may run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class AddHelpWorkActivity_ViewBinding implements Unbinder {
  private AddHelpWorkActivity target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View view2131689700;
  private View view2131689702;
  private View view2131689704;
  private View view2131689706;

  @UiThread
  public AddHelpWorkActivity_ViewBinding(AddHelpWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHelpWorkActivity_ViewBinding(final AddHelpWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.addHelpWorkTopBar = Utils.findRequiredViewAsType(source, R.id.addHelpWorkTopBar, "field 'addHelpWorkTopBar'", MyTopBar.class);
    target.useOccupationText = Utils.findRequiredViewAsType(source, R.id.useOccupationText, "field 'useOccupationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.useOccupation, "field 'useOccupation' and method 'onViewClicked'");
    target.useOccupation = Utils.castView(view, R.id.useOccupation, "field 'useOccupation'", LinearLayout.class);
    view2131689700 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap on
    // a row or on submit normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.useOccupationCity = Utils.findRequiredViewAsType(source, R.id.useOccupationCity, "field 'useOccupationCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.useOccupation02, "field 'useOccupation02' and method 'onViewClicked'");
    target.useOccupation02 = Utils.castView(view, R.id.useOccupation02, "field 'useOccupation02'", LinearLayout.class);
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.useOccupationMoeny = Utils.findRequiredViewAsType(source, R.id.useOccupationMoeny, "field 'useOccupationMoeny'", TextView.class);
    view = Utils.findRequiredView(source, R.id.useOccupation03, "field 'useOccupation03' and method 'onViewClicked'");
    target.useOccupation03 = Utils.castView(view, R.id.useOccupation03, "field 'useOccupation03'", LinearLayout.class);
    view2131689704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_userHelpWork, "field 'commitUserHelpWork' and method 'onViewClicked'");
    target.commitUserHelpWork = Utils.castView(view, R.id.commit_userHelpWork, "field 'commitUserHelpWork'", Button.class);
    view2131689706 = view;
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
    AddHelpWorkActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addHelpWorkTopBar = null;
    target.useOccupationText = null;
    target.useOccupation = null;
    target.useOccupationCity = null;
    target.useOccupation02 = null;
    target.useOccupationMoeny = null;
    target.useOccupation03 = null;
    target.commitUserHelpWork = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
    view2131689704.setOnClickListener(null);
    view2131689704 = null;
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
  }
}
