/*
 * Binds the top bar and the upload text view of SendProUpFileActivity and forwards debounced
 * clicks on the text view to onViewClicked(). unbind clears both fields and removes the listener,
 * and it may be called only once.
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
import com.norritia.cn.customview.MyTopBar;

public class SendProUpFileActivity_ViewBinding implements Unbinder {
  private SendProUpFileActivity target;

  /**
   * Kept only so that unbind can remove the listener from the upload text view.
   */
  private View view2131690680;

  @UiThread
  public SendProUpFileActivity_ViewBinding(SendProUpFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendProUpFileActivity_ViewBinding(final SendProUpFileActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id or the view is not a MyTopBar.
    target.sendProFileTop = Utils.findRequiredViewAsType(source, R.id.sendProFileTop, "field 'sendProFileTop'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.upLoadFileSel, "field 'upLoadFileSel' and method 'onViewClicked'");
    target.upLoadFileSel = Utils.castView(view, R.id.upLoadFileSel, "field 'upLoadFileSel'", TextView.class);
    view2131690680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view p0 is discarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendProUpFileActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendProFileTop = null;
    target.upLoadFileSel = null;

    view2131690680.setOnClickListener(null);
    view2131690680 = null;
  }
}
