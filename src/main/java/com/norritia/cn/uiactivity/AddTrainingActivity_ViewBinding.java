/*
 * Binds AddTrainingActivity's views to its fields and routes taps on three of them to its
 * onViewClicked(View) handler, following Butter Knife's generated-binding pattern. The constructor
 * finds each required view under a root view, casts it and assigns it straight into the activity's
 * fields. The three clickable views are also kept here so that unbind can detach their listeners
 * later. unbind reverses the binding and may run only once; afterwards every bound field on the
 * activity is null.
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

public class AddTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private AddTrainingActivity target;

  /**
   * Each clickable view is kept here as well as on the target, because unbind nulls the target's
   * fields before it removes these listeners.
   */
  private View addTraingSexLinView;

  private View addTraingSchoolView;

  private View commitAddTraingSexView;

  @UiThread
  public AddTrainingActivity_ViewBinding(AddTrainingActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTrainingActivity_ViewBinding(final AddTrainingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text only names the field in that error message.
    target.addTrainingTopBar = Utils.findRequiredViewAsType(source, R.id.addTrainingTopBar, "field 'addTrainingTopBar'", MyTopBar.class);
    target.addTraingName = Utils.findRequiredViewAsType(source, R.id.addTraingName, "field 'addTraingName'", EditText.class);
    target.addTraingSex = Utils.findRequiredViewAsType(source, R.id.addTraingSex, "field 'addTraingSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addTraingSexLin, "field 'addTraingSexLin' and method 'onViewClicked'");
    target.addTraingSexLin = Utils.castView(view, R.id.addTraingSexLin, "field 'addTraingSexLin'", LinearLayout.class);
    addTraingSexLinView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled
    // on the main thread, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler and pass the tapped view, so the handler has
        // to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.addTraingSexStudy = Utils.findRequiredViewAsType(source, R.id.addTraingSexStudy, "field 'addTraingSexStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addTraingSchool, "field 'addTraingSchool' and method 'onViewClicked'");
    target.addTraingSchool = Utils.castView(view, R.id.addTraingSchool, "field 'addTraingSchool'", LinearLayout.class);
    addTraingSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addTraingSexPhone = Utils.findRequiredViewAsType(source, R.id.addTraingSexPhone, "field 'addTraingSexPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_addTraingSex, "field 'commitAddTraingSex' and method 'onViewClicked'");
    target.commitAddTraingSex = Utils.castView(view, R.id.commit_addTraingSex, "field 'commitAddTraingSex'", Button.class);
    commitAddTraingSexView = view;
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
    AddTrainingActivity target = this.target;
    // Calling unbind a second time fails here instead of silently nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTrainingTopBar = null;
    target.addTraingName = null;
    target.addTraingSex = null;
    target.addTraingSexLin = null;
    target.addTraingSexStudy = null;
    target.addTraingSchool = null;
    target.addTraingSexPhone = null;
    target.commitAddTraingSex = null;

    // Listeners are removed through the saved references, because the target's fields were set to
    // null just above.
    addTraingSexLinView.setOnClickListener(null);
    addTraingSexLinView = null;
    addTraingSchoolView.setOnClickListener(null);
    addTraingSchoolView = null;
    commitAddTraingSexView.setOnClickListener(null);
    commitAddTraingSexView = null;
  }
}
