/*
 * Wires a SettingActivity to its layout. The constructor looks up each required view by id and
 * stores it into the activity's fields. Seven of those views get a debounced click listener, and
 * all seven forward to the single onViewClicked(View), which must tell them apart by the clicked
 * view. The binding keeps its own reference to each clickable view so unbind can detach the
 * listeners later. Bind once after the content view is set and call unbind once; a second unbind
 * throws because target is already null.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private SettingActivity target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners; each is set in the
   * constructor right after its lookup.
   */
  private View view2131690187;

  private View view2131690175;

  private View view2131690177;

  private View view2131690179;

  private View view2131690183;

  private View view2131690181;

  private View view2131690185;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be
    // inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted description names the field in that error.
    target.goodsDetailsTop = Utils.findRequiredViewAsType(source, R.id.settingTop, "field 'goodsDetailsTop'", MyTopBar.class);
    target.img_passwd = Utils.findRequiredViewAsType(source, R.id.setting_passwd, "field 'img_passwd'", ImageView.class);
    target.lin_cache = Utils.findRequiredViewAsType(source, R.id.setting_linear__cache, "field 'lin_cache'", LinearLayout.class);
    target.img_company = Utils.findRequiredViewAsType(source, R.id.setting_company, "field 'img_company'", ImageView.class);
    target.text_connect = Utils.findRequiredViewAsType(source, R.id.setting_connect, "field 'text_connect'", TextView.class);
    target.img_help = Utils.findRequiredViewAsType(source, R.id.setting_help, "field 'img_help'", ImageView.class);
    target.text_version = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'text_version'", TextView.class);
    // Clickable views are fetched as plain View first, so the same object can be cast into the
    // activity field and also kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.backOut_login, "field 'backOut_login' and method 'onViewClicked'");
    target.backOut_login = Utils.castView(view, R.id.backOut_login, "field 'backOut_login'", Button.class);
    view2131690187 = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same handler with the clicked view passed in, so
        // onViewClicked has to branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userPassChang, "field 'userPassChang' and method 'onViewClicked'");
    target.userPassChang = Utils.castView(view, R.id.userPassChang, "field 'userPassChang'", LinearLayout.class);
    view2131690175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleanSave, "field 'cleanSave' and method 'onViewClicked'");
    target.cleanSave = Utils.castView(view, R.id.cleanSave, "field 'cleanSave'", LinearLayout.class);
    view2131690177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regardMes, "field 'regardMes' and method 'onViewClicked'");
    target.regardMes = Utils.castView(view, R.id.regardMes, "field 'regardMes'", LinearLayout.class);
    view2131690179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goHelp, "field 'goHelp' and method 'onViewClicked'");
    target.goHelp = Utils.castView(view, R.id.goHelp, "field 'goHelp'", LinearLayout.class);
    view2131690183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.telPhone, "field 'telPhone' and method 'onViewClicked'");
    target.telPhone = Utils.castView(view, R.id.telPhone, "field 'telPhone'", LinearLayout.class);
    view2131690181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkVersion, "field 'checkVersion' and method 'onViewClicked'");
    target.checkVersion = Utils.castView(view, R.id.checkVersion, "field 'checkVersion'", LinearLayout.class);
    view2131690185 = view;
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
    // The target is copied to a local and the field is nulled before clearing, so the state check
    // fails on any later call.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that reads these activity fields after unbind will see null.
    target.goodsDetailsTop = null;
    target.img_passwd = null;
    target.lin_cache = null;
    target.img_company = null;
    target.text_connect = null;
    target.img_help = null;
    target.text_version = null;
    target.backOut_login = null;
    target.userPassChang = null;
    target.cleanSave = null;
    target.regardMes = null;
    target.goHelp = null;
    target.telPhone = null;
    target.checkVersion = null;

    // Listeners are removed too, because each anonymous listener captures target and would keep
    // the activity reachable from its view.
    view2131690187.setOnClickListener(null);
    view2131690187 = null;
    view2131690175.setOnClickListener(null);
    view2131690175 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;
    view2131690179.setOnClickListener(null);
    view2131690179 = null;
    view2131690183.setOnClickListener(null);
    view2131690183 = null;
    view2131690181.setOnClickListener(null);
    view2131690181 = null;
    view2131690185.setOnClickListener(null);
    view2131690185 = null;
  }
}
