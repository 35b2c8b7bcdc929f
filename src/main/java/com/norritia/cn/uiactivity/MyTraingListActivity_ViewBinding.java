/*
 * Assigns MyTraingListActivity's annotated fields from the views in its layout and sends clicks on
 * the image view to onViewClicked. The one-argument constructor searches the activity window's
 * decor view, and each lookup requires the view to exist and to have the expected type. unbind
 * nulls those fields, removes the click listener, and may be called only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTraingListActivity_ViewBinding implements Unbinder {
  private MyTraingListActivity target;

  /**
   * The image view is kept here so unbind can remove the click listener this class set on it.
   */
  private View myshow01ImageView;

  @UiThread
  public MyTraingListActivity_ViewBinding(MyTraingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTraingListActivity_ViewBinding(final MyTraingListActivity target, View source) {
    this.target = target;

    View view;
    target.myTrainingTopBar = Utils.findRequiredViewAsType(source, R.id.myTrainingTopBar, "field 'myTrainingTopBar'", MyTopBar.class);
    target.myTrainingRecy = Utils.findRequiredViewAsType(source, R.id.myTrainingRecy, "field 'myTrainingRecy'", RecyclerView.class);
    target.mytraRefresh = Utils.findRequiredViewAsType(source, R.id.mytra_refresh, "field 'mytraRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.myshow01Image, "field 'myshow01Image' and method 'onViewClicked'");
    target.myshow01Image = Utils.castView(view, R.id.myshow01Image, "field 'myshow01Image'", ImageView.class);
    myshow01ImageView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.myNodataMoney = Utils.findRequiredViewAsType(source, R.id.myNodataMoney, "field 'myNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTraingListActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTrainingTopBar = null;
    target.myTrainingRecy = null;
    target.mytraRefresh = null;
    target.myshow01Image = null;
    target.myNodataMoney = null;

    myshow01ImageView.setOnClickListener(null);
    myshow01ImageView = null;
  }
}
