/*
 * Connects ConfirmGoodsActivity's annotated fields to the views in its layout. It sends clicks on
 * the address row and the buy button to onViewClicked, and unbind clears all of these links again.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.customview.MyTopBar;

public class ConfirmGoodsActivity_ViewBinding implements Unbinder {
  private ConfirmGoodsActivity target;

  /**
   * The address row is kept here so that unbind can remove its click listener.
   */
  private View view2131689833;

  /**
   * The buy button is kept here for the same reason.
   */
  private View view2131689839;

  @UiThread
  public ConfirmGoodsActivity_ViewBinding(ConfirmGoodsActivity target) {
    // The window's decor view is used as the root, so the content view must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmGoodsActivity_ViewBinding(final ConfirmGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.confirmgoodsTop, "field 'myTopBar'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.confirmgoods_linear_address, "field 'linAddress' and method 'onViewClicked'");
    target.linAddress = Utils.castView(view, R.id.confirmgoods_linear_address, "field 'linAddress'", LinearLayout.class);
    view2131689833 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its re-enable step runs,
    // which damps double taps on these rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.confirmgoods_text_name, "field 'textName'", TextView.class);
    target.textTel = Utils.findRequiredViewAsType(source, R.id.confirmgoods_text_tel, "field 'textTel'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.confirmgoods_text_content, "field 'textAddress'", TextView.class);
    target.textSendType = Utils.findRequiredViewAsType(source, R.id.confirmgoods_text_type, "field 'textSendType'", TextView.class);
    target.editLiuYan = Utils.findRequiredViewAsType(source, R.id.confirmgoods_edit_liuyan, "field 'editLiuYan'", EditText.class);
    target.textPayMoney = Utils.findRequiredViewAsType(source, R.id.confirmgoods_text_paymoney, "field 'textPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmgoods_text_buynow, "field 'textBuyNow' and method 'onViewClicked'");
    target.textBuyNow = Utils.castView(view, R.id.confirmgoods_text_buynow, "field 'textBuyNow'", TextView.class);
    view2131689839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmgoods_recycle, "field 'confirmRecyclerView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmGoodsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopBar = null;
    target.linAddress = null;
    target.textName = null;
    target.textTel = null;
    target.textAddress = null;
    target.textSendType = null;
    target.editLiuYan = null;
    target.textPayMoney = null;
    target.textBuyNow = null;
    target.confirmRecyclerView = null;

    // Removing the listeners means the views no longer reference the activity through them.
    view2131689833.setOnClickListener(null);
    view2131689833 = null;
    view2131689839.setOnClickListener(null);
    view2131689839 = null;
  }
}
