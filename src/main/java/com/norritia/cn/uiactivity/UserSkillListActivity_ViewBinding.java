/*
 * Connects UserSkillListActivity's top bar, skill list and submit button to views under a root
 * view, and routes clicks on the button to the activity's no-argument onViewClicked(). The
 * one-argument constructor searches the window's decor view. unbind() nulls the stored activity
 * and its three fields, then removes the button's listener. A second call to unbind() throws
 * IllegalStateException.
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

public class UserSkillListActivity_ViewBinding implements Unbinder {
  private UserSkillListActivity target;

  /**
   * Keeps the button so its listener can be removed after the activity's field has been nulled.
   */
  private View view2131690246;

  @UiThread
  public UserSkillListActivity_ViewBinding(UserSkillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSkillListActivity_ViewBinding(final UserSkillListActivity target, View source) {
    this.target = target;

    View view;
    target.addSkillListTopBar = Utils.findRequiredViewAsType(source, R.id.addSkillListTopBar, "field 'addSkillListTopBar'", MyTopBar.class);
    target.mySkillList = Utils.findRequiredViewAsType(source, R.id.mySkillList, "field 'mySkillList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.commit_Skill, "field 'commitSkill' and method 'onViewClicked'");
    target.commitSkill = Utils.castView(view, R.id.commit_Skill, "field 'commitSkill'", Button.class);
    view2131690246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view passed in here is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSkillListActivity target = this.target;
    // The stored activity is nulled immediately after this check, which is what makes a repeated
    // unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addSkillListTopBar = null;
    target.mySkillList = null;
    target.commitSkill = null;

    // The listener captures the activity, so removing it stops the button from keeping the
    // activity reachable.
    view2131690246.setOnClickListener(null);
    view2131690246 = null;
  }
}
