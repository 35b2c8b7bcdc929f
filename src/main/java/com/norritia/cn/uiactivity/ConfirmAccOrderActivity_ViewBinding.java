/*
 * Connects ConfirmAccOrderActivity's ButterKnife-annotated fields and click method to the views in
 * its layout. The constructor finds each view by id, casts it to the field's type and assigns it
 * to the target. It also attaches debouncing listeners to the address row and the buy button that
 * forward to onViewClicked. unbind reverses all of this and can run only once per binding.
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

public class ConfirmAccOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ConfirmAccOrderActivity target;

    /**
     * Both clickable views are kept so unbind can detach their listeners after the target's fields
     * have been cleared.
     */
    private View view2131689822;
    private View view2131689831;

    @UiThread
    public ConfirmAccOrderActivity_ViewBinding(ConfirmAccOrderActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmAccOrderActivity_ViewBinding(final ConfirmAccOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.confirmACgoodsTop = Utils.findRequiredViewAsType(source, R.id.confirmACgoodsTop, "field 'confirmACgoodsTop'", MyTopBar.class);
        target.confirmACgoodsTextName = Utils.findRequiredViewAsType(source, R.id.confirmACgoods_text_name, "field 'confirmACgoodsTextName'", TextView.class);
        target.confirmACgoodsTextTel = Utils.findRequiredViewAsType(source, R.id.confirmACgoods_text_tel, "field 'confirmACgoodsTextTel'", TextView.class);
        target.confirmACgoodsTextContent = Utils.findRequiredViewAsType(source, R.id.confirmACgoods_text_content, "field 'confirmACgoodsTextContent'", TextView.class);
        // A single lookup serves both the field and the click binding, which is why the
        // description names the field and onViewClicked together.
        view = Utils.findRequiredView(source, R.id.confirmgoods_AC_address, "field 'confirmgoodsACAddress' and method 'onViewClicked'");
        target.confirmgoodsACAddress = Utils.castView(view, R.id.confirmgoods_AC_address, "field 'confirmgoodsACAddress'", LinearLayout.class);
        view2131689822 = view;
        // The debouncing listener collapses rapid repeated taps into one onViewClicked call, so a
        // double tap does not show the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.confirmgoodsRecycle = Utils.findRequiredViewAsType(source, R.id.confirmgoods_recycle, "field 'confirmgoodsRecycle'", MyListView.class);
        target.confirmgoodsTextType = Utils.findRequiredViewAsType(source, R.id.confirmgoods_text_type, "field 'confirmgoodsTextType'", TextView.class);
        target.payTvliuyan = Utils.findRequiredViewAsType(source, R.id.pay_tvliuyan, "field 'payTvliuyan'", TextView.class);
        target.confirmACgoodsEditLiuyan = Utils.findRequiredViewAsType(source, R.id.confirmACgoods_edit_liuyan, "field 'confirmACgoodsEditLiuyan'", EditText.class);
        target.confirmgoodsACPaymoney = Utils.findRequiredViewAsType(source, R.id.confirmgoods_AC_paymoney, "field 'confirmgoodsACPaymoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirmgoods_AC_buynow, "field 'confirmgoodsACBuynow' and method 'onViewClicked'");
        target.confirmgoodsACBuynow = Utils.castView(view, R.id.confirmgoods_AC_buynow, "field 'confirmgoodsACBuynow'", TextView.class);
        view2131689831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmAccOrderActivity target = this.target;
        // A second unbind throws here instead of touching views that have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmACgoodsTop = null;
        target.confirmACgoodsTextName = null;
        target.confirmACgoodsTextTel = null;
        target.confirmACgoodsTextContent = null;
        target.confirmgoodsACAddress = null;
        target.confirmgoodsRecycle = null;
        target.confirmgoodsTextType = null;
        target.payTvliuyan = null;
        target.confirmACgoodsEditLiuyan = null;
        target.confirmgoodsACPaymoney = null;
        target.confirmgoodsACBuynow = null;

        // Listeners are removed through the stored views, because the target's fields were already
        // set to null above.
        view2131689822.setOnClickListener(null);
        view2131689822 = null;
        view2131689831.setOnClickListener(null);
        view2131689831 = null;
    }
}
