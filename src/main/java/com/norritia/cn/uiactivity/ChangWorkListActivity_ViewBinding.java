/*
 * Butter Knife binding for ChangWorkListActivity: it finds each view of the activity's layout,
 * stores it in the matching activity field, and sends clicks on the two LinearLayout rows and the
 * commit button to the activity's onViewClicked. The constructor does all lookups at once and
 * stops with an exception if a required id is missing or its view has the wrong type. unbind
 * reverses the work and may run only once per binding: it nulls the activity fields and detaches
 * the three click listeners it set.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class ChangWorkListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ChangWorkListActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View view2131689802;

  private View view2131689804;

  private View view2131689807;

  @UiThread
  public ChangWorkListActivity_ViewBinding(ChangWorkListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangWorkListActivity_ViewBinding(final ChangWorkListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class; the quoted text names the field in that error.
    target.changworkListTopBar = Utils.findRequiredViewAsType(source, R.id.changworkListTopBar, "field 'changworkListTopBar'", MyTopBar.class);
    target.userworkName01 = Utils.findRequiredViewAsType(source, R.id.userworkName01, "field 'userworkName01'", EditText.class);
    target.userworkName02 = Utils.findRequiredViewAsType(source, R.id.userworkName02, "field 'userworkName02'", EditText.class);
    target.useSellworkS = Utils.findRequiredViewAsType(source, R.id.useSellworkS, "field 'useSellworkS'", TextView.class);
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.useSellLinworkS, "field 'useSellLinworkS' and method 'onViewClicked'");
    target.useSellLinworkS = Utils.castView(view, R.id.useSellLinworkS, "field 'useSellLinworkS'", LinearLayout.class);
    view2131689802 = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method, so the activity must tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.useSellworkE = Utils.findRequiredViewAsType(source, R.id.useSellworkE, "field 'useSellworkE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.useSellLinworkE, "field 'useSellLinworkE' and method 'onViewClicked'");
    target.useSellLinworkE = Utils.castView(view, R.id.useSellLinworkE, "field 'useSellLinworkE'", LinearLayout.class);
    view2131689804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editWorkCount = Utils.findRequiredViewAsType(source, R.id.editWorkCount, "field 'editWorkCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_addwork, "field 'commitAddwork' and method 'onViewClicked'");
    target.commitAddwork = Utils.castView(view, R.id.commit_addwork, "field 'commitAddwork'", Button.class);
    view2131689807 = view;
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
    ChangWorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above instead of
    // running again.
    this.target = null;

    target.changworkListTopBar = null;
    target.userworkName01 = null;
    target.userworkName02 = null;
    target.useSellworkS = null;
    target.useSellLinworkS = null;
    target.useSellworkE = null;
    target.useSellLinworkE = null;
    target.editWorkCount = null;
    target.commitAddwork = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    view2131689802.setOnClickListener(null);
    view2131689802 = null;
    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689807.setOnClickListener(null);
    view2131689807 = null;
  }
}
