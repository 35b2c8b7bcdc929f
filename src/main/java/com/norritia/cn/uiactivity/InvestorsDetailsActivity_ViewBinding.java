/*
 * Connects InvestorsDetailsActivity's annotated fields to the views of its layout and routes taps
 * on goCommitPro to the activity's onClick. The constructor looks up every view under the given
 * root and assigns it straight into the activity's package-visible fields. It also keeps the
 * clickable view so that unbind can later detach its listener and null every field. unbind can run
 * only once, and a second call throws.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.CustomCircleProgressBar;
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyTopBar;

public class InvestorsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so it also records whether unbinding has already happened.
   */
  private InvestorsDetailsActivity target;

  /**
   * Holds the goCommitPro view only so that unbind can remove the click listener set on it.
   */
  private View view2131689903;

  @UiThread
  public InvestorsDetailsActivity_ViewBinding(InvestorsDetailsActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestorsDetailsActivity_ViewBinding(final InvestorsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view is not the expected
    // type, so the layout and the fields must stay in step.
    target.inesDetailsTop = Utils.findRequiredViewAsType(source, R.id.inesDetailsTop, "field 'inesDetailsTop'", MyTopBar.class);
    target.touziPhotoImage = Utils.findRequiredViewAsType(source, R.id.touziPhotoImage, "field 'touziPhotoImage'", SimpleDraweeView.class);
    target.inesNameText = Utils.findRequiredViewAsType(source, R.id.inesNameText, "field 'inesNameText'", TextView.class);
    target.inesAddressText = Utils.findRequiredViewAsType(source, R.id.inesAddressText, "field 'inesAddressText'", TextView.class);
    target.amProgressbarOne = Utils.findRequiredViewAsType(source, R.id.am_progressbar_one, "field 'amProgressbarOne'", CustomCircleProgressBar.class);
    target.linRe = Utils.findRequiredViewAsType(source, R.id.linRe, "field 'linRe'", RelativeLayout.class);
    target.amProgressbarTwo = Utils.findRequiredViewAsType(source, R.id.am_progressbar_two, "field 'amProgressbarTwo'", CustomCircleProgressBar.class);
    target.inesDetailsInfo = Utils.findRequiredViewAsType(source, R.id.inesDetailsInfo, "field 'inesDetailsInfo'", TextView.class);
    target.inesDetailsLingyu = Utils.findRequiredViewAsType(source, R.id.inesDetailsLingyu, "field 'inesDetailsLingyu'", TextView.class);
    target.inesDetailsJieDuan = Utils.findRequiredViewAsType(source, R.id.inesDetailsJieDuan, "field 'inesDetailsJieDuan'", TextView.class);
    target.inesDetailsMoney = Utils.findRequiredViewAsType(source, R.id.inesDetailsMoney, "field 'inesDetailsMoney'", TextView.class);
    target.inesDetailsMoneyAddress = Utils.findRequiredViewAsType(source, R.id.inesDetailsMoneyAddress, "field 'inesDetailsMoneyAddress'", TextView.class);
    target.inesDetailsGridView = Utils.findRequiredViewAsType(source, R.id.inesDetailsGridView, "field 'inesDetailsGridView'", MyGridView.class);
    // goCommitPro is first fetched as a plain View because it needs both a typed field and a
    // listener. The description string names both so that error messages mention them.
    view = Utils.findRequiredView(source, R.id.goCommitPro, "field 'goCommitPro' and method 'onClick'");
    target.goCommitPro = Utils.castView(view, R.id.goCommitPro, "field 'goCommitPro'", TextView.class);
    view2131689903 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // then calls the activity's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorsDetailsActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeat call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inesDetailsTop = null;
    target.touziPhotoImage = null;
    target.inesNameText = null;
    target.inesAddressText = null;
    target.amProgressbarOne = null;
    target.linRe = null;
    target.amProgressbarTwo = null;
    target.inesDetailsInfo = null;
    target.inesDetailsLingyu = null;
    target.inesDetailsJieDuan = null;
    target.inesDetailsMoney = null;
    target.inesDetailsMoneyAddress = null;
    target.inesDetailsGridView = null;
    target.goCommitPro = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131689903.setOnClickListener(null);
    view2131689903 = null;
  }
}
