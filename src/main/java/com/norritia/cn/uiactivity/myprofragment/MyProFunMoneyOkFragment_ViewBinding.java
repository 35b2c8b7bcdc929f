/*
 * Finds the fragment's RecyclerView, SmartRefreshLayout, ImageView and empty-state RelativeLayout
 * by id and assigns them to its fields, then nulls all four in unbind. findRequiredViewAsType
 * throws when an id is missing from the layout or has the wrong type, so the layout must declare
 * all four views. The constructor must run on the UI thread, and a binding can be unbound only
 * once.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProFunMoneyOkFragment_ViewBinding implements Unbinder {
    private MyProFunMoneyOkFragment target;

    @UiThread
    public MyProFunMoneyOkFragment_ViewBinding(MyProFunMoneyOkFragment target, View source) {
        this.target = target;

        // Each lookup fails immediately with a message naming the field, rather than leaving a
        // null for the fragment to trip over later.
        target.proProFunMon02OKRecy = Utils.findRequiredViewAsType(source, R.id.proProFunMon02OKRecy, "field 'proProFunMon02OKRecy'", RecyclerView.class);
        target.myProFun_Mon02OKrefresh = Utils.findRequiredViewAsType(source, R.id.myProFun_Mon02OKrefresh, "field 'myProFun_Mon02OKrefresh'", SmartRefreshLayout.class);
        target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
        target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProFunMoneyOkFragment target = this.target;
        // Nulling this.target first makes a second unbind throw IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proProFunMon02OKRecy = null;
        target.myProFun_Mon02OKrefresh = null;
        target.show01 = null;
        target.showNodataMoney = null;
    }
}
