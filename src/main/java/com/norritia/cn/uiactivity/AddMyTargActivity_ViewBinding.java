/*
 * Connects AddMyTargActivity's layout to its fields through ButterKnife. The back icon, the add
 * text and the submit button are each looked up, cast to their field type and given a debounced
 * listener that calls onClick with the clicked view; onClick then tells them apart by view id. The
 * recycler is only assigned. unbind nulls the fields, detaches the three listeners through the
 * saved view references, and throws if it is called a second time.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;

public class AddMyTargActivity_ViewBinding implements Unbinder {
  private AddMyTargActivity target;

  private View addMyTargBackView;

  private View addTargTextView;

  private View commitTargButView;

  @UiThread
  public AddMyTargActivity_ViewBinding(AddMyTargActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyTargActivity_ViewBinding(final AddMyTargActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout. A layout change that drops one of these ids therefore breaks construction rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.addMyTargBack, "field 'addMyTargBack' and method 'onClick'");
    target.addMyTargBack = Utils.castView(view, R.id.addMyTargBack, "field 'addMyTargBack'", ImageView.class);
    addMyTargBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTargText, "field 'addTargText' and method 'onClick'");
    target.addTargText = Utils.castView(view, R.id.addTargText, "field 'addTargText'", TextView.class);
    addTargTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler has no click binding, so it needs no saved view reference and is only nulled in
    // unbind.
    target.myTargRecycle = Utils.findRequiredViewAsType(source, R.id.myTargRecycle, "field 'myTargRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_targBut, "field 'commit_targBut' and method 'onClick'");
    target.commit_targBut = Utils.castView(view, R.id.commit_targBut, "field 'commit_targBut'", Button.class);
    commitTargButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMyTargActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMyTargBack = null;
    target.addTargText = null;
    target.myTargRecycle = null;
    target.commit_targBut = null;

    addMyTargBackView.setOnClickListener(null);
    addMyTargBackView = null;
    addTargTextView.setOnClickListener(null);
    addTargTextView = null;
    commitTargButView.setOnClickListener(null);
    commitTargButView = null;
  }
}
