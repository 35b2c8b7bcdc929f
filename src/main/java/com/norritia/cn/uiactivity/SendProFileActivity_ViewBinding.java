/*
 * Binds the four text views of SendProFileActivity from a root view and routes clicks on three of
 * them to its onViewClicked(View), with unbind reversing it. closeNowPage, copyUrl and myOkUpLoad
 * each get a debouncing listener and are kept in private View fields for later cleanup.
 * showUrlText is only bound. unbind may run once; a second call throws.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class SendProFileActivity_ViewBinding implements Unbinder {
  private SendProFileActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131690147;

  private View view2131690150;

  private View view2131690151;

  @UiThread
  public SendProFileActivity_ViewBinding(SendProFileActivity target) {
    // Searches the whole decor view, so the content view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendProFileActivity_ViewBinding(final SendProFileActivity target, View source) {
    this.target = target;

    View view;
    // The clickable view is found untyped, cast into the field, then given a listener that passes
    // the clicked view on. onViewClicked switches on that view's id.
    view = Utils.findRequiredView(source, R.id.closeNowPage, "field 'closeNowPage' and method 'onViewClicked'");
    target.closeNowPage = Utils.castView(view, R.id.closeNowPage, "field 'closeNowPage'", TextView.class);
    view2131690147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyUrl, "field 'copyUrl' and method 'onViewClicked'");
    target.copyUrl = Utils.castView(view, R.id.copyUrl, "field 'copyUrl'", TextView.class);
    view2131690150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOkUpLoad, "field 'myOkUpLoad' and method 'onViewClicked'");
    target.myOkUpLoad = Utils.castView(view, R.id.myOkUpLoad, "field 'myOkUpLoad'", TextView.class);
    view2131690151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only, so it needs no listener and no stored View.
    target.showUrlText = Utils.findRequiredViewAsType(source, R.id.showUrlText, "field 'showUrlText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first turns any repeated unbind into an IllegalStateException.
    SendProFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeNowPage = null;
    target.copyUrl = null;
    target.myOkUpLoad = null;
    target.showUrlText = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view2131690147.setOnClickListener(null);
    view2131690147 = null;
    view2131690150.setOnClickListener(null);
    view2131690150 = null;
    view2131690151.setOnClickListener(null);
    view2131690151 = null;
  }
}
