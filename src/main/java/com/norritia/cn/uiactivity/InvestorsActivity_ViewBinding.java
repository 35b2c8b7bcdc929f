/*
 * Binds InvestorsActivity's header, tab, pager and divider views by id and routes clicks on the
 * left and right header views to the activity's onClick. The click listeners are
 * DebouncingOnClickListener instances, which ignore rapid repeat taps. The two clickable views are
 * kept in view2131689882 and view2131689883 so unbind can detach their listeners. After unbind the
 * target reference is null, and a second unbind throws.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class InvestorsActivity_ViewBinding implements Unbinder {
  private InvestorsActivity target;

  private View view2131689882;

  private View view2131689883;

  @UiThread
  public InvestorsActivity_ViewBinding(InvestorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestorsActivity_ViewBinding(final InvestorsActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView followed by castView, not findRequiredViewAsType, because the uncast
    // View reference is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.inves_left, "field 'invesLeft' and method 'onClick'");
    target.invesLeft = Utils.castView(view, R.id.inves_left, "field 'invesLeft'", ImageView.class);
    view2131689882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both header views forward to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inves_right, "field 'invesRight' and method 'onClick'");
    target.invesRight = Utils.castView(view, R.id.inves_right, "field 'invesRight'", TextView.class);
    view2131689883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inves_title = Utils.findRequiredViewAsType(source, R.id.inves_title, "field 'inves_title'", TabLayout.class);
    target.invesPager = Utils.findRequiredViewAsType(source, R.id.invesPager, "field 'invesPager'", ViewPager.class);
    // view_line03 is bound as a plain View with no cast; the activity uses it as the anchor when
    // showing the filter popup.
    target.view_line03 = Utils.findRequiredView(source, R.id.view_line03, "field 'view_line03'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invesLeft = null;
    target.invesRight = null;
    target.inves_title = null;
    target.invesPager = null;
    target.view_line03 = null;

    // Detaching the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
    view2131689883.setOnClickListener(null);
    view2131689883 = null;
  }
}
