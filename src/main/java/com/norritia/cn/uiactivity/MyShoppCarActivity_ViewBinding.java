/*
 * Binds the activity's nine annotated view fields from a root view and sends clicks on three of
 * them to onViewClicked; unbind undoes all of it. The one-argument constructor uses the window's
 * decor view as the root, so the activity's content must already be set. A missing view, or one of
 * the wrong type, fails at bind time with the field named in the message.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

/**
 * Keeps the three clickable views so that unbind can detach their listeners after the target's
 * fields are nulled.
 */
public class MyShoppCarActivity_ViewBinding implements Unbinder {
  private MyShoppCarActivity target;

  private View allselView;

  private View commitOrderView;

  private View nodataMoneyView;

  @UiThread
  public MyShoppCarActivity_ViewBinding(MyShoppCarActivity target) {
    // The decor view contains the whole window content, so any id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShoppCarActivity_ViewBinding(final MyShoppCarActivity target, View source) {
    this.target = target;

    View view;
    target.ImfragmentTop = Utils.findRequiredViewAsType(source, R.id.ImfragmentTop, "field 'ImfragmentTop'", MyTopBar.class);
    target.myCarRecylistView = Utils.findRequiredViewAsType(source, R.id.myCarRecylistView, "field 'myCarRecylistView'", RecyclerView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.imgShopcard = Utils.findRequiredViewAsType(source, R.id.img_shopcard, "field 'imgShopcard'", ImageView.class);
    // Looked up once as a plain View so it can both be cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.shopcasr_allsel, "field 'shopcasrAllsel' and method 'onViewClicked'");
    target.shopcasrAllsel = Utils.castView(view, R.id.shopcasr_allsel, "field 'shopcasrAllsel'", LinearLayout.class);
    allselView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // finished being handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seleShopNum = Utils.findRequiredViewAsType(source, R.id.sele_shop_num, "field 'seleShopNum'", TextView.class);
    target.allMoneyGoSubmmit = Utils.findRequiredViewAsType(source, R.id.allMoneyGoSubmmit, "field 'allMoneyGoSubmmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goCommitOrder, "field 'goCommitOrder' and method 'onViewClicked'");
    target.goCommitOrder = Utils.castView(view, R.id.goCommitOrder, "field 'goCommitOrder'", TextView.class);
    commitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showNodataMoney, "field 'showNodataMoney' and method 'onViewClicked'");
    target.showNodataMoney = Utils.castView(view, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
    nodataMoneyView = view;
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
    MyShoppCarActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImfragmentTop = null;
    target.myCarRecylistView = null;
    target.textView2 = null;
    target.imgShopcard = null;
    target.shopcasrAllsel = null;
    target.seleShopNum = null;
    target.allMoneyGoSubmmit = null;
    target.goCommitOrder = null;
    target.showNodataMoney = null;

    // Listeners are removed so the views no longer reference the activity through them.
    allselView.setOnClickListener(null);
    allselView = null;
    commitOrderView.setOnClickListener(null);
    commitOrderView = null;
    nodataMoneyView.setOnClickListener(null);
    nodataMoneyView = null;
  }
}
