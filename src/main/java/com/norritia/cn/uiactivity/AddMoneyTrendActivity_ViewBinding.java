/*
 * Connects AddMoneyTrendActivity to its layout. It finds each view by id, stores it in the
 * matching activity field, and routes clicks on both date views and the commit button to the
 * activity's single onViewClicked(View). unbind undoes all of this: it clears the fields, drops
 * the listeners and makes the binder unusable afterwards.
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

public class AddMoneyTrendActivity_ViewBinding implements Unbinder {
  private AddMoneyTrendActivity target;

  /**
   * Kept so unbind can detach the listener from this exact view after the activity field is
   * cleared.
   */
  private View startTime01View;

  private View startTime02View;

  private View commitView;

  @UiThread
  public AddMoneyTrendActivity_ViewBinding(AddMoneyTrendActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoneyTrendActivity_ViewBinding(final AddMoneyTrendActivity target, View source) {
    this.target = target;

    // Stops with the given field description if the id is absent from the layout or is not a
    // MyTopBar.
    target.addmoneyTrendTop = Utils.findRequiredViewAsType(source, R.id.addmoneyTrendTop, "field 'addmoneyTrendTop'", MyTopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.startTime01, "field 'startTime01' and method 'onViewClicked'");
    target.startTime01 = Utils.castView(view, R.id.startTime01, "field 'startTime01'", TextView.class);
    startTime01View = view;
    // DebouncingOnClickListener ignores a repeated click until the current one has been handled,
    // so a quick double tap does not open two dialogs. It passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTime02, "field 'startTime02' and method 'onViewClicked'");
    target.startTime02 = Utils.castView(view, R.id.startTime02, "field 'startTime02'", TextView.class);
    startTime02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addMoneyMesEdit = Utils.findRequiredViewAsType(source, R.id.addMoneyMesEdit, "field 'addMoneyMesEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addMoneyMesCommit, "field 'addMoneyMesCommit' and method 'onViewClicked'");
    target.addMoneyMesCommit = Utils.castView(view, R.id.addMoneyMesCommit, "field 'addMoneyMesCommit'", Button.class);
    commitView = view;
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
    AddMoneyTrendActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views that are no longer in use.
    target.addmoneyTrendTop = null;
    target.startTime01 = null;
    target.startTime02 = null;
    target.addMoneyMesEdit = null;
    target.addMoneyMesCommit = null;

    // Removing each listener drops the view's reference back to the activity.
    startTime01View.setOnClickListener(null);
    startTime01View = null;
    startTime02View.setOnClickListener(null);
    startTime02View = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
