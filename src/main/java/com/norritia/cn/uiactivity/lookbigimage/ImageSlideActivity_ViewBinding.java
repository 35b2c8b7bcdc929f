/*
 * Finds the pager and the counter view by id and stores them in the activity's fields, then clears
 * those fields on unbind.
 */
package com.norritia.cn.uiactivity.lookbigimage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class ImageSlideActivity_ViewBinding implements Unbinder {
  private ImageSlideActivity target;

  @UiThread
  public ImageSlideActivity_ViewBinding(ImageSlideActivity target) {
    // With no root view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSlideActivity_ViewBinding(ImageSlideActivity target, View source) {
    this.target = target;

    target.pageSolideShow = Utils.findRequiredViewAsType(source, R.id.pageSolideShow, "field 'pageSolideShow'", MyViewPageSlide.class);
    target.imageNuberShow = Utils.findRequiredViewAsType(source, R.id.imageNuber_show, "field 'imageNuberShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSlideActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageSolideShow = null;
    target.imageNuberShow = null;
  }
}
