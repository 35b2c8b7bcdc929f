/*
 * Binds AddMyMessActivity's views through ButterKnife. The constructor looks up the top bar, text
 * box and submit button in the source view, assigns them to the activity's fields, and routes
 * debounced button clicks to onViewClicked. unbind reverses this and can run only once: a second
 * call throws because target is already null.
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
import com.norritia.cn.customview.MyTopBar;

public class AddMyMessActivity_ViewBinding implements Unbinder {
  private AddMyMessActivity target;

  private View commitUserMyMesView;

  @UiThread
  public AddMyMessActivity_ViewBinding(AddMyMessActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyMessActivity_ViewBinding(final AddMyMessActivity target, View source) {
    this.target = target;

    View view;
    target.ediMyMesTopBar = Utils.findRequiredViewAsType(source, R.id.ediMyMesTopBar, "field 'ediMyMesTopBar'", MyTopBar.class);
    target.editMyMessage = Utils.findRequiredViewAsType(source, R.id.editMyMessage, "field 'editMyMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_userMyMes, "field 'commitUserMyMes' and method 'onViewClicked'");
    target.commitUserMyMes = Utils.castView(view, R.id.commit_userMyMes, "field 'commitUserMyMes'", Button.class);
    commitUserMyMesView = view;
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
    AddMyMessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ediMyMesTopBar = null;
    target.editMyMessage = null;
    target.commitUserMyMes = null;

    // The listener is detached through the saved view reference, because the activity's button
    // field has just been set to null.
    commitUserMyMesView.setOnClickListener(null);
    commitUserMyMesView = null;
  }
}
