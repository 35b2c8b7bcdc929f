/*
 * Finds the fragment's RecyclerView, SmartRefreshLayout and empty-state RelativeLayout by id and
 * assigns them to its fields, then nulls them again in unbind. findRequiredViewAsType throws when
 * an id is absent from the layout or has another type, so the layout must declare all three views.
 * No click listeners are attached, so unbind has only fields to clear.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProFunMoneyFragment_ViewBinding implements Unbinder {
    private MyProFunMoneyFragment target;

    @UiThread
    public MyProFunMoneyFragment_ViewBinding(MyProFunMoneyFragment target, View source) {
        this.target = target;

        target.proProFunRecy = Utils.findRequiredViewAsType(source, R.id.proProFunRecy, "field 'proProFunRecy'", RecyclerView.class);
        target.myProFun_refresh = Utils.findRequiredViewAsType(source, R.id.myProFun_refresh, "field 'myProFun_refresh'", SmartRefreshLayout.class);
        target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProFunMoneyFragment target = this.target;
        // Nulling this.target before clearing the fields makes a second unbind throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proProFunRecy = null;
        target.myProFun_refresh = null;
        target.showNodataMoney = null;
    }
}
