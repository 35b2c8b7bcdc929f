/*
 * Binds AddUserSkillActivity's top bar, name field, mastery grid and submit button to its fields.
 * Debounced taps on the submit button are routed to the activity's no-argument onViewClicked. The
 * constructor fills the fields from a root view and keeps the button, so that unbind can remove
 * its listener. unbind clears everything and may run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyTopBar;

public class AddUserSkillActivity_ViewBinding implements Unbinder {
  private AddUserSkillActivity target;

  private View commitJiNengView;

  @UiThread
  public AddUserSkillActivity_ViewBinding(AddUserSkillActivity target) {
    // Searches from the window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserSkillActivity_ViewBinding(final AddUserSkillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong class, and the
    // quoted text names the field in that error.
    target.addSkillUserTopBar = Utils.findRequiredViewAsType(source, R.id.addSkillUserTopBar, "field 'addSkillUserTopBar'", MyTopBar.class);
    target.userJiNengName = Utils.findRequiredViewAsType(source, R.id.userJiNengName, "field 'userJiNengName'", EditText.class);
    target.preShowTextList = Utils.findRequiredViewAsType(source, R.id.preShowTextList, "field 'preShowTextList'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.commit_JiNeng, "field 'commitJiNeng' and method 'onViewClicked'");
    target.commitJiNeng = Utils.castView(view, R.id.commit_JiNeng, "field 'commitJiNeng'", Button.class);
    commitJiNengView = view;
    // A tap arriving before the previous one has been handled is ignored. The handler takes no
    // view argument, since this is the only view routed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserSkillActivity target = this.target;
    // A second unbind throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addSkillUserTopBar = null;
    target.userJiNengName = null;
    target.preShowTextList = null;
    target.commitJiNeng = null;

    commitJiNengView.setOnClickListener(null);
    commitJiNengView = null;
  }
}
