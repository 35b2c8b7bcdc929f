/*
 * Binds the product-detail fragment's twelve view fields to views found by id in its root view.
 * Taps on the spec row and on the see-all-comments row go to the fragment's onViewClicked. The two
 * clickable views are kept so that unbind can detach their listeners. unbind clears every field
 * and may run only once.
 */
package com.norritia.cn.uiactivity.goodsfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.CountBar;
import com.norritia.cn.customview.MyListView;
import com.youth.banner.Banner;

public class GoodsFristFragment_ViewBinding implements Unbinder {
  private GoodsFristFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View selSpecMessLinerView;

  private View lookAllCommView;

  @UiThread
  public GoodsFristFragment_ViewBinding(final GoodsFristFragment target, View source) {
    this.target = target;

    View view;
    target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", Banner.class);
    target.tvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_price, "field 'tvGoodsDetailPrice'", TextView.class);
    target.gooSellNumber = Utils.findRequiredViewAsType(source, R.id.gooSellNumber, "field 'gooSellNumber'", TextView.class);
    target.goodSDetailsMess = Utils.findRequiredViewAsType(source, R.id.goodSDetailsMess, "field 'goodSDetailsMess'", TextView.class);
    target.goodSDetaHuodongText = Utils.findRequiredViewAsType(source, R.id.goodSDetaHuodongText, "field 'goodSDetaHuodongText'", TextView.class);
    target.goodsSpecMess = Utils.findRequiredViewAsType(source, R.id.goodsSpecMess, "field 'goodsSpecMess'", TextView.class);
    // For the clickable rows, the view is found first and then cast, because the plain View is
    // needed to attach the listener. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.selSpecMessLiner, "field 'selSpecMessLiner' and method 'onViewClicked'");
    target.selSpecMessLiner = Utils.castView(view, R.id.selSpecMessLiner, "field 'selSpecMessLiner'", LinearLayout.class);
    selSpecMessLinerView = view;
    // ButterKnife's debouncing listener ignores a repeated tap that arrives before the previous
    // one is handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addInteNumber = Utils.findRequiredViewAsType(source, R.id.add_inteNumber, "field 'addInteNumber'", CountBar.class);
    target.goodsAllData = Utils.findRequiredViewAsType(source, R.id.goodsAllData, "field 'goodsAllData'", RecyclerView.class);
    target.goodsDeVerList = Utils.findRequiredViewAsType(source, R.id.goodsDeVerList, "field 'goodsDeVerList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.lookAllComm, "field 'lookAllComm' and method 'onViewClicked'");
    target.lookAllComm = Utils.castView(view, R.id.lookAllComm, "field 'lookAllComm'", LinearLayout.class);
    lookAllCommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.goodsTypeDetails = Utils.findRequiredViewAsType(source, R.id.goodsTypeDetails, "field 'goodsTypeDetails'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFristFragment target = this.target;
    // A second unbind throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsDetailBanner = null;
    target.tvGoodsDetailPrice = null;
    target.gooSellNumber = null;
    target.goodSDetailsMess = null;
    target.goodSDetaHuodongText = null;
    target.goodsSpecMess = null;
    target.selSpecMessLiner = null;
    target.addInteNumber = null;
    target.goodsAllData = null;
    target.goodsDeVerList = null;
    target.lookAllComm = null;
    target.goodsTypeDetails = null;

    // The listeners are removed so the views no longer call into the fragment after its fields are
    // cleared.
    selSpecMessLinerView.setOnClickListener(null);
    selSpecMessLinerView = null;
    lookAllCommView.setOnClickListener(null);
    lookAllCommView = null;
  }
}
