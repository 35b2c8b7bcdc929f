/*
 * Binds the six annotated view fields of TrainingDetailsActivity by resource ID and clears them
 * again on unbind. The constructor must run after the activity's layout is set, because it looks
 * the views up in that layout.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class TrainingDetailsActivity_ViewBinding implements Unbinder {
    private TrainingDetailsActivity target;

    @UiThread
    public TrainingDetailsActivity_ViewBinding(TrainingDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // been called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingDetailsActivity_ViewBinding(TrainingDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type, and the error
        // message names the field.
        target.myTrainDetaTopBar = Utils.findRequiredViewAsType(source, R.id.myTrainDetaTopBar, "field 'myTrainDetaTopBar'", MyTopBar.class);
        target.tringTimeText = Utils.findRequiredViewAsType(source, R.id.tringTimeText, "field 'tringTimeText'", TextView.class);
        target.tringMoney = Utils.findRequiredViewAsType(source, R.id.tringMoney, "field 'tringMoney'", TextView.class);
        target.tringMenberNum = Utils.findRequiredViewAsType(source, R.id.tringMenberNum, "field 'tringMenberNum'", TextView.class);
        target.tringGoodText = Utils.findRequiredViewAsType(source, R.id.tringGoodText, "field 'tringGoodText'", TextView.class);
        target.tringRecondWeb = Utils.findRequiredViewAsType(source, R.id.tring_RecondWeb, "field 'tringRecondWeb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingDetailsActivity target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a failure in the lines below still counts as unbound.
        this.target = null;

        // After this, the activity's view fields are null, which is why onDestroy checks
        // tringRecondWeb before using it.
        target.myTrainDetaTopBar = null;
        target.tringTimeText = null;
        target.tringMoney = null;
        target.tringMenberNum = null;
        target.tringGoodText = null;
        target.tringRecondWeb = null;
    }
}
