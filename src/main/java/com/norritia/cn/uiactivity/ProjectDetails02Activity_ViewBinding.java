/*
 * Finds the project-details screen's views in a root view and stores each one in its field on
 * ProjectDetails02Activity, so the activity can use them once this binder is built. Five of those
 * views also get a debounced click listener that passes the tapped view to the activity's single
 * onClick method. The binder keeps its own reference to each of those five so it can detach the
 * listener later. unbind reverses all of it, clearing the activity's fields and the listeners, and
 * may be called only once per binder.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.DragScrollDetailsLayout;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.NumTipSeekBar;
import com.youth.banner.Banner;

public class ProjectDetails02Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private ProjectDetails02Activity target;

  /**
   * Plain View references to the five clickable views, held apart from the activity's fields so
   * unbind can still remove their listeners after it has nulled those fields.
   */
  private View liuyanTextNumClickView;
  private View dianzanTextNumClickView;
  private View iGoZhiChiTextClickView;
  private View pinLinClickView;
  private View zanLinClickView;

  @UiThread
  public ProjectDetails02Activity_ViewBinding(ProjectDetails02Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole layout
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetails02Activity_ViewBinding(final ProjectDetails02Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view is not of the given class, so a layout change that drops or retypes one
    // of these views fails here rather than later with a null field.
    target.showTopLin = Utils.findRequiredViewAsType(source, R.id.showTopLin, "field 'showTopLin'", LinearLayout.class);
    target.pro2DetailsTop = Utils.findRequiredViewAsType(source, R.id.pro2DetailsTop, "field 'pro2DetailsTop'", MyTopBar.class);
    target.pro2Banner = Utils.findRequiredViewAsType(source, R.id.pro2_banner, "field 'pro2Banner'", Banner.class);
    target.pro2ImageHead = Utils.findRequiredViewAsType(source, R.id.pro2ImageHead, "field 'pro2ImageHead'", SimpleDraweeView.class);
    target.textSend2Name = Utils.findRequiredViewAsType(source, R.id.textSend2Name, "field 'textSend2Name'", TextView.class);
    target.sendAddressAndTime = Utils.findRequiredViewAsType(source, R.id.sendAddressAndTime, "field 'sendAddressAndTime'", TextView.class);
    target.send2ProTitle = Utils.findRequiredViewAsType(source, R.id.send2ProTitle, "field 'send2ProTitle'", TextView.class);
    target.send2ProMessage = Utils.findRequiredViewAsType(source, R.id.send2ProMessage, "field 'send2ProMessage'", TextView.class);
    target.nowMoneyNumText = Utils.findRequiredViewAsType(source, R.id.nowMoneyNumText, "field 'nowMoneyNumText'", TextView.class);
    target.nowMoneyBar = Utils.findRequiredViewAsType(source, R.id.nowMoneyBar, "field 'nowMoneyBar'", TextView.class);
    target.Pro2showBar = Utils.findRequiredViewAsType(source, R.id.Pro2showBar, "field 'Pro2showBar'", NumTipSeekBar.class);
    target.targtNumber = Utils.findRequiredViewAsType(source, R.id.targtNumber, "field 'targtNumber'", TextView.class);
    target.targtMenberNum = Utils.findRequiredViewAsType(source, R.id.targtMenberNum, "field 'targtMenberNum'", TextView.class);
    target.targtTimeText = Utils.findRequiredViewAsType(source, R.id.targtTimeText, "field 'targtTimeText'", TextView.class);
    target.headHeight = Utils.findRequiredViewAsType(source, R.id.headHeight, "field 'headHeight'", LinearLayout.class);
    target.changBgScroll = Utils.findRequiredViewAsType(source, R.id.changBgScroll, "field 'changBgScroll'", ScrollView.class);
    target.finanTablayout = Utils.findRequiredViewAsType(source, R.id.finanTablayout, "field 'finanTablayout'", TabLayout.class);
    target.finanViewpager = Utils.findRequiredViewAsType(source, R.id.finanViewpager, "field 'finanViewpager'", ViewPager.class);
    target.finanScrollView = Utils.findRequiredViewAsType(source, R.id.finanScrollView, "field 'finanScrollView'", DragScrollDetailsLayout.class);
    // Looked up as a plain View first so the same object can be both cast into the typed field and
    // given the click listener; the description names the method too, and that text is what an
    // error message would show.
    view = Utils.findRequiredView(source, R.id.liuyanTextNum, "field 'liuyanTextNum' and method 'onClick'");
    target.liuyanTextNum = Utils.castView(view, R.id.liuyanTextNum, "field 'liuyanTextNum'", TextView.class);
    liuyanTextNumClickView = view;
    // DebouncingOnClickListener ignores clicks that come in right after one it has just handled,
    // so a fast double tap reaches onClick once; the anonymous class captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick and pass the tapped view, so onClick has
        // to tell them apart from that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianzanTextNum, "field 'dianzanTextNum' and method 'onClick'");
    target.dianzanTextNum = Utils.castView(view, R.id.dianzanTextNum, "field 'dianzanTextNum'", TextView.class);
    dianzanTextNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iGoZhiChiText, "field 'iGoZhiChiText' and method 'onClick'");
    target.iGoZhiChiText = Utils.castView(view, R.id.iGoZhiChiText, "field 'iGoZhiChiText'", TextView.class);
    iGoZhiChiTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // changeZang is only bound, not made clickable, so it has no entry in unbind's listener
    // section.
    target.changeZang = Utils.findRequiredViewAsType(source, R.id.changeZang, "field 'changeZang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pinLin, "field 'pinLin' and method 'onClick'");
    target.pinLin = Utils.castView(view, R.id.pinLin, "field 'pinLin'", LinearLayout.class);
    pinLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanLin, "field 'zanLin' and method 'onClick'");
    target.zanLin = Utils.castView(view, R.id.zanLin, "field 'zanLin'", LinearLayout.class);
    zanLinClickView = view;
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
    ProjectDetails02Activity target = this.target;
    // A second call fails here because the first one nulled target; the local copy lets the rest
    // of the method clear the fields after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showTopLin = null;
    target.pro2DetailsTop = null;
    target.pro2Banner = null;
    target.pro2ImageHead = null;
    target.textSend2Name = null;
    target.sendAddressAndTime = null;
    target.send2ProTitle = null;
    target.send2ProMessage = null;
    target.nowMoneyNumText = null;
    target.nowMoneyBar = null;
    target.Pro2showBar = null;
    target.targtNumber = null;
    target.targtMenberNum = null;
    target.targtTimeText = null;
    target.headHeight = null;
    target.changBgScroll = null;
    target.finanTablayout = null;
    target.finanViewpager = null;
    target.finanScrollView = null;
    target.liuyanTextNum = null;
    target.dianzanTextNum = null;
    target.iGoZhiChiText = null;
    target.changeZang = null;
    target.pinLin = null;
    target.zanLin = null;

    // Removing each listener drops the listener's hold on the activity, so a view that outlives
    // the activity does not keep it in memory.
    liuyanTextNumClickView.setOnClickListener(null);
    liuyanTextNumClickView = null;
    dianzanTextNumClickView.setOnClickListener(null);
    dianzanTextNumClickView = null;
    iGoZhiChiTextClickView.setOnClickListener(null);
    iGoZhiChiTextClickView = null;
    pinLinClickView.setOnClickListener(null);
    pinLinClickView = null;
    zanLinClickView.setOnClickListener(null);
    zanLinClickView = null;
  }
}
