/*
 * Binds SendProjectActivity's layout to its fields. The constructor finds each required view under
 * the given root, casts it to the field's declared type and stores it on the target activity. For
 * the twelve clickable views it also keeps the view in a field of its own and attaches a debounced
 * listener that forwards to target.onViewClicked(v). unbind() reverses all of this: it clears the
 * activity fields, detaches each listener and drops the stored views. It may run only once per
 * binding.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class SendProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets it to null, and that is how a second unbind
   * call is detected and rejected.
   */
  private SendProjectActivity target;

  /**
   * The clickable views are kept only so unbind() can remove the listener set on each. Every one
   * is assigned in the constructor and cleared in unbind().
   */
  private View view2131690154;

  private View view2131690157;

  private View view2131690158;

  private View view2131690171;

  private View view2131690173;

  private View view2131690159;

  private View view2131690160;

  private View view2131690163;

  private View view2131690165;

  private View view2131690168;

  private View view2131690166;

  private View view2131690169;

  @UiThread
  public SendProjectActivity_ViewBinding(SendProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendProjectActivity_ViewBinding(final SendProjectActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup serves both the cast into the field and
    // the stored copy kept for unbind.
    View view;
    target.sendProTop = Utils.findRequiredViewAsType(source, R.id.sendProTop, "field 'sendProTop'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.lookUrlStr01, "field 'lookUrlStr01' and method 'onViewClicked'");
    target.lookUrlStr01 = Utils.castView(view, R.id.lookUrlStr01, "field 'lookUrlStr01'", TextView.class);
    view2131690154 = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier one is still being
    // handled, so a quick double tap does not call onViewClicked twice. All twelve listeners go to
    // the same handler, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler need only a single typed lookup and are not kept for unbind.
    target.addMoneySend = Utils.findRequiredViewAsType(source, R.id.addMoneySend, "field 'addMoneySend'", EditText.class);
    target.addTitleSend = Utils.findRequiredViewAsType(source, R.id.addTitleSend, "field 'addTitleSend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addTypeSend, "field 'addTypeSend' and method 'onViewClicked'");
    target.addTypeSend = Utils.castView(view, R.id.addTypeSend, "field 'addTypeSend'", EditText.class);
    view2131690157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTimeSend, "field 'addTimeSend' and method 'onViewClicked'");
    target.addTimeSend = Utils.castView(view, R.id.addTimeSend, "field 'addTimeSend'", EditText.class);
    view2131690158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addCountSend = Utils.findRequiredViewAsType(source, R.id.addCountSend, "field 'addCountSend'", EditText.class);
    // The photo grid is bound only as a field. Its own adding and sorting are handled outside this
    // binding.
    target.relaseAddPhotos = Utils.findRequiredViewAsType(source, R.id.relase_add_photos, "field 'relaseAddPhotos'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.myCommitProMes, "field 'myCommitProMes' and method 'onViewClicked'");
    target.myCommitProMes = Utils.castView(view, R.id.myCommitProMes, "field 'myCommitProMes'", TextView.class);
    view2131690171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no listener from this binding. Only its reference is stored.
    target.seleteOpenCheck = Utils.findRequiredViewAsType(source, R.id.seleteOpenCheck, "field 'seleteOpenCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.lookUrlStr02, "field 'lookUrlStr02' and method 'onViewClicked'");
    target.lookUrlStr02 = Utils.castView(view, R.id.lookUrlStr02, "field 'lookUrlStr02'", TextView.class);
    view2131690173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addsellAddress, "field 'addsellAddress' and method 'onViewClicked'");
    target.addsellAddress = Utils.castView(view, R.id.addsellAddress, "field 'addsellAddress'", EditText.class);
    view2131690159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectType, "field 'projectType' and method 'onViewClicked'");
    target.projectType = Utils.castView(view, R.id.projectType, "field 'projectType'", EditText.class);
    view2131690160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A LinearLayout is made clickable here as well. The image bound right after it gets no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.noAddHelpLin, "field 'noAddHelpLin' and method 'onViewClicked'");
    target.noAddHelpLin = Utils.castView(view, R.id.noAddHelpLin, "field 'noAddHelpLin'", LinearLayout.class);
    view2131690163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noAddHelpImage = Utils.findRequiredViewAsType(source, R.id.noAddHelpImage, "field 'noAddHelpImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yesAddHelpLin01, "field 'yesAddHelpLin01' and method 'onViewClicked'");
    target.yesAddHelpLin01 = Utils.castView(view, R.id.yesAddHelpLin01, "field 'yesAddHelpLin01'", LinearLayout.class);
    view2131690165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yesAddHelpImage01 = Utils.findRequiredViewAsType(source, R.id.yesAddHelpImage01, "field 'yesAddHelpImage01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yesAddHelpLin02, "field 'yesAddHelpLin02' and method 'onViewClicked'");
    target.yesAddHelpLin02 = Utils.castView(view, R.id.yesAddHelpLin02, "field 'yesAddHelpLin02'", LinearLayout.class);
    view2131690168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yesAddHelpImage02 = Utils.findRequiredViewAsType(source, R.id.yesAddHelpImage02, "field 'yesAddHelpImage02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.userRulseText, "field 'userRulseText' and method 'onViewClicked'");
    target.userRulseText = Utils.castView(view, R.id.userRulseText, "field 'userRulseText'", TextView.class);
    view2131690166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.proiectRulseText, "field 'proiectRulseText' and method 'onViewClicked'");
    target.proiectRulseText = Utils.castView(view, R.id.proiectRulseText, "field 'proiectRulseText'", TextView.class);
    view2131690169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on, and any later use of them fails with a NullPointerException.
    target.sendProTop = null;
    target.lookUrlStr01 = null;
    target.addMoneySend = null;
    target.addTitleSend = null;
    target.addTypeSend = null;
    target.addTimeSend = null;
    target.addCountSend = null;
    target.relaseAddPhotos = null;
    target.myCommitProMes = null;
    target.seleteOpenCheck = null;
    target.lookUrlStr02 = null;
    target.addsellAddress = null;
    target.projectType = null;
    target.noAddHelpLin = null;
    target.noAddHelpImage = null;
    target.yesAddHelpLin01 = null;
    target.yesAddHelpImage01 = null;
    target.yesAddHelpLin02 = null;
    target.yesAddHelpImage02 = null;
    target.userRulseText = null;
    target.proiectRulseText = null;

    // Each stored view is non-null here, because the constructor assigns all twelve before it
    // returns. Removing the listeners stops a late click from reaching the activity after unbind.
    view2131690154.setOnClickListener(null);
    view2131690154 = null;
    view2131690157.setOnClickListener(null);
    view2131690157 = null;
    view2131690158.setOnClickListener(null);
    view2131690158 = null;
    view2131690171.setOnClickListener(null);
    view2131690171 = null;
    view2131690173.setOnClickListener(null);
    view2131690173 = null;
    view2131690159.setOnClickListener(null);
    view2131690159 = null;
    view2131690160.setOnClickListener(null);
    view2131690160 = null;
    view2131690163.setOnClickListener(null);
    view2131690163 = null;
    view2131690165.setOnClickListener(null);
    view2131690165 = null;
    view2131690168.setOnClickListener(null);
    view2131690168 = null;
    view2131690166.setOnClickListener(null);
    view2131690166 = null;
    view2131690169.setOnClickListener(null);
    view2131690169 = null;
  }
}
