/*
 * Connects the views of a ProjectDeActivity layout to that activity's fields and sends clicks on
 * two of them to its onViewClicked method, using Butter Knife. The constructor looks up each view
 * by id under the source root and casts it to its field's type. It keeps the two clickable views
 * so that unbind can detach their listeners. unbind can run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectDeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private ProjectDeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131690051;

  private View view2131690052;

  @UiThread
  public ProjectDeActivity_ViewBinding(ProjectDeActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDeActivity_ViewBinding(final ProjectDeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.projectDetailsTop = Utils.findRequiredViewAsType(source, R.id.projectDetailsTop, "field 'projectDetailsTop'", MyTopBar.class);
    target.proDetailsRecy = Utils.findRequiredViewAsType(source, R.id.proDetailsRecy, "field 'proDetailsRecy'", RecyclerView.class);
    target.proDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.proDetails_refresh, "field 'proDetailsRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.goShare, "field 'goShare' and method 'onViewClicked'");
    target.goShare = Utils.castView(view, R.id.goShare, "field 'goShare'", ImageView.class);
    view2131690051 = view;
    // Both listeners call the same onViewClicked with the clicked view, so the activity tells the
    // two apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goAddMoneyTo, "field 'goAddMoneyTo' and method 'onViewClicked'");
    target.goAddMoneyTo = Utils.castView(view, R.id.goAddMoneyTo, "field 'goAddMoneyTo'", TextView.class);
    view2131690052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.projectDetailsTop = null;
    target.proDetailsRecy = null;
    target.proDetailsRefresh = null;
    target.goShare = null;
    target.goAddMoneyTo = null;

    // Removing the listeners drops their references to the activity.
    view2131690051.setOnClickListener(null);
    view2131690051 = null;
    view2131690052.setOnClickListener(null);
    view2131690052 = null;
  }
}
