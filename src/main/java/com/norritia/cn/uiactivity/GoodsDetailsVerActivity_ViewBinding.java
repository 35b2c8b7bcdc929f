/*
 * Binds the GoodsDetailsVerActivity layout to its fields. The constructor finds each required view
 * by id and casts it to the field's type. For the cart icon, the add-to-cart button and the buy
 * button it also installs a debouncing listener that calls the activity's onViewClicked. The three
 * clickable views are kept in their own fields so that unbind can later remove those listeners.
 * unbind may run once: it nulls the activity's view fields and this object's references, and
 * throws if called again.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.DragLayout;
import com.norritia.cn.customview.MyTopBar;

public class GoodsDetailsVerActivity_ViewBinding implements Unbinder {
  private GoodsDetailsVerActivity target;

  /**
   * With view2131689875 and view2131689876, holds the clickable views only for unbind. The
   * activity's own fields are nulled there before these are used.
   */
  private View view2131689873;

  private View view2131689875;

  private View view2131689876;

  @UiThread
  public GoodsDetailsVerActivity_ViewBinding(GoodsDetailsVerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsVerActivity_ViewBinding(final GoodsDetailsVerActivity target, View source) {
    this.target = target;

    View view;
    target.goodsDeVerticalTop = Utils.findRequiredViewAsType(source, R.id.goodsDeVerticalTop, "field 'goodsDeVerticalTop'", MyTopBar.class);
    target.draglayout = Utils.findRequiredViewAsType(source, R.id.draglayout, "field 'draglayout'", DragLayout.class);
    // Each clickable view is fetched once as a View, cast for the field, and reused for the
    // listener, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.goVerticalCar, "field 'goVerticalCar' and method 'onViewClicked'");
    target.goVerticalCar = Utils.castView(view, R.id.goVerticalCar, "field 'goVerticalCar'", ImageView.class);
    view2131689873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addShopVerticalCar, "field 'addShopVerticalCar' and method 'onViewClicked'");
    target.addShopVerticalCar = Utils.castView(view, R.id.addShopVerticalCar, "field 'addShopVerticalCar'", TextView.class);
    view2131689875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goBuyVerticalNow, "field 'goBuyVerticalNow' and method 'onViewClicked'");
    target.goBuyVerticalNow = Utils.castView(view, R.id.goBuyVerticalNow, "field 'goBuyVerticalNow'", TextView.class);
    view2131689876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewShowLin is a plain View field, so no cast is needed; the activity switches its
    // visibility by goods type.
    target.viewShowLin = Utils.findRequiredView(source, R.id.viewShowLin, "field 'viewShowLin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsVerActivity target = this.target;
    // target is the bound marker; once it is cleared, any further unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsDeVerticalTop = null;
    target.draglayout = null;
    target.goVerticalCar = null;
    target.addShopVerticalCar = null;
    target.goBuyVerticalNow = null;
    target.viewShowLin = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity, which they
    // captured as the final target parameter in the constructor.
    view2131689873.setOnClickListener(null);
    view2131689873 = null;
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
    view2131689876.setOnClickListener(null);
    view2131689876 = null;
  }
}
