/*
 * Connects seven view fields of MyBillsActivity to views in its layout and sends taps on the
 * refresh image and both title-bar controls to the activity's single onViewClicked(View), which
 * picks its action by view id. unbind clears the fields and removes the listeners. The
 * one-argument constructor looks up views under the activity's decor view. Each of the three
 * clickable views is also kept in a field of its own so its listener can be detached later.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBillsActivity_ViewBinding implements Unbinder {
    private MyBillsActivity target;
    private View myMoneyImageClickView;
    private View integalLeftClickView;
    private View integalRightClickView;

    @UiThread
    public MyBillsActivity_ViewBinding(MyBillsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBillsActivity_ViewBinding(final MyBillsActivity target, View source) {
        this.target = target;
        // Reused for each clickable lookup: the found view is cast into the activity field and
        // given a listener.
        View views;
        target.myMoneyListView = Utils.findRequiredViewAsType(source, R.id.myMoneyListView, "field 'myMoneyListView'", RecyclerView.class);
        target.myMoneyRefresh = Utils.findRequiredViewAsType(source, R.id.myMoney_refresh, "field 'myMoneyRefresh'", SmartRefreshLayout.class);
        views = Utils.findRequiredView(source, R.id.myMoneyImage, "field 'myMoneyImage' and method 'onViewClicked'");
        target.myMoneyImage = Utils.castView(views, R.id.myMoneyImage, "field 'myMoneyImage'", ImageView.class);
        myMoneyImageClickView = views;
        views.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so the activity can choose its action from the
                // view's id.
                target.onViewClicked(p0);
            }
        });
        target.myMoney = Utils.findRequiredViewAsType(source, R.id.myMoney, "field 'myMoney'", RelativeLayout.class);
        target.tvStickyHeaderView = Utils.findRequiredViewAsType(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'", TextView.class);
        // A missing id or wrong view type makes the lookup throw, and the message names both the
        // field and the method.
        views = Utils.findRequiredView(source, R.id.myIntegalbar_left, "field 'myIntegalbarLeft' and method 'onViewClicked'");
        target.myIntegalbarLeft = Utils.castView(views, R.id.myIntegalbar_left, "field 'myIntegalbarLeft'", ImageView.class);
        integalLeftClickView = views;
        views.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        views = Utils.findRequiredView(source, R.id.myIntegal_right, "field 'myIntegalRight' and method 'onViewClicked'");
        target.myIntegalRight = Utils.castView(views, R.id.myIntegal_right, "field 'myIntegalRight'", TextView.class);
        integalRightClickView = views;
        views.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MyBillsActivity target = this.target;
        // Bindings can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myMoneyListView = null;
        target.myMoneyRefresh = null;
        target.myMoneyImage = null;
        target.myMoney = null;
        target.tvStickyHeaderView = null;
        target.myIntegalbarLeft = null;
        target.myIntegalRight = null;

        // Removing each listener drops that view's reference to the activity.
        myMoneyImageClickView.setOnClickListener(null);
        myMoneyImageClickView = null;
        integalLeftClickView.setOnClickListener(null);
        integalLeftClickView = null;
        integalRightClickView.setOnClickListener(null);
        integalRightClickView = null;

    }
}
