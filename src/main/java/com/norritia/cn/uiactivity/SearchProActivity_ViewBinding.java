/*
 * Connects a SearchProActivity's view fields to views looked up in a source view and sends clicks
 * on the clear control to the activity's onClick, then reverses both in unbind. The one-argument
 * constructor searches the activity's decor view, so the content view must already be set; every
 * lookup is required, so a missing id fails construction. unbind may run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.SearchEditText;

public class SearchProActivity_ViewBinding implements Unbinder {
  private SearchProActivity target;

  /**
   * Keeps the clickable view so unbind can still remove its listener after the activity's field
   * has been nulled.
   */
  private View view2131690104;

  @UiThread
  public SearchProActivity_ViewBinding(SearchProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProActivity_ViewBinding(final SearchProActivity target, View source) {
    this.target = target;

    View view;
    target.searchcontent = Utils.findRequiredViewAsType(source, R.id.searchcontent, "field 'searchcontent'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.search_clean, "field 'searchClean' and method 'onClick'");
    target.searchClean = Utils.castView(view, R.id.search_clean, "field 'searchClean'", TextView.class);
    view2131690104 = view;
    // The debouncing listener from ButterKnife drops rapid repeat clicks before calling onClick,
    // which takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.hotsearchrecycler = Utils.findRequiredViewAsType(source, R.id.hotsearchrecycler, "field 'hotsearchrecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProActivity target = this.target;
    // Nulling target first means a second unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchcontent = null;
    target.searchClean = null;
    target.hotsearchrecycler = null;

    view2131690104.setOnClickListener(null);
    view2131690104 = null;
  }
}
