/*
 * Connects SendPro01Activity's top bar, two images and three clickable image views to views found
 * in a source view, and clears them in unbind. All three clickable views forward the clicked view
 * to the same onClick, which branches on its id. The one-argument constructor searches the decor
 * view, so the content view must be set first; a missing required id fails construction, and
 * unbind may run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class SendPro01Activity_ViewBinding implements Unbinder {
  private SendPro01Activity target;

  /**
   * One field per clickable view, kept so unbind can remove each listener after the activity's own
   * fields are nulled.
   */
  private View view2131690110;

  private View view2131690112;

  private View view2131690114;

  @UiThread
  public SendPro01Activity_ViewBinding(SendPro01Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPro01Activity_ViewBinding(final SendPro01Activity target, View source) {
    this.target = target;

    View view;
    target.sendPro001Top = Utils.findRequiredViewAsType(source, R.id.sendPro001Top, "field 'sendPro001Top'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.senproGoNow, "field 'senproGoNow' and method 'onClick'");
    target.senproGoNow = Utils.castView(view, R.id.senproGoNow, "field 'senproGoNow'", SimpleDraweeView.class);
    view2131690110 = view;
    // Passing p0 through lets the shared onClick tell the three buttons apart by id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image02left = Utils.findRequiredViewAsType(source, R.id.image02left, "field 'image02left'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.liaojieUser, "field 'liaojieUser' and method 'onClick'");
    target.liaojieUser = Utils.castView(view, R.id.liaojieUser, "field 'liaojieUser'", SimpleDraweeView.class);
    view2131690112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image03left = Utils.findRequiredViewAsType(source, R.id.image03left, "field 'image03left'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.otherWeMess, "field 'otherWeMess' and method 'onClick'");
    target.otherWeMess = Utils.castView(view, R.id.otherWeMess, "field 'otherWeMess'", SimpleDraweeView.class);
    view2131690114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes a second unbind throw, because target is cleared before any field.
    SendPro01Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendPro001Top = null;
    target.senproGoNow = null;
    target.image02left = null;
    target.liaojieUser = null;
    target.image03left = null;
    target.otherWeMess = null;

    view2131690110.setOnClickListener(null);
    view2131690110 = null;
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690114.setOnClickListener(null);
    view2131690114 = null;
  }
}
