/*
 * Binds MyResumeActivity's layout to its fields and sends clicks on eighteen views to its single
 * onViewClicked method. The constructor finds each view by resource id under a root view and
 * checks it against the field's declared type before storing it in the activity. For each
 * clickable view it also keeps the view in a field here and attaches a debouncing listener. unbind
 * reverses this: it nulls all forty-four activity fields, then removes each listener and drops the
 * kept view. It is allowed to run only once per binding object.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.norritia.cn.R;
import com.norritia.cn.customview.FunSwitchIsOpen;
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyListView;

/**
 * Implementing Unbinder lets the activity hold this object and call unbind when its views should
 * be released.
 */
public class MyResumeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyResumeActivity target;

  /**
   * Each listened field keeps the clicked view itself, so unbind can still remove the listener
   * after it has already nulled the matching activity field.
   */
  private View listenedAddMyResumeBack;

  private View listenedPreviewTextSure;

  private View listenedResumeHeadPhoto;

  private View listenedGoEditUsermess;

  private View listenedAddItemSellete;

  private View listenedGoEditUserWorkList;

  private View listenedGoEditUserStudy;

  private View listenedAddStudySellete;

  private View listenedGoAppraiseEdit;

  private View listenedAddJiNengSellete;

  private View listenedGoHelpWorkEdit;

  private View listenedAddHopeSellete;

  private View listenedGoMyImageEdit;

  private View listenedAddMyImageSellete;

  private View listenedGoMyCountEdit;

  private View listenedAddMyMessageSellete;

  private View listenedGoTargEdit;

  private View listenedAddMyTargellete;

  /**
   * Searches from the window's decor view, so the activity must have set its content view first or
   * every required lookup fails.
   */
  @UiThread
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains the layout. If an id is missing, or the view there has
   * the wrong type, binding stops with an exception. Fields assigned before the failing lookup
   * stay set and later ones stay null.
   */
  @UiThread
  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    // target is final so the anonymous listeners below can capture it and call back into the
    // activity.
    this.target = target;

    // view is reused by every clickable binding. It carries the found view through the cast, into
    // its listened field and onto the listener.
    View view;
    // The description names both the field and the click method, so a missing-view error says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.addMyResumeBack, "field 'addMyResumeBack' and method 'onViewClicked'");
    // castView throws if the view at this id is not an ImageView or a subclass of it.
    target.addMyResumeBack = Utils.castView(view, R.id.addMyResumeBack, "field 'addMyResumeBack'", ImageView.class);
    listenedAddMyResumeBack = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick. Every
    // clickable view here routes to the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so onViewClicked has to tell the eighteen sources apart
        // by its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does lookup and type check in one call.
    // They get no listened field because unbind has no listener to remove from them.
    target.resumeBackTitle = Utils.findRequiredViewAsType(source, R.id.resumeBack_title, "field 'resumeBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preview_text_sure, "field 'previewTextSure' and method 'onViewClicked'");
    target.previewTextSure = Utils.castView(view, R.id.preview_text_sure, "field 'previewTextSure'", TextView.class);
    listenedPreviewTextSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head photo is a Fresco SimpleDraweeView that also takes clicks. It is both stored in the
    // activity and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.resumeHeadPhoto, "field 'resumeHeadPhoto' and method 'onViewClicked'");
    target.resumeHeadPhoto = Utils.castView(view, R.id.resumeHeadPhoto, "field 'resumeHeadPhoto'", SimpleDraweeView.class);
    listenedResumeHeadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of seven display-only text fields. They are only assigned here and get no listeners.
    target.userSex = Utils.findRequiredViewAsType(source, R.id.userSex, "field 'userSex'", TextView.class);
    target.userHeightStudy = Utils.findRequiredViewAsType(source, R.id.userHeightStudy, "field 'userHeightStudy'", TextView.class);
    target.userWorkTime = Utils.findRequiredViewAsType(source, R.id.userWorkTime, "field 'userWorkTime'", TextView.class);
    target.useAge = Utils.findRequiredViewAsType(source, R.id.useAge, "field 'useAge'", TextView.class);
    target.useAddressCity = Utils.findRequiredViewAsType(source, R.id.useAddressCity, "field 'useAddressCity'", TextView.class);
    target.usePhone = Utils.findRequiredViewAsType(source, R.id.usePhone, "field 'usePhone'", TextView.class);
    target.useEmail = Utils.findRequiredViewAsType(source, R.id.useEmail, "field 'useEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goEditUsermess, "field 'goEditUsermess' and method 'onViewClicked'");
    target.goEditUsermess = Utils.castView(view, R.id.goEditUsermess, "field 'goEditUsermess'", TextView.class);
    listenedGoEditUsermess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userGoName = Utils.findRequiredViewAsType(source, R.id.userGoName, "field 'userGoName'", TextView.class);
    target.goTelPhoneUser = Utils.findRequiredViewAsType(source, R.id.goTelPhoneUser, "field 'goTelPhoneUser'", ImageView.class);
    target.userTranTypeText = Utils.findRequiredViewAsType(source, R.id.userTranTypeText, "field 'userTranTypeText'", TextView.class);
    // Clickable rows are typed as RelativeLayout, so the layout element at this id must be a
    // RelativeLayout or a subclass, or the cast throws.
    view = Utils.findRequiredView(source, R.id.addItemSellete, "field 'addItemSellete' and method 'onViewClicked'");
    target.addItemSellete = Utils.castView(view, R.id.addItemSellete, "field 'addItemSellete'", RelativeLayout.class);
    listenedAddItemSellete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyListView is a custom type. The layout has to declare that class, or a subclass of it, at
    // this id.
    target.addUserWorkShow = Utils.findRequiredViewAsType(source, R.id.addUserWorkShow, "field 'addUserWorkShow'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.goEditUserWorkList, "field 'goEditUserWorkList' and method 'onViewClicked'");
    target.goEditUserWorkList = Utils.castView(view, R.id.goEditUserWorkList, "field 'goEditUserWorkList'", TextView.class);
    listenedGoEditUserWorkList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userStudyShowLin = Utils.findRequiredViewAsType(source, R.id.userStudyShowLin, "field 'userStudyShowLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goEditUserStudy, "field 'goEditUserStudy' and method 'onViewClicked'");
    target.goEditUserStudy = Utils.castView(view, R.id.goEditUserStudy, "field 'goEditUserStudy'", TextView.class);
    listenedGoEditUserStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studyTimeSE = Utils.findRequiredViewAsType(source, R.id.studyTimeSE, "field 'studyTimeSE'", TextView.class);
    target.studyName01 = Utils.findRequiredViewAsType(source, R.id.studyName01, "field 'studyName01'", TextView.class);
    target.studyName02 = Utils.findRequiredViewAsType(source, R.id.studyName02, "field 'studyName02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addStudySellete, "field 'addStudySellete' and method 'onViewClicked'");
    target.addStudySellete = Utils.castView(view, R.id.addStudySellete, "field 'addStudySellete'", RelativeLayout.class);
    listenedAddStudySellete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goAppraiseEdit, "field 'goAppraiseEdit' and method 'onViewClicked'");
    target.goAppraiseEdit = Utils.castView(view, R.id.goAppraiseEdit, "field 'goAppraiseEdit'", TextView.class);
    listenedGoAppraiseEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addUserJiNengShow = Utils.findRequiredViewAsType(source, R.id.addUserJiNengShow, "field 'addUserJiNengShow'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.addJiNengSellete, "field 'addJiNengSellete' and method 'onViewClicked'");
    target.addJiNengSellete = Utils.castView(view, R.id.addJiNengSellete, "field 'addJiNengSellete'", RelativeLayout.class);
    listenedAddJiNengSellete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goHelpWorkEdit, "field 'goHelpWorkEdit' and method 'onViewClicked'");
    target.goHelpWorkEdit = Utils.castView(view, R.id.goHelpWorkEdit, "field 'goHelpWorkEdit'", TextView.class);
    listenedGoHelpWorkEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showHelpWorkLin = Utils.findRequiredViewAsType(source, R.id.showHelpWorkLin, "field 'showHelpWorkLin'", LinearLayout.class);
    target.hopeWorkName = Utils.findRequiredViewAsType(source, R.id.hopeWorkName, "field 'hopeWorkName'", TextView.class);
    target.hopeWorkName01 = Utils.findRequiredViewAsType(source, R.id.hopeWorkName01, "field 'hopeWorkName01'", TextView.class);
    target.hopeWorkName02 = Utils.findRequiredViewAsType(source, R.id.hopeWorkName02, "field 'hopeWorkName02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addHopeSellete, "field 'addHopeSellete' and method 'onViewClicked'");
    target.addHopeSellete = Utils.castView(view, R.id.addHopeSellete, "field 'addHopeSellete'", RelativeLayout.class);
    listenedAddHopeSellete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goMyImageEdit, "field 'goMyImageEdit' and method 'onViewClicked'");
    target.goMyImageEdit = Utils.castView(view, R.id.goMyImageEdit, "field 'goMyImageEdit'", TextView.class);
    listenedGoMyImageEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image area is checked against the custom MyGridView type, and the same cast rule
    // applies.
    target.addUserMyImage = Utils.findRequiredViewAsType(source, R.id.addUserMyImage, "field 'addUserMyImage'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.addMyImageSellete, "field 'addMyImageSellete' and method 'onViewClicked'");
    target.addMyImageSellete = Utils.castView(view, R.id.addMyImageSellete, "field 'addMyImageSellete'", RelativeLayout.class);
    listenedAddMyImageSellete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goMyCountEdit, "field 'goMyCountEdit' and method 'onViewClicked'");
    target.goMyCountEdit = Utils.castView(view, R.id.goMyCountEdit, "field 'goMyCountEdit'", TextView.class);
    listenedGoMyCountEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myMessageShow = Utils.findRequiredViewAsType(source, R.id.myMessageShow, "field 'myMessageShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addMyMessageSellete, "field 'addMyMessageSellete' and method 'onViewClicked'");
    target.addMyMessageSellete = Utils.castView(view, R.id.addMyMessageSellete, "field 'addMyMessageSellete'", RelativeLayout.class);
    listenedAddMyMessageSellete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goTargEdit, "field 'goTargEdit' and method 'onViewClicked'");
    target.goTargEdit = Utils.castView(view, R.id.goTargEdit, "field 'goTargEdit'", TextView.class);
    listenedGoTargEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // targMy_layout must be a FlexboxLayout from the flexbox library, not a plain layout, for this
    // type check to pass.
    target.targMy_layout = Utils.findRequiredViewAsType(source, R.id.targMy_layout, "field 'targMy_layout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.addMyTargellete, "field 'addMyTargellete' and method 'onViewClicked'");
    target.addMyTargellete = Utils.castView(view, R.id.addMyTargellete, "field 'addMyTargellete'", RelativeLayout.class);
    listenedAddMyTargellete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isShowLinMy = Utils.findRequiredViewAsType(source, R.id.isShowLinMy, "field 'isShowLinMy'", LinearLayout.class);
    // The last lookup, a custom FunSwitchIsOpen. It is only assigned here, so whatever it reports
    // back goes through the activity's own code.
    target.isShowMyMessResume = Utils.findRequiredViewAsType(source, R.id.isShowMyMessResume, "field 'isShowMyMessResume'", FunSwitchIsOpen.class);
  }

  /**
   * Call this at most once per binding. Afterwards every bound field in the activity reads null
   * and no view forwards clicks to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying the field into a local first lets the rest of the method use the activity while
    // this.target is already null.
    MyResumeActivity target = this.target;
    // A second call finds null here and throws, so fields and listeners are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops the view references it holds. Any activity code that
    // reads them after unbind sees null.
    target.addMyResumeBack = null;
    target.resumeBackTitle = null;
    target.previewTextSure = null;
    target.resumeHeadPhoto = null;
    target.userSex = null;
    target.userHeightStudy = null;
    target.userWorkTime = null;
    target.useAge = null;
    target.useAddressCity = null;
    target.usePhone = null;
    target.useEmail = null;
    target.goEditUsermess = null;
    target.userGoName = null;
    target.goTelPhoneUser = null;
    target.userTranTypeText = null;
    target.addItemSellete = null;
    target.addUserWorkShow = null;
    target.goEditUserWorkList = null;
    target.userStudyShowLin = null;
    target.goEditUserStudy = null;
    target.studyTimeSE = null;
    target.studyName01 = null;
    target.studyName02 = null;
    target.addStudySellete = null;
    target.goAppraiseEdit = null;
    target.addUserJiNengShow = null;
    target.addJiNengSellete = null;
    target.goHelpWorkEdit = null;
    target.showHelpWorkLin = null;
    target.hopeWorkName = null;
    target.hopeWorkName01 = null;
    target.hopeWorkName02 = null;
    target.addHopeSellete = null;
    target.goMyImageEdit = null;
    target.addUserMyImage = null;
    target.addMyImageSellete = null;
    target.goMyCountEdit = null;
    target.myMessageShow = null;
    target.addMyMessageSellete = null;
    target.goTargEdit = null;
    target.targMy_layout = null;
    target.addMyTargellete = null;
    target.isShowLinMy = null;
    target.isShowMyMessResume = null;

    // Removing each listener drops the anonymous class that captured the activity. These fields
    // are non-null here because the constructor either set all of them or threw before this object
    // existed.
    listenedAddMyResumeBack.setOnClickListener(null);
    listenedAddMyResumeBack = null;
    listenedPreviewTextSure.setOnClickListener(null);
    listenedPreviewTextSure = null;
    listenedResumeHeadPhoto.setOnClickListener(null);
    listenedResumeHeadPhoto = null;
    listenedGoEditUsermess.setOnClickListener(null);
    listenedGoEditUsermess = null;
    listenedAddItemSellete.setOnClickListener(null);
    listenedAddItemSellete = null;
    listenedGoEditUserWorkList.setOnClickListener(null);
    listenedGoEditUserWorkList = null;
    listenedGoEditUserStudy.setOnClickListener(null);
    listenedGoEditUserStudy = null;
    listenedAddStudySellete.setOnClickListener(null);
    listenedAddStudySellete = null;
    listenedGoAppraiseEdit.setOnClickListener(null);
    listenedGoAppraiseEdit = null;
    listenedAddJiNengSellete.setOnClickListener(null);
    listenedAddJiNengSellete = null;
    listenedGoHelpWorkEdit.setOnClickListener(null);
    listenedGoHelpWorkEdit = null;
    listenedAddHopeSellete.setOnClickListener(null);
    listenedAddHopeSellete = null;
    listenedGoMyImageEdit.setOnClickListener(null);
    listenedGoMyImageEdit = null;
    listenedAddMyImageSellete.setOnClickListener(null);
    listenedAddMyImageSellete = null;
    listenedGoMyCountEdit.setOnClickListener(null);
    listenedGoMyCountEdit = null;
    listenedAddMyMessageSellete.setOnClickListener(null);
    listenedAddMyMessageSellete = null;
    listenedGoTargEdit.setOnClickListener(null);
    listenedGoTargEdit = null;
    listenedAddMyTargellete.setOnClickListener(null);
    // The last kept view is released, leaving this object with no references to the activity or
    // its views.
    listenedAddMyTargellete = null;
  }
}
