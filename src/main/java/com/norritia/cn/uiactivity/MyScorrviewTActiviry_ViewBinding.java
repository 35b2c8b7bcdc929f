/*
 * Binds MyScorrviewTActiviry's three labels, three marker views and ScrollView by id, and routes
 * clicks on the labels to its onViewClicked method. unbind reverses this once: it nulls the
 * activity's fields and removes the three listeners it kept views for.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class MyScorrviewTActiviry_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is caught.
   */
  private MyScorrviewTActiviry target;

  private View listenedText01;

  private View listenedText02;

  private View listenedText03;

  /**
   * Searches from the decor view, so setContentView must already have run for the required lookups
   * to succeed.
   */
  @UiThread
  public MyScorrviewTActiviry_ViewBinding(MyScorrviewTActiviry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScorrviewTActiviry_ViewBinding(final MyScorrviewTActiviry target, View source) {
    this.target = target;

    // Each label is found and cast to TextView, kept for later listener removal, and given a
    // debouncing listener that passes the clicked view to onViewClicked.
    View view;
    view = Utils.findRequiredView(source, R.id.text01, "field 'text01' and method 'onViewClicked'");
    target.text01 = Utils.castView(view, R.id.text01, "field 'text01'", TextView.class);
    listenedText01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text02, "field 'text02' and method 'onViewClicked'");
    target.text02 = Utils.castView(view, R.id.text02, "field 'text02'", TextView.class);
    listenedText02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text03, "field 'text03' and method 'onViewClicked'");
    target.text03 = Utils.castView(view, R.id.text03, "field 'text03'", TextView.class);
    listenedText03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The markers are bound as plain View with no cast, so any view type at these ids is accepted.
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
    target.view03 = Utils.findRequiredView(source, R.id.view03, "field 'view03'");
    target.goScorrInt = Utils.findRequiredViewAsType(source, R.id.goScorrInt, "field 'goScorrInt'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScorrviewTActiviry target = this.target;
    // A second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text01 = null;
    target.text02 = null;
    target.text03 = null;
    target.view01 = null;
    target.view02 = null;
    target.view03 = null;
    target.goScorrInt = null;

    // Clearing the listeners drops the anonymous classes holding the activity. These fields are
    // non-null because the constructor either set all three or threw.
    listenedText01.setOnClickListener(null);
    listenedText01 = null;
    listenedText02.setOnClickListener(null);
    listenedText02 = null;
    listenedText03.setOnClickListener(null);
    listenedText03 = null;
  }
}
