/*
 * Looks up the views of a UserInfoActvity screen by resource id, stores them in the activity's
 * fields, and sends clicks on six of them to the activity's single onViewClicked method. The
 * constructor binds everything at once on the UI thread, and unbind clears the activity fields and
 * removes the six click listeners. The two are meant to be called once each, in that order. The
 * six view fields exist only so unbind can still reach the clickable views after the activity
 * fields are nulled.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class UserInfoActvity_ViewBinding implements Unbinder {
  private UserInfoActvity target;

  private View view2131690261;

  private View view2131690269;

  private View view2131690271;

  private View view2131690266;

  private View view2131690264;

  private View view2131690262;

  @UiThread
  public UserInfoActvity_ViewBinding(UserInfoActvity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActvity_ViewBinding(final UserInfoActvity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the given field description if the id is
    // missing or the view has another type. A layout change that drops or retypes a view therefore
    // breaks binding at once rather than later.
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.userinfoTop, "field 'myTopBar'", MyTopBar.class);
    // The view is looked up once, cast for the activity field, and also kept in view2131690261 for
    // unbind. The same pattern repeats for each clickable view below.
    view = Utils.findRequiredView(source, R.id.userinfo_headimg, "field 'img_headimg' and method 'onViewClicked'");
    target.img_headimg = Utils.castView(view, R.id.userinfo_headimg, "field 'img_headimg'", SimpleDraweeView.class);
    view2131690261 = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs. All six listeners
    // call the same method, which has to tell them apart by the view it is passed, for example by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_nickname = Utils.findRequiredViewAsType(source, R.id.userinfo_linear_nickname, "field 'lin_nickname'", LinearLayout.class);
    target.text_nickName = Utils.findRequiredViewAsType(source, R.id.userinfo_text_nickname, "field 'text_nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinfo_realname, "field 'text_headimg' and method 'onViewClicked'");
    target.text_headimg = Utils.castView(view, R.id.userinfo_realname, "field 'text_headimg'", TextView.class);
    view2131690269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_idcard = Utils.findRequiredViewAsType(source, R.id.userinfo_idcard, "field 'text_idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinfo_linear_place, "field 'lin_headimg' and method 'onViewClicked'");
    target.lin_headimg = Utils.castView(view, R.id.userinfo_linear_place, "field 'lin_headimg'", LinearLayout.class);
    view2131690271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTel = Utils.findRequiredViewAsType(source, R.id.userinfo_text_tel, "field 'textTel'", TextView.class);
    target.text_tuijian = Utils.findRequiredViewAsType(source, R.id.userinfo_tuijianperson, "field 'text_tuijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changNickName, "field 'changNickName' and method 'onViewClicked'");
    target.changNickName = Utils.castView(view, R.id.changNickName, "field 'changNickName'", LinearLayout.class);
    view2131690266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userinfo_Name = Utils.findRequiredViewAsType(source, R.id.userinfo_Name, "field 'userinfo_Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myJianLi, "field 'myJianLi' and method 'onViewClicked'");
    target.myJianLi = Utils.castView(view, R.id.myJianLi, "field 'myJianLi'", LinearLayout.class);
    view2131690264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.touziMenberLin, "field 'touziMenberLin' and method 'onViewClicked'");
    target.touziMenberLin = Utils.castView(view, R.id.touziMenberLin, "field 'touziMenberLin'", LinearLayout.class);
    view2131690262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touzirenMesss = Utils.findRequiredViewAsType(source, R.id.touzirenMesss, "field 'touzirenMesss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActvity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets these views be released even while the activity object is
    // still alive.
    target.myTopBar = null;
    target.img_headimg = null;
    target.lin_nickname = null;
    target.text_nickName = null;
    target.text_headimg = null;
    target.text_idcard = null;
    target.lin_headimg = null;
    target.textTel = null;
    target.text_tuijian = null;
    target.changNickName = null;
    target.userinfo_Name = null;
    target.myJianLi = null;
    target.touziMenberLin = null;
    target.touzirenMesss = null;

    // Listeners are removed through the kept view references because the matching activity fields
    // were already nulled above. Each listener captures the activity, so leaving them attached
    // would keep it reachable from the views.
    view2131690261.setOnClickListener(null);
    view2131690261 = null;
    view2131690269.setOnClickListener(null);
    view2131690269 = null;
    view2131690271.setOnClickListener(null);
    view2131690271 = null;
    view2131690266.setOnClickListener(null);
    view2131690266 = null;
    view2131690264.setOnClickListener(null);
    view2131690264 = null;
    view2131690262.setOnClickListener(null);
    view2131690262 = null;
  }
}
