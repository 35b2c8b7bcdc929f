/*
 * Assigns the four bound view fields of IntergalRewardFragment from views found by id in the
 * inflated layout, and nulls them again on unbind. Construction fails if a required view is
 * missing or has another type, and unbind can run successfully only once.
 */
package com.norritia.cn.uiactivity.myintegra;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntergalRewardFragment_ViewBinding implements Unbinder {
  private IntergalRewardFragment target;

  /**
   * Each lookup's description string names the field in the error raised when its view is absent
   * or mistyped.
   */
  @UiThread
  public IntergalRewardFragment_ViewBinding(IntergalRewardFragment target, View source) {
    this.target = target;

    target.integalOkRecy = Utils.findRequiredViewAsType(source, R.id.integalOkRecy, "field 'integalOkRecy'", RecyclerView.class);
    target.integalOkRefresh = Utils.findRequiredViewAsType(source, R.id.integalOk_refresh, "field 'integalOkRefresh'", SmartRefreshLayout.class);
    target.show01 = Utils.findRequiredViewAsType(source, R.id.show01, "field 'show01'", ImageView.class);
    target.showNodataMoney = Utils.findRequiredViewAsType(source, R.id.showNodataMoney, "field 'showNodataMoney'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntergalRewardFragment target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views after its hierarchy is destroyed.
    target.integalOkRecy = null;
    target.integalOkRefresh = null;
    target.show01 = null;
    target.showNodataMoney = null;
  }
}
