/*
 * Connects MoneyTrendActivity's annotated view fields to views in its layout and sends taps on the
 * no-data placeholder to onViewClicked, then undoes both in unbind. The one-argument constructor
 * looks up views under the activity's decor view, and the two-argument one under any given root.
 * Each lookup fails with an exception naming the field if the id is missing or the view has the
 * wrong type.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyTrendActivity_ViewBinding implements Unbinder {
    private MoneyTrendActivity target;
    /**
     * Kept so unbind can remove the click listener from this view.
     */
    private View showNodataMoneyClickView;

    @UiThread
    public MoneyTrendActivity_ViewBinding(MoneyTrendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyTrendActivity_ViewBinding(final MoneyTrendActivity target, View source) {
        this.target = target;

        target.moneyTrendTop = Utils.findRequiredViewAsType(source, R.id.moneyTrendTop, "field 'moneyTrendTop'", MyTopBar.class);
        target.moneyTrendRecy = Utils.findRequiredViewAsType(source, R.id.moneyTrendRecy, "field 'moneyTrendRecy'", RecyclerView.class);
        target.moneyTrendRefresh = Utils.findRequiredViewAsType(source, R.id.moneyTrend_refresh, "field 'moneyTrendRefresh'", SmartRefreshLayout.class);
        View view;
        // Looked up once and used for both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
        target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
        showNodataMoneyClickView = view;
        // The debouncing listener ignores a repeated tap that arrives before the first one has
        // been handled.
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
        MoneyTrendActivity target = this.target;
        // Bindings can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyTrendTop = null;
        target.moneyTrendRecy = null;
        target.moneyTrendRefresh = null;
        target.showNodataMoney = null;

        // Detaching the listener drops the view's reference to the activity.
        showNodataMoneyClickView.setOnClickListener(null);
        showNodataMoneyClickView = null;

    }
}
