/*
 * Connects BuyProDetailsActivity's annotated view fields to the views in its layout and sends
 * clicks on seven clickable rows to the activity's onViewClicked. The constructor looks up every
 * view by id and assigns it to the matching activity field. It also keeps each clickable view in a
 * field of its own so that unbind can remove that view's listener later. unbind works once: it
 * clears every field and listener the constructor set, and a second call throws.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

/**
 * Holds the activity until unbind so the binding can reach its fields. The separate view fields
 * hold the clickable views because unbind clears the activity's fields before it removes the
 * listeners.
 */
public class BuyProDetailsActivity_ViewBinding implements Unbinder {
    private BuyProDetailsActivity target;
    /**
     * One field for each clickable view, each named by a number. unbind uses these fields to
     * detach the listeners.
     */
    private View view2131689771;
    private View view2131689772;
    private View view2131689776;
    private View view2131689778;
    private View view2131689773;
    private View view2131689774;
    private View view2131689775;

    /**
     * When only the activity is given, views are searched in its window's decor view, so the
     * content view must already be set.
     */
    @UiThread
    public BuyProDetailsActivity_ViewBinding(BuyProDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyProDetailsActivity_ViewBinding(final BuyProDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.buyProDetailsTop = Utils.findRequiredViewAsType(source, R.id.buyProDetailsTop, "field 'buyProDetailsTop'", MyTopBar.class);
        target.buyDetailsSimpe = Utils.findRequiredViewAsType(source, R.id.buyDetailsSimpe, "field 'buyDetailsSimpe'", SimpleDraweeView.class);
        target.buyDetaiText01 = Utils.findRequiredViewAsType(source, R.id.buyDetaiText01, "field 'buyDetaiText01'", TextView.class);
        target.buyDetaiText02 = Utils.findRequiredViewAsType(source, R.id.buyDetaiText02, "field 'buyDetaiText02'", TextView.class);
        target.buyDetaiText03 = Utils.findRequiredViewAsType(source, R.id.buyDetaiText03, "field 'buyDetaiText03'", TextView.class);
        target.buyDetaiText04 = Utils.findRequiredViewAsType(source, R.id.buyDetaiText04, "field 'buyDetaiText04'", TextView.class);
        target.buyProCountText = Utils.findRequiredViewAsType(source, R.id.buyProCountText, "field 'buyProCountText'", TextView.class);
        target.textMoney01 = Utils.findRequiredViewAsType(source, R.id.textMoney01, "field 'textMoney01'", TextView.class);
        target.textMoney01Show = Utils.findRequiredViewAsType(source, R.id.textMoney01Show, "field 'textMoney01Show'", TextView.class);
        target.textUserNameShow = Utils.findRequiredViewAsType(source, R.id.textUserNameShow, "field 'textUserNameShow'", TextView.class);
        target.textGoMoneyNum = Utils.findRequiredViewAsType(source, R.id.textGoMoneyNum, "field 'textGoMoneyNum'", TextView.class);
        target.textMoneyProportion = Utils.findRequiredViewAsType(source, R.id.textMoneyProportion, "field 'textMoneyProportion'", TextView.class);
        target.textComeMoneyNum = Utils.findRequiredViewAsType(source, R.id.textComeMoneyNum, "field 'textComeMoneyNum'", TextView.class);
        target.textMothTime = Utils.findRequiredViewAsType(source, R.id.textMothTime, "field 'textMothTime'", TextView.class);
        target.textFutrueTime = Utils.findRequiredViewAsType(source, R.id.textFutrueTime, "field 'textFutrueTime'", TextView.class);
        target.textFutrueNum = Utils.findRequiredViewAsType(source, R.id.textFutrueNum, "field 'textFutrueNum'", TextView.class);
        // A clickable view is first found as a plain View so the same reference can take the
        // listener, and then it is cast to LinearLayout for the activity field.
        view = Utils.findRequiredView(source, R.id.linShowBao001, "field 'linShowBao001' and method 'onViewClicked'");
        target.linShowBao001 = Utils.castView(view, R.id.linShowBao001, "field 'linShowBao001'", LinearLayout.class);
        view2131689771 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap leads
        // to one call of onViewClicked, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // linShowBao002 gets the same listener as the other rows; what a click does is left to the
        // activity's switch.
        view = Utils.findRequiredView(source, R.id.linShowBao002, "field 'linShowBao002' and method 'onViewClicked'");
        target.linShowBao002 = Utils.castView(view, R.id.linShowBao002, "field 'linShowBao002'", LinearLayout.class);
        view2131689772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goTelPhone, "field 'goTelPhone' and method 'onViewClicked'");
        target.goTelPhone = Utils.castView(view, R.id.goTelPhone, "field 'goTelPhone'", LinearLayout.class);
        view2131689776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goNowBuyPro, "field 'goNowBuyPro' and method 'onViewClicked'");
        target.goNowBuyPro = Utils.castView(view, R.id.goNowBuyPro, "field 'goNowBuyPro'", LinearLayout.class);
        view2131689778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lookLin001, "field 'lookLin001' and method 'onViewClicked'");
        target.lookLin001 = Utils.castView(view, R.id.lookLin001, "field 'lookLin001'", LinearLayout.class);
        view2131689773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lookLin002, "field 'lookLin002' and method 'onViewClicked'");
        target.lookLin002 = Utils.castView(view, R.id.lookLin002, "field 'lookLin002'", LinearLayout.class);
        view2131689774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lookLin003, "field 'lookLin003' and method 'onViewClicked'");
        target.lookLin003 = Utils.castView(view, R.id.lookLin003, "field 'lookLin003'", LinearLayout.class);
        view2131689775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // phoneBuy only displays the number, so it is bound without a listener.
        target.phoneBuy = Utils.findRequiredViewAsType(source, R.id.phoneBuy, "field 'phoneBuy'", TextView.class);
    }

    /**
     * Reading target into a local and then setting the field to null means a second call finds
     * null and throws IllegalStateException instead of clearing again. Overrides must call this
     * method because of CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        BuyProDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to the views in its layout.
        target.buyProDetailsTop = null;
        target.buyDetailsSimpe = null;
        target.buyDetaiText01 = null;
        target.buyDetaiText02 = null;
        target.buyDetaiText03 = null;
        target.buyDetaiText04 = null;
        target.buyProCountText = null;
        target.textMoney01 = null;
        target.textMoney01Show = null;
        target.textUserNameShow = null;
        target.textGoMoneyNum = null;
        target.textMoneyProportion = null;
        target.textComeMoneyNum = null;
        target.textMothTime = null;
        target.textFutrueTime = null;
        target.textFutrueNum = null;
        target.linShowBao001 = null;
        target.linShowBao002 = null;
        target.goTelPhone = null;
        target.goNowBuyPro = null;
        target.lookLin001 = null;
        target.lookLin002 = null;
        target.lookLin003 = null;
        target.phoneBuy = null;

        // Listeners are removed through the saved view fields because the activity fields were
        // cleared above. Each view field is then set to null as well.
        view2131689771.setOnClickListener(null);
        view2131689771 = null;
        view2131689772.setOnClickListener(null);
        view2131689772 = null;
        view2131689776.setOnClickListener(null);
        view2131689776 = null;
        view2131689778.setOnClickListener(null);
        view2131689778 = null;
        view2131689773.setOnClickListener(null);
        view2131689773 = null;
        view2131689774.setOnClickListener(null);
        view2131689774 = null;
        view2131689775.setOnClickListener(null);
        view2131689775 = null;
    }
}
