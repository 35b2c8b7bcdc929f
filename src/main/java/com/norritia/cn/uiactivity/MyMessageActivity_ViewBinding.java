/*
 * Looks up the top bar, tab strip and pager of MyMessageActivity by id and writes them into its
 * @BindView fields, searching the activity's decor view when no root view is given. A missing
 * view, or one of another type, throws with the field name in the message. unbind clears the three
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
    this.target = target;

    target.myMessageTop = Utils.findRequiredViewAsType(source, R.id.myMessageTop, "field 'myMessageTop'", MyTopBar.class);
    target.myMessageTitle = Utils.findRequiredViewAsType(source, R.id.myMessage_title, "field 'myMessageTitle'", TabLayout.class);
    target.myMessagePager = Utils.findRequiredViewAsType(source, R.id.myMessagePager, "field 'myMessagePager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    // Nulling target before the fields are cleared marks the binding as released, which is what
    // makes a repeat unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMessageTop = null;
    target.myMessageTitle = null;
    target.myMessagePager = null;
  }
}
