/*
 * Binds the views of a CertMessActivity screen to its fields, and sends clicks on ten of those
 * views to the activity's single onClick method. The two-argument constructor finds each view by
 * resource id under the source view, casts it to the field's declared type and assigns it on the
 * target. For clickable views it also keeps the view in a private field, so that unbind can detach
 * the listener later. The one-argument constructor uses the activity's window decor view as the
 * source, so the layout must already be set when it runs. unbind works once and throws on any
 * later call.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class CertMessActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private CertMessActivity target;

  /**
   * Each of the ten View fields holds one clickable view, so unbind can remove its listener
   * without going through the target's fields.
   */
  private View view2131689780;

  private View view2131689782;

  private View view2131689784;

  private View view2131689786;

  private View view2131689788;

  private View view2131689790;

  private View view2131689792;

  private View view2131689794;

  private View view2131689796;

  private View view2131689798;

  @UiThread
  public CertMessActivity_ViewBinding(CertMessActivity target) {
    // Searches the whole window, so the activity's content view must be installed before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertMessActivity_ViewBinding(final CertMessActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup fails with an exception whose message carries the quoted
    // description when the id is absent or the type does not match, so a layout missing
    // certInfoTop stops binding here.
    target.certInfoTop = Utils.findRequiredViewAsType(source, R.id.certInfoTop, "field 'certInfoTop'", MyTopBar.class);
    // The view is looked up once and then used twice: cast into the field and given a listener.
    // That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.CertIDCardLin, "field 'CertIDCardLin' and method 'onClick'");
    target.CertIDCardLin = Utils.castView(view, R.id.CertIDCardLin, "field 'CertIDCardLin'", LinearLayout.class);
    view2131689780 = view;
    // DebouncingOnClickListener shares its enabled flag across all its instances, so rapid taps on
    // any two of these views deliver only the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten listeners call the same target.onClick, which has to tell the views apart by the
        // clicked view.
        target.onClick(clicked);
      }
    });
    target.certHeadimg = Utils.findRequiredViewAsType(source, R.id.cert_headimg, "field 'certHeadimg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.CertMyAddressLin, "field 'CertMyAddressLin' and method 'onClick'");
    target.CertMyAddressLin = Utils.castView(view, R.id.CertMyAddressLin, "field 'CertMyAddressLin'", LinearLayout.class);
    view2131689782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.myaddressText = Utils.findRequiredViewAsType(source, R.id.myaddressText, "field 'myaddressText'", TextView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CertEmailLin, "field 'CertEmailLin' and method 'onClick'");
    target.CertEmailLin = Utils.castView(view, R.id.CertEmailLin, "field 'CertEmailLin'", LinearLayout.class);
    view2131689784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.isOkUserInfo = Utils.findRequiredViewAsType(source, R.id.isOkUserInfo, "field 'isOkUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CertUserInfoLin, "field 'CertUserInfoLin' and method 'onClick'");
    target.CertUserInfoLin = Utils.castView(view, R.id.CertUserInfoLin, "field 'CertUserInfoLin'", LinearLayout.class);
    view2131689786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.isOkField = Utils.findRequiredViewAsType(source, R.id.isOkField, "field 'isOkField'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CertFieldLin, "field 'CertFieldLin' and method 'onClick'");
    target.CertFieldLin = Utils.castView(view, R.id.CertFieldLin, "field 'CertFieldLin'", LinearLayout.class);
    view2131689788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.isOkPhase = Utils.findRequiredViewAsType(source, R.id.isOkPhase, "field 'isOkPhase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CertPhaseLin, "field 'CertPhaseLin' and method 'onClick'");
    target.CertPhaseLin = Utils.castView(view, R.id.CertPhaseLin, "field 'CertPhaseLin'", LinearLayout.class);
    view2131689790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.isOkSingle = Utils.findRequiredViewAsType(source, R.id.isOkSingle, "field 'isOkSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CertSingleLin, "field 'CertSingleLin' and method 'onClick'");
    target.CertSingleLin = Utils.castView(view, R.id.CertSingleLin, "field 'CertSingleLin'", LinearLayout.class);
    view2131689792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.isOkAddress = Utils.findRequiredViewAsType(source, R.id.isOkAddress, "field 'isOkAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CertAddressLin, "field 'CertAddressLin' and method 'onClick'");
    target.CertAddressLin = Utils.castView(view, R.id.CertAddressLin, "field 'CertAddressLin'", LinearLayout.class);
    view2131689794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Unlike the row bindings above it, GoAddExample is cast to TextView, and no isOk-style
    // TextView is bound next to it.
    view = Utils.findRequiredView(source, R.id.GoAddExample, "field 'GoAddExample' and method 'onClick'");
    target.GoAddExample = Utils.castView(view, R.id.GoAddExample, "field 'GoAddExample'", TextView.class);
    view2131689796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The recycler view only gets a field; it has no click listener and so no cached View field.
    target.myExampleRecycle = Utils.findRequiredViewAsType(source, R.id.myExampleRecycle, "field 'myExampleRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goCommitCertText, "field 'goCommitCertText' and method 'onClick'");
    target.goCommitCertText = Utils.castView(view, R.id.goCommitCertText, "field 'goCommitCertText'", TextView.class);
    view2131689798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertMessActivity target = this.target;
    // Reads and checks the target before clearing it, so a second call finds null and throws
    // instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any code that reads these
    // fields after unbind gets null.
    target.certInfoTop = null;
    target.CertIDCardLin = null;
    target.certHeadimg = null;
    target.CertMyAddressLin = null;
    target.myaddressText = null;
    target.emailText = null;
    target.CertEmailLin = null;
    target.isOkUserInfo = null;
    target.CertUserInfoLin = null;
    target.isOkField = null;
    target.CertFieldLin = null;
    target.isOkPhase = null;
    target.CertPhaseLin = null;
    target.isOkSingle = null;
    target.CertSingleLin = null;
    target.isOkAddress = null;
    target.CertAddressLin = null;
    target.GoAddExample = null;
    target.myExampleRecycle = null;
    target.goCommitCertText = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the target activity.
    view2131689780.setOnClickListener(null);
    view2131689780 = null;
    view2131689782.setOnClickListener(null);
    view2131689782 = null;
    view2131689784.setOnClickListener(null);
    view2131689784 = null;
    view2131689786.setOnClickListener(null);
    view2131689786 = null;
    view2131689788.setOnClickListener(null);
    view2131689788 = null;
    view2131689790.setOnClickListener(null);
    view2131689790 = null;
    view2131689792.setOnClickListener(null);
    view2131689792 = null;
    view2131689794.setOnClickListener(null);
    view2131689794 = null;
    view2131689796.setOnClickListener(null);
    view2131689796 = null;
    view2131689798.setOnClickListener(null);
    view2131689798 = null;
  }
}
