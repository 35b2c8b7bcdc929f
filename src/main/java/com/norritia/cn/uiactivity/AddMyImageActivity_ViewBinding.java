/*
 * Connects AddMyImageActivity to its layout. It finds the top bar, the photo grid and the commit
 * button by id and stores them in the activity's fields. Clicks on the commit button go to the
 * activity's no-argument onViewClicked, and unbind clears the fields and the listener again.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class AddMyImageActivity_ViewBinding implements Unbinder {
  private AddMyImageActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field is set to null.
   */
  private View commitMyImageView;

  @UiThread
  public AddMyImageActivity_ViewBinding(AddMyImageActivity target) {
    // Searches from the window's decor view, which covers the activity's whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyImageActivity_ViewBinding(final AddMyImageActivity target, View source) {
    this.target = target;

    target.myImageListTopBar = Utils.findRequiredViewAsType(source, R.id.myImageListTopBar, "field 'myImageListTopBar'", MyTopBar.class);
    // Stops with the given field description if the grid id is missing or the view is not a
    // BGASortableNinePhotoLayout.
    target.myImageAddPhotos = Utils.findRequiredViewAsType(source, R.id.myImage_add_photos, "field 'myImageAddPhotos'", BGASortableNinePhotoLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commit_MyImage, "field 'commitMyImage' and method 'onViewClicked'");
    target.commitMyImage = Utils.castView(view, R.id.commit_MyImage, "field 'commitMyImage'", Button.class);
    commitMyImageView = view;
    // The debounced listener drops a repeated tap until the current click is handled, so a double
    // tap does not start two commits. The clicked view is ignored because the target method takes
    // no arguments.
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
    AddMyImageActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myImageListTopBar = null;
    target.myImageAddPhotos = null;
    target.commitMyImage = null;

    // Detaching the listener drops the button's reference to the activity.
    commitMyImageView.setOnClickListener(null);
    commitMyImageView = null;
  }
}
