/*
 * Binds the fragment's city text, resume list and refresh layout from its root view and sends
 * clicks on the city text to onViewClicked. unbind clears those fields and detaches the click
 * listener; it may run only once, since a second call finds target null and throws.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalentAll02Fragment_ViewBinding implements Unbinder {
  private TalentAll02Fragment target;

  /**
   * The clicked view is kept so unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View view2131690566;

  @UiThread
  public TalentAll02Fragment_ViewBinding(final TalentAll02Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cityProText, "field 'cityProText' and method 'onViewClicked'");
    target.cityProText = Utils.castView(view, R.id.cityProText, "field 'cityProText'", TextView.class);
    view2131690566 = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.menberRecycle = Utils.findRequiredViewAsType(source, R.id.menberRecycle, "field 'menberRecycle'", ListView.class);
    target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentAll02Fragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityProText = null;
    target.menberRecycle = null;
    target.refreshview = null;

    view2131690566.setOnClickListener(null);
    view2131690566 = null;
  }
}
