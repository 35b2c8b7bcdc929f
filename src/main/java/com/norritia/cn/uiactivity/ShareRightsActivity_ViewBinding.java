/*
 * Binds six views of ShareRightsActivity. The back image and the records text also get debounced
 * click listeners, and both call onViewClicked(View), which switches on the view id. Those two
 * views are kept in fields so unbind can detach their listeners. unbind nulls every field and
 * throws if called twice.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class ShareRightsActivity_ViewBinding implements Unbinder {
  private ShareRightsActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View view2131690191;

  private View view2131690193;

  @UiThread
  public ShareRightsActivity_ViewBinding(ShareRightsActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRightsActivity_ViewBinding(final ShareRightsActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped so it can be cast into imgBack and kept for unbind; a missing id
    // or a wrong class throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.shareright_imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.shareright_imgBack, "field 'imgBack'", ImageView.class);
    view2131690191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the back image from the records
        // text.
        target.onViewClicked(p0);
      }
    });
    // The plain views are looked up between the clickable ones; each lookup is independent, so the
    // order does not matter.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.shareright_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareright_textSee, "field 'textRecord' and method 'onViewClicked'");
    target.textRecord = Utils.castView(view, R.id.shareright_textSee, "field 'textRecord'", TextView.class);
    view2131690193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textContent = Utils.findRequiredViewAsType(source, R.id.sharerights_textContent, "field 'textContent'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.sharerights_img, "field 'imgCode'", ImageView.class);
    target.localMessText = Utils.findRequiredViewAsType(source, R.id.localMessText, "field 'localMessText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRightsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.imgBack = null;
    target.textTitle = null;
    target.textRecord = null;
    target.textContent = null;
    target.imgCode = null;
    target.localMessText = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    view2131690191.setOnClickListener(null);
    view2131690191 = null;
    view2131690193.setOnClickListener(null);
    view2131690193 = null;
  }
}
