/*
 * Binds UserWorkListActivity's top bar, list view and add button from its layout, and forwards
 * clicks on the add button to onViewClicked. unbind clears those fields and the button's listener,
 * and throws if bindings were already cleared.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class UserWorkListActivity_ViewBinding implements Unbinder {
  private UserWorkListActivity target;

  /**
   * The add button is kept so unbind can detach its click listener.
   */
  private View view2131690259;

  @UiThread
  public UserWorkListActivity_ViewBinding(UserWorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWorkListActivity_ViewBinding(final UserWorkListActivity target, View source) {
    this.target = target;

    View view;
    target.addworkListTopBar = Utils.findRequiredViewAsType(source, R.id.addworkListTopBar, "field 'addworkListTopBar'", MyTopBar.class);
    target.myWorkList = Utils.findRequiredViewAsType(source, R.id.myWorkList, "field 'myWorkList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.commit_word, "field 'commitWord' and method 'onViewClicked'");
    target.commitWord = Utils.castView(view, R.id.commit_word, "field 'commitWord'", Button.class);
    view2131690259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addworkListTopBar = null;
    target.myWorkList = null;
    target.commitWord = null;

    view2131690259.setOnClickListener(null);
    view2131690259 = null;
  }
}
