/*
 * Binds AddExempleActivity's top bar, list, confirm button and no-data layout from its layout, and
 * wires the confirm button to the activity's no-argument onClick. The button is kept in this class
 * so unbind can remove its listener after clearing the activity's fields. unbind throws if called
 * a second time.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class AddExempleActivity_ViewBinding implements Unbinder {
  private AddExempleActivity target;

  private View view2131689698;

  @UiThread
  public AddExempleActivity_ViewBinding(AddExempleActivity target) {
    // Looks up views from the window's decor view, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExempleActivity_ViewBinding(final AddExempleActivity target, View source) {
    this.target = target;

    View view;
    target.certExapmleTop = Utils.findRequiredViewAsType(source, R.id.certExapmleTop, "field 'certExapmleTop'", MyTopBar.class);
    target.helpRecycle = Utils.findRequiredViewAsType(source, R.id.helpRecycle, "field 'helpRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goCommitExapmle, "field 'goCommitExapmle' and method 'onClick'");
    target.goCommitExapmle = Utils.castView(view, R.id.goCommitExapmle, "field 'goCommitExapmle'", Button.class);
    view2131689698 = view;
    // The debouncing listener ignores a click that closely follows another, so one double tap
    // gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExempleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certExapmleTop = null;
    target.helpRecycle = null;
    target.goCommitExapmle = null;
    target.showNodataMoney = null;

    // Removing the listener releases the anonymous listener object, which refers to the activity.
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
  }
}
