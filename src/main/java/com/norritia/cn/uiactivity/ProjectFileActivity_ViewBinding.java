/*
 * Binds ProjectFileActivity's top bar and its three document rows from a root view, and sends a
 * debounced click on any row to the activity's onViewClicked. It keeps a separate reference to
 * each row so unbind can detach the listeners after clearing the activity's fields. unbind throws
 * if called a second time.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class ProjectFileActivity_ViewBinding implements Unbinder {
  private ProjectFileActivity target;

  private View promiseLinClickView;
  private View moneyPlanLinClickView;
  private View feedbackPlanLinClickView;

  @UiThread
  public ProjectFileActivity_ViewBinding(ProjectFileActivity target) {
    // Searches from the window's decor view, which covers the whole content layout set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectFileActivity_ViewBinding(final ProjectFileActivity target, View source) {
    this.target = target;

    // The top bar gets no listener here; the activity registers itself on it in initData.
    target.relatedProTop = Utils.findRequiredViewAsType(source, R.id.relatedProTop, "field 'relatedProTop'", MyTopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.promiseLin, "field 'promiseLin' and method 'onViewClicked'");
    target.promiseLin = Utils.castView(view, R.id.promiseLin, "field 'promiseLin'", LinearLayout.class);
    promiseLinClickView = view;
    // One listener per row, each calling onViewClicked with the tapped view, which the activity
    // switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moneyPlanLin, "field 'moneyPlanLin' and method 'onViewClicked'");
    target.moneyPlanLin = Utils.castView(view, R.id.moneyPlanLin, "field 'moneyPlanLin'", LinearLayout.class);
    moneyPlanLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackPlanLin, "field 'feedbackPlanLin' and method 'onViewClicked'");
    target.feedbackPlanLin = Utils.castView(view, R.id.feedbackPlanLin, "field 'feedbackPlanLin'", LinearLayout.class);
    feedbackPlanLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the rest makes any later unbind call hit the exception above.
    this.target = null;

    target.relatedProTop = null;
    target.promiseLin = null;
    target.moneyPlanLin = null;
    target.feedbackPlanLin = null;

    // Detaching the listeners releases the reference to the activity that each one captured.
    promiseLinClickView.setOnClickListener(null);
    promiseLinClickView = null;
    moneyPlanLinClickView.setOnClickListener(null);
    moneyPlanLinClickView = null;
    feedbackPlanLinClickView.setOnClickListener(null);
    feedbackPlanLinClickView = null;
  }
}
