/*
 * Binds ProjectCircle02Fragment to its layout. The constructor looks up each annotated view in the
 * source view and stores it in the fragment's field. For the ten clickable ids, it also installs a
 * listener that forwards to the fragment's onClick. Those clickable views are kept in this
 * object's own fields, so unbind can detach the listeners after it clears the fragment's fields.
 * The constructor runs on the UI thread and must finish before the fragment uses any bound field,
 * and unbind may be called only once.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ProjectCircle02Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProjectCircle02Fragment target;

  /**
   * References to the clickable views, held so unbind can remove their listeners after the
   * fragment's fields are set to null.
   */
  private View allNumberLinView;
  private View fengxianLinView;
  private View sendProLinView;
  private View otherMyMessView;
  private View serviceCenterView;
  private View dayMoreDataLinView;
  private View allProjectTextView;
  private View nowTimeTextView;
  private View moreMenberTextView;
  private View lanzhongSelTextView;

  @UiThread
  public ProjectCircle02Fragment_ViewBinding(final ProjectCircle02Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in the error message.
    target.refreshPull = Utils.findRequiredViewAsType(source, R.id.refreshPull, "field 'refreshPull'", SmartRefreshLayout.class);
    target.project02Banner = Utils.findRequiredViewAsType(source, R.id.project02_banner, "field 'project02Banner'", Banner.class);
    // A view that is also a click target is found once and cast separately for the field, and that
    // same View instance receives the listener.
    view = Utils.findRequiredView(source, R.id.allNumberLin, "field 'allNumberLin' and method 'onClick'");
    target.allNumberLin = Utils.castView(view, R.id.allNumberLin, "field 'allNumberLin'", LinearLayout.class);
    allNumberLinView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's handling has
    // re-enabled it, so a quick double tap opens one activity. Every listener funnels into the
    // single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fengxianLin, "field 'fengxianLin' and method 'onClick'");
    target.fengxianLin = Utils.castView(view, R.id.fengxianLin, "field 'fengxianLin'", LinearLayout.class);
    fengxianLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendProLin, "field 'sendProLin' and method 'onClick'");
    target.sendProLin = Utils.castView(view, R.id.sendProLin, "field 'sendProLin'", LinearLayout.class);
    sendProLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherMyMess, "field 'otherMyMess' and method 'onClick'");
    target.otherMyMess = Utils.castView(view, R.id.otherMyMess, "field 'otherMyMess'", LinearLayout.class);
    otherMyMessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceCenter, "field 'serviceCenter' and method 'onClick'");
    target.serviceCenter = Utils.castView(view, R.id.serviceCenter, "field 'serviceCenter'", LinearLayout.class);
    serviceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dayMoreDataLin, "field 'dayMoreDataLin' and method 'onClick'");
    target.dayMoreDataLin = Utils.castView(view, R.id.dayMoreDataLin, "field 'dayMoreDataLin'", LinearLayout.class);
    dayMoreDataLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that are not clickable are found and type-checked in one call.
    target.dayDataRecycle = Utils.findRequiredViewAsType(source, R.id.dayDataRecycle, "field 'dayDataRecycle'", RecyclerView.class);
    target.proCircList = Utils.findRequiredViewAsType(source, R.id.proCircList, "field 'proCircList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.allProjectText, "field 'allProjectText' and method 'onClick'");
    target.allProjectText = Utils.castView(view, R.id.allProjectText, "field 'allProjectText'", TextView.class);
    allProjectTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nowTimeText, "field 'nowTimeText' and method 'onClick'");
    target.nowTimeText = Utils.castView(view, R.id.nowTimeText, "field 'nowTimeText'", TextView.class);
    nowTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreMenberText, "field 'moreMenberText' and method 'onClick'");
    target.moreMenberText = Utils.castView(view, R.id.moreMenberText, "field 'moreMenberText'", TextView.class);
    moreMenberTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lanzhongSelText, "field 'lanzhongSelText' and method 'onClick'");
    target.lanzhongSelText = Utils.castView(view, R.id.lanzhongSelText, "field 'lanzhongSelText'", TextView.class);
    lanzhongSelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local so the field can be cleared first and the fragment's views set
    // to null through the local.
    ProjectCircle02Fragment target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshPull = null;
    target.project02Banner = null;
    target.allNumberLin = null;
    target.fengxianLin = null;
    target.sendProLin = null;
    target.otherMyMess = null;
    target.serviceCenter = null;
    target.dayMoreDataLin = null;
    target.dayDataRecycle = null;
    target.proCircList = null;
    target.allProjectText = null;
    target.nowTimeText = null;
    target.moreMenberText = null;
    target.lanzhongSelText = null;

    // Listeners are removed through the saved View references, because the fragment's fields were
    // just set to null and can no longer reach these views.
    allNumberLinView.setOnClickListener(null);
    allNumberLinView = null;
    fengxianLinView.setOnClickListener(null);
    fengxianLinView = null;
    sendProLinView.setOnClickListener(null);
    sendProLinView = null;
    otherMyMessView.setOnClickListener(null);
    otherMyMessView = null;
    serviceCenterView.setOnClickListener(null);
    serviceCenterView = null;
    dayMoreDataLinView.setOnClickListener(null);
    dayMoreDataLinView = null;
    allProjectTextView.setOnClickListener(null);
    allProjectTextView = null;
    nowTimeTextView.setOnClickListener(null);
    nowTimeTextView = null;
    moreMenberTextView.setOnClickListener(null);
    moreMenberTextView = null;
    lanzhongSelTextView.setOnClickListener(null);
    lanzhongSelTextView = null;
  }
}
