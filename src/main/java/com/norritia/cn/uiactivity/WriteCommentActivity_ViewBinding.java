/*
 * Connects WriteCommentActivity's annotated fields to the views in its layout and routes clicks on
 * the back image and the confirm text to onViewClicked. The constructor looks up each id under a
 * root view, casts it to the field's type and stores it on the activity. unbind later clears those
 * fields and detaches the two click listeners, and it may be called only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;

public class WriteCommentActivity_ViewBinding implements Unbinder {
  private WriteCommentActivity target;

  private View imgBackView;
  private View textSureView;

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.writeComment_imgback, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.writeComment_imgback, "field 'imgBack'", ImageView.class);
    // Kept so that unbind can remove the listener from this exact view.
    imgBackView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before forwarding
    // them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.writeComment_imgoods, "field 'imgGoods'", SimpleDraweeView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.writeComment_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.writeComment_text_sure, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = Utils.castView(view, R.id.writeComment_text_sure, "field 'textConfirm'", TextView.class);
    textSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.writeComment_textName, "field 'textName'", TextView.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.writeComment_textSize, "field 'textSize'", TextView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.writeComment_editComment, "field 'editComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteCommentActivity target = this.target;
    // Because target is nulled right after this check, a second unbind fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgGoods = null;
    target.textTitle = null;
    target.textConfirm = null;
    target.textName = null;
    target.textSize = null;
    target.editComment = null;

    // Detaching the listeners drops their references to the activity, so the bound views no longer
    // reach it through them.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    textSureView.setOnClickListener(null);
    textSureView = null;
  }
}
