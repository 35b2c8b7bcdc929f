/*
 * Wires a MyMes02Fragment to its inflated layout. The constructor looks up each required child of
 * the given root view by resource id and stores it into the matching fragment field. For the
 * clickable rows it also installs a debouncing click listener that forwards to the fragment's
 * single onClick(View), and it keeps those views in this object's own fields. unbind reverses all
 * of it: it clears the fragment's view fields, removes each listener and drops the stored views,
 * and it may run only once per binding. Construction must come before unbind, and fragment code
 * must not rely on the bound fields after unbind, because they are null then.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.PullToZoomScrollView;

/**
 * Implements the library's Unbinder interface so the owner can hold this object and release every
 * binding through a single unbind call.
 */
public class MyMes02Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, which sets it to null
   * and treats that null as its already-unbound marker.
   */
  private MyMes02Fragment target;

  /**
   * Each view field below holds one clickable view as it was found, so unbind can still clear its
   * listener after the fragment's own field for that view has been nulled.
   */
  private View view2131690674;

  private View view2131690675;

  private View view2131690459;

  private View view2131690461;

  private View view2131690463;

  private View view2131690465;

  private View view2131690467;

  private View view2131690468;

  private View view2131690474;

  private View view2131690475;

  private View view2131690476;

  private View view2131690477;

  private View view2131690478;

  private View view2131690479;

  private View view2131690480;

  private View view2131690469;

  private View view2131690470;

  private View view2131690472;

  /**
   * Must run on the main thread, with source being a root that contains every id used here. A
   * missing id makes the find call throw, with the quoted field description in its message, and a
   * view of the wrong class makes the cast step throw. A layout change that drops or retypes one
   * of these views therefore fails here at bind time instead of later.
   */
  @UiThread
  public MyMes02Fragment_ViewBinding(final MyMes02Fragment target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view: it is looked up once, cast into the
    // fragment field, remembered in the matching view field, then given its listener.
    View view;
    target.hebgImageShow = Utils.findRequiredViewAsType(source, R.id.hebgImageShow, "field 'hebgImageShow'", ImageView.class);
    target.myFragLiner08 = Utils.findRequiredViewAsType(source, R.id.myFragLiner08, "field 'myFragLiner08'", ImageView.class);
    // Clickable views are found untyped first so the same instance can be cast into the fragment
    // field and also stored as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.myFragLiner07, "field 'myFragLiner07' and method 'onClick'");
    target.myFragLiner07 = Utils.castView(view, R.id.myFragLiner07, "field 'myFragLiner07'", ImageView.class);
    view2131690674 = view;
    // The listener captures the final target, so it keeps the fragment reachable until unbind
    // removes it. DebouncingOnClickListener ignores a click that arrives while an earlier click
    // from any such listener is still pending re-enable on the main thread; otherwise it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same onClick, so the fragment has to tell the rows
        // apart by the view passed in.
        target.onClick(v);
      }
    });
    // Field and id names differ here: the field myFragmenPhoto is filled from
    // R.id.myFragmenPhotoHead, and that view must be a SimpleDraweeView or the cast throws.
    target.myFragmenPhoto = Utils.findRequiredViewAsType(source, R.id.myFragmenPhotoHead, "field 'myFragmenPhoto'", SimpleDraweeView.class);
    target.userIDStatus = Utils.findRequiredViewAsType(source, R.id.userIDStatus, "field 'userIDStatus'", TextView.class);
    target.userTrueNameStatus = Utils.findRequiredViewAsType(source, R.id.userTrueNameStatus, "field 'userTrueNameStatus'", TextView.class);
    // Likewise the field myFragmenPhotoNext comes from the id myFragmenPhoto_next, not from an id
    // matching its name.
    target.myFragmenPhotoNext = Utils.findRequiredViewAsType(source, R.id.myFragmenPhoto_next, "field 'myFragmenPhotoNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headImageAll, "field 'headImageAll' and method 'onClick'");
    target.headImageAll = Utils.castView(view, R.id.headImageAll, "field 'headImageAll'", LinearLayout.class);
    view2131690675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.entyNumLin, "field 'entyNumLin' and method 'onClick'");
    target.entyNumLin = Utils.castView(view, R.id.entyNumLin, "field 'entyNumLin'", LinearLayout.class);
    view2131690459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Text fields such as myMoneyText are bound without listeners; only the LinearLayout rows
    // around them receive clicks.
    target.myMoneyText = Utils.findRequiredViewAsType(source, R.id.myMoneyText, "field 'myMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myMoneyLin, "field 'myMoneyLin' and method 'onClick'");
    target.myMoneyLin = Utils.castView(view, R.id.myMoneyLin, "field 'myMoneyLin'", LinearLayout.class);
    view2131690461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myHelpText = Utils.findRequiredViewAsType(source, R.id.myHelpText, "field 'myHelpText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myHelpLin, "field 'myHelpLin' and method 'onClick'");
    target.myHelpLin = Utils.castView(view, R.id.myHelpLin, "field 'myHelpLin'", LinearLayout.class);
    view2131690463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myProText = Utils.findRequiredViewAsType(source, R.id.myProText, "field 'myProText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myProLin, "field 'myProLin' and method 'onClick'");
    target.myProLin = Utils.castView(view, R.id.myProLin, "field 'myProLin'", LinearLayout.class);
    view2131690465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCheckoutProLin, "field 'myCheckoutProLin' and method 'onClick'");
    target.myCheckoutProLin = Utils.castView(view, R.id.myCheckoutProLin, "field 'myCheckoutProLin'", LinearLayout.class);
    view2131690467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPeiXunLin, "field 'myPeiXunLin' and method 'onClick'");
    target.myPeiXunLin = Utils.castView(view, R.id.myPeiXunLin, "field 'myPeiXunLin'", LinearLayout.class);
    view2131690468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myQuanziLin, "field 'myQuanziLin' and method 'onClick'");
    target.myQuanziLin = Utils.castView(view, R.id.myQuanziLin, "field 'myQuanziLin'", LinearLayout.class);
    view2131690474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopCityLin, "field 'shopCityLin' and method 'onClick'");
    target.shopCityLin = Utils.castView(view, R.id.shopCityLin, "field 'shopCityLin'", LinearLayout.class);
    view2131690475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myShopCarLin, "field 'myShopCarLin' and method 'onClick'");
    target.myShopCarLin = Utils.castView(view, R.id.myShopCarLin, "field 'myShopCarLin'", LinearLayout.class);
    view2131690476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrderLin, "field 'myOrderLin' and method 'onClick'");
    target.myOrderLin = Utils.castView(view, R.id.myOrderLin, "field 'myOrderLin'", LinearLayout.class);
    view2131690477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySendMessageLin, "field 'mySendMessageLin' and method 'onClick'");
    target.mySendMessageLin = Utils.castView(view, R.id.mySendMessageLin, "field 'mySendMessageLin'", LinearLayout.class);
    view2131690478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myShareLin, "field 'myShareLin' and method 'onClick'");
    target.myShareLin = Utils.castView(view, R.id.myShareLin, "field 'myShareLin'", LinearLayout.class);
    view2131690479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySettingLin, "field 'mySettingLin' and method 'onClick'");
    target.mySettingLin = Utils.castView(view, R.id.mySettingLin, "field 'mySettingLin'", LinearLayout.class);
    view2131690480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The scroll container is bound as the app's PullToZoomScrollView type, so a plain ScrollView
    // at that id would fail the cast.
    target.secroll02ViewZoom = Utils.findRequiredViewAsType(source, R.id.secroll02ViewZoom, "field 'secroll02ViewZoom'", PullToZoomScrollView.class);
    target.myMarkNum = Utils.findRequiredViewAsType(source, R.id.myMarkNum, "field 'myMarkNum'", TextView.class);
    // A new clickable row needs all four steps used here, plus its own view field and the matching
    // two lines in unbind; without those lines its listener would outlive the binding.
    view = Utils.findRequiredView(source, R.id.myDeliveryProLin, "field 'myDeliveryProLin' and method 'onClick'");
    target.myDeliveryProLin = Utils.castView(view, R.id.myDeliveryProLin, "field 'myDeliveryProLin'", LinearLayout.class);
    view2131690469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comDeliveryProLin, "field 'comDeliveryProLin' and method 'onClick'");
    target.comDeliveryProLin = Utils.castView(view, R.id.comDeliveryProLin, "field 'comDeliveryProLin'", LinearLayout.class);
    view2131690470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comInevsLin, "field 'comInevsLin' and method 'onClick'");
    target.comInevsLin = Utils.castView(view, R.id.comInevsLin, "field 'comInevsLin'", LinearLayout.class);
    view2131690472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two divider views are bound as plain View, so no cast happens and any view class at
    // these ids is accepted.
    target.view_line111 = Utils.findRequiredView(source, R.id.view_line111, "field 'view_line111'");
    target.view_line000 = Utils.findRequiredView(source, R.id.view_line000, "field 'view_line000'");
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version, or the fields and
   * listeners are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method still
    // reaches the fragment while a second unbind call sees null and throws IllegalStateException.
    MyMes02Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be garbage-collected even if the fragment
    // outlives its layout. After this, any fragment code that reads these fields gets null.
    target.hebgImageShow = null;
    target.myFragLiner08 = null;
    target.myFragLiner07 = null;
    target.myFragmenPhoto = null;
    target.userIDStatus = null;
    target.userTrueNameStatus = null;
    target.myFragmenPhotoNext = null;
    target.headImageAll = null;
    target.entyNumLin = null;
    target.myMoneyText = null;
    target.myMoneyLin = null;
    target.myHelpText = null;
    target.myHelpLin = null;
    target.myProText = null;
    target.myProLin = null;
    target.myCheckoutProLin = null;
    target.myPeiXunLin = null;
    target.myQuanziLin = null;
    target.shopCityLin = null;
    target.myShopCarLin = null;
    target.myOrderLin = null;
    target.mySendMessageLin = null;
    target.myShareLin = null;
    target.mySettingLin = null;
    target.secroll02ViewZoom = null;
    target.myMarkNum = null;
    target.myDeliveryProLin = null;
    target.comDeliveryProLin = null;
    target.comInevsLin = null;
    target.view_line111 = null;
    target.view_line000 = null;

    // Listeners are removed through the stored views rather than the fragment fields, because
    // those fields were just nulled. Each listener holds the fragment, so removing it breaks that
    // reference, and the stored view is then dropped as well.
    view2131690674.setOnClickListener(null);
    view2131690674 = null;
    view2131690675.setOnClickListener(null);
    view2131690675 = null;
    view2131690459.setOnClickListener(null);
    view2131690459 = null;
    view2131690461.setOnClickListener(null);
    view2131690461 = null;
    view2131690463.setOnClickListener(null);
    view2131690463 = null;
    view2131690465.setOnClickListener(null);
    view2131690465 = null;
    view2131690467.setOnClickListener(null);
    view2131690467 = null;
    view2131690468.setOnClickListener(null);
    view2131690468 = null;
    view2131690474.setOnClickListener(null);
    view2131690474 = null;
    view2131690475.setOnClickListener(null);
    view2131690475 = null;
    view2131690476.setOnClickListener(null);
    view2131690476 = null;
    view2131690477.setOnClickListener(null);
    view2131690477 = null;
    view2131690478.setOnClickListener(null);
    view2131690478 = null;
    view2131690479.setOnClickListener(null);
    view2131690479 = null;
    view2131690480.setOnClickListener(null);
    view2131690480 = null;
    view2131690469.setOnClickListener(null);
    view2131690469 = null;
    view2131690470.setOnClickListener(null);
    view2131690470 = null;
    // This pair, like each pair above it, must stay matched one for one with a view field assigned
    // in the constructor; a field left unassigned there would make this call fail with a null
    // reference.
    view2131690472.setOnClickListener(null);
    view2131690472 = null;
  }
}
