/*
 * Connects TrainingActivity's five view fields to their views by id, attaches onViewClicked to
 * show01Image, and undoes both on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor searches any given root. Each lookup throws when a view
 * is missing or has the wrong type. The clickable view is kept in view2131690220 so that unbind
 * can remove its listener.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  private View view2131690220;

  @UiThread
  public TrainingActivity_ViewBinding(TrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingActivity_ViewBinding(TrainingActivity target, View source) {
    this.target = target;

    View view;
    target.myTrainingTopBar = Utils.findRequiredViewAsType(source, R.id.myTrainingTopBar, "field 'myTrainingTopBar'", MyTopBar.class);
    target.trainingRecy = Utils.findRequiredViewAsType(source, R.id.trainingRecy, "field 'trainingRecy'", RecyclerView.class);
    target.trainingRefresh = Utils.findRequiredViewAsType(source, R.id.training_refresh, "field 'trainingRefresh'", SmartRefreshLayout.class);
    // The view is found once and then cast, so the field and the click listener share the same
    // object.
    view = Utils.findRequiredView(source, R.id.show01Image, "field 'show01Image' and method 'onViewClicked'");
    target.show01Image = Utils.castView(view, R.id.show01Image, "field 'show01Image'", ImageView.class);
    view2131690220 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so rapid taps trigger only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTrainingTopBar = null;
    target.trainingRecy = null;
    target.trainingRefresh = null;
    target.show01Image = null;
    target.showNodataMoney = null;

    // The listener is removed so the view no longer calls back into the activity after unbinding.
    view2131690220.setOnClickListener(null);
    view2131690220 = null;
  }
}
