/*
 * Looks up each view that PreviewMyResActivity needs in a view tree, stores it in the activity's
 * matching field, and routes clicks on the back image to the activity's onViewClicked. Both
 * constructors run every lookup at once, so the layout must already be in place when either is
 * called. unbind then clears every field and detaches the click listener, using the view kept from
 * construction. The binding holds the activity reference in between, and can be unbound only once.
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
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyListView;

/**
 * Implements Unbinder so the activity can hold this object and release all of its view references
 * with one unbind call.
 */
public class PreviewMyResActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, which is how a second unbind is detected.
   */
  private PreviewMyResActivity target;

  /**
   * Keeps the view that got the click listener, so unbind can remove the listener even after the
   * activity field pointing to it has been cleared.
   */
  private View view2131690047;

  @UiThread
  public PreviewMyResActivity_ViewBinding(PreviewMyResActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so the lookups can search any tree that contains the activity's
   * layout, not only its window.
   */
  @UiThread
  public PreviewMyResActivity_ViewBinding(final PreviewMyResActivity target, View source) {
    this.target = target;

    View view;
    // Fetches the view untyped first because the same view is both stored in a field and given a
    // listener; the description string names both uses in the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.LookMyResumeBack, "field 'LookMyResumeBack' and method 'onViewClicked'");
    // Casts to ImageView, failing with the field name in the message if the view with this id is
    // of another type.
    target.LookMyResumeBack = Utils.castView(view, R.id.LookMyResumeBack, "field 'LookMyResumeBack'", ImageView.class);
    // Saved before the listener is set, so the reference unbind relies on exists whenever a
    // listener does.
    view2131690047 = view;
    // The debouncing base class drops a click that arrives while an earlier one is still being
    // handled, so onViewClicked is not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, letting one handler in the activity tell which view was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups both finds and casts in one step; a missing id or a wrong view type
    // fails at this point, during construction, rather than later when the field is first used.
    target.resumeHeadPhoto = Utils.findRequiredViewAsType(source, R.id.resumeHeadPhoto, "field 'resumeHeadPhoto'", SimpleDraweeView.class);
    target.userGoName = Utils.findRequiredViewAsType(source, R.id.userGoName, "field 'userGoName'", TextView.class);
    target.showAddImagText = Utils.findRequiredViewAsType(source, R.id.showAddImagText, "field 'showAddImagText'", TextView.class);
    target.goEditUsermess = Utils.findRequiredViewAsType(source, R.id.goEditUsermess, "field 'goEditUsermess'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.userSex, "field 'userSex'", TextView.class);
    target.userHeightStudy = Utils.findRequiredViewAsType(source, R.id.userHeightStudy, "field 'userHeightStudy'", TextView.class);
    target.userWorkTime = Utils.findRequiredViewAsType(source, R.id.userWorkTime, "field 'userWorkTime'", TextView.class);
    target.useAge = Utils.findRequiredViewAsType(source, R.id.useAge, "field 'useAge'", TextView.class);
    target.useAddressCity = Utils.findRequiredViewAsType(source, R.id.useAddressCity, "field 'useAddressCity'", TextView.class);
    target.usePhone = Utils.findRequiredViewAsType(source, R.id.usePhone, "field 'usePhone'", TextView.class);
    target.useEmail = Utils.findRequiredViewAsType(source, R.id.useEmail, "field 'useEmail'", TextView.class);
    target.goEditUserWorkList = Utils.findRequiredViewAsType(source, R.id.goEditUserWorkList, "field 'goEditUserWorkList'", TextView.class);
    // MyListView and MyGridView are project views; the cast only checks that the layout really
    // declares these types at these ids.
    target.addUserWorkShow = Utils.findRequiredViewAsType(source, R.id.addUserWorkShow, "field 'addUserWorkShow'", MyListView.class);
    target.addItemSellete = Utils.findRequiredViewAsType(source, R.id.addItemSellete, "field 'addItemSellete'", RelativeLayout.class);
    target.goEditUserStudy = Utils.findRequiredViewAsType(source, R.id.goEditUserStudy, "field 'goEditUserStudy'", TextView.class);
    target.studyTimeSE = Utils.findRequiredViewAsType(source, R.id.studyTimeSE, "field 'studyTimeSE'", TextView.class);
    target.studyName01 = Utils.findRequiredViewAsType(source, R.id.studyName01, "field 'studyName01'", TextView.class);
    target.studyName02 = Utils.findRequiredViewAsType(source, R.id.studyName02, "field 'studyName02'", TextView.class);
    target.userStudyShowLin = Utils.findRequiredViewAsType(source, R.id.userStudyShowLin, "field 'userStudyShowLin'", LinearLayout.class);
    target.addStudySellete = Utils.findRequiredViewAsType(source, R.id.addStudySellete, "field 'addStudySellete'", RelativeLayout.class);
    target.goAppraiseEdit = Utils.findRequiredViewAsType(source, R.id.goAppraiseEdit, "field 'goAppraiseEdit'", TextView.class);
    target.addUserJiNengShow = Utils.findRequiredViewAsType(source, R.id.addUserJiNengShow, "field 'addUserJiNengShow'", MyListView.class);
    target.addJiNengSellete = Utils.findRequiredViewAsType(source, R.id.addJiNengSellete, "field 'addJiNengSellete'", RelativeLayout.class);
    target.goHelpWorkEdit = Utils.findRequiredViewAsType(source, R.id.goHelpWorkEdit, "field 'goHelpWorkEdit'", TextView.class);
    target.hopeWorkName = Utils.findRequiredViewAsType(source, R.id.hopeWorkName, "field 'hopeWorkName'", TextView.class);
    target.hopeWorkName01 = Utils.findRequiredViewAsType(source, R.id.hopeWorkName01, "field 'hopeWorkName01'", TextView.class);
    target.hopeWorkName02 = Utils.findRequiredViewAsType(source, R.id.hopeWorkName02, "field 'hopeWorkName02'", TextView.class);
    target.showHelpWorkLin = Utils.findRequiredViewAsType(source, R.id.showHelpWorkLin, "field 'showHelpWorkLin'", LinearLayout.class);
    target.addHopeSellete = Utils.findRequiredViewAsType(source, R.id.addHopeSellete, "field 'addHopeSellete'", RelativeLayout.class);
    target.goMyImageEdit = Utils.findRequiredViewAsType(source, R.id.goMyImageEdit, "field 'goMyImageEdit'", TextView.class);
    target.addUserMyImage = Utils.findRequiredViewAsType(source, R.id.addUserMyImage, "field 'addUserMyImage'", MyGridView.class);
    target.addMyImageSellete = Utils.findRequiredViewAsType(source, R.id.addMyImageSellete, "field 'addMyImageSellete'", RelativeLayout.class);
    target.goMyCountEdit = Utils.findRequiredViewAsType(source, R.id.goMyCountEdit, "field 'goMyCountEdit'", TextView.class);
    target.myMessageShow = Utils.findRequiredViewAsType(source, R.id.myMessageShow, "field 'myMessageShow'", TextView.class);
    target.addMyMessageSellete = Utils.findRequiredViewAsType(source, R.id.addMyMessageSellete, "field 'addMyMessageSellete'", RelativeLayout.class);
    target.goTelPhoneUser = Utils.findRequiredViewAsType(source, R.id.goTelPhoneUser, "field 'goTelPhoneUser'", ImageView.class);

    // These container views are bound separately from the content views above, but they follow the
    // same required-lookup rule.
    target.workListLinShow = Utils.findRequiredViewAsType(source, R.id.workListLinShow, "field 'workListLinShow'", LinearLayout.class);
    target.showWantWorkLin = Utils.findRequiredViewAsType(source, R.id.showWantWorkLin, "field 'showWantWorkLin'", LinearLayout.class);
    target.studyListShowLiN = Utils.findRequiredViewAsType(source, R.id.studyListShowLiN, "field 'studyListShowLiN'", LinearLayout.class);
    target.jiNSHowLin = Utils.findRequiredViewAsType(source, R.id.jiNSHowLin, "field 'jiNSHowLin'", LinearLayout.class);
    target.fengcaiShowLin = Utils.findRequiredViewAsType(source, R.id.fengcaiShowLin, "field 'fengcaiShowLin'", LinearLayout.class);
    target.ziwoShowLin = Utils.findRequiredViewAsType(source, R.id.ziwoShowLin, "field 'ziwoShowLin'", LinearLayout.class);
    // The two numbered fields are bound to two different ids and are independent views.
    target.showMustEdit01 = Utils.findRequiredViewAsType(source, R.id.showMustEdit01, "field 'showMustEdit01'", TextView.class);
    target.showMustEdit02 = Utils.findRequiredViewAsType(source, R.id.showMustEdit02, "field 'showMustEdit02'", TextView.class);

    target.userTranTypeText = Utils.findRequiredViewAsType(source, R.id.userTranTypeText, "field 'userTranTypeText'", TextView.class);
    target.goTargEdit = Utils.findRequiredViewAsType(source, R.id.goTargEdit, "field 'goTargEdit'", TextView.class);
    // FlexboxLayout comes from the Google flexbox library, so the layout must declare that class
    // at this id for the cast to succeed.
    target.targMy_layout = Utils.findRequiredViewAsType(source, R.id.targMy_layout, "field 'targMy_layout'", FlexboxLayout.class);
    target.addMyTargellete = Utils.findRequiredViewAsType(source, R.id.addMyTargellete, "field 'addMyTargellete'", RelativeLayout.class);
    target.myTargLin = Utils.findRequiredViewAsType(source, R.id.myTargLin, "field 'myTargLin'", LinearLayout.class);

  }

  /**
   * CallSuper means any subclass overriding unbind must still call this version, or the fields and
   * the listener would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so it can be cleared at once while the local is still used to
    // null the activity's fields.
    PreviewMyResActivity target = this.target;
    // Makes a second unbind fail loudly instead of quietly nulling fields of an activity that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so an exception in them still leaves this binding marked as
    // unbound.
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds the views once it
    // is unbound.
    target.LookMyResumeBack = null;
    target.resumeHeadPhoto = null;
    target.userGoName = null;
    target.showAddImagText = null;
    target.goEditUsermess = null;
    target.userSex = null;
    target.userHeightStudy = null;
    target.userWorkTime = null;
    target.useAge = null;
    target.useAddressCity = null;
    target.usePhone = null;
    target.useEmail = null;
    target.goEditUserWorkList = null;
    target.addUserWorkShow = null;
    target.addItemSellete = null;
    target.goEditUserStudy = null;
    target.studyTimeSE = null;
    target.studyName01 = null;
    target.studyName02 = null;
    target.userStudyShowLin = null;
    target.addStudySellete = null;
    target.goAppraiseEdit = null;
    target.addUserJiNengShow = null;
    target.addJiNengSellete = null;
    target.goHelpWorkEdit = null;
    target.hopeWorkName = null;
    target.hopeWorkName01 = null;
    target.hopeWorkName02 = null;
    target.showHelpWorkLin = null;
    target.addHopeSellete = null;
    target.goMyImageEdit = null;
    target.addUserMyImage = null;
    target.addMyImageSellete = null;
    target.goMyCountEdit = null;
    target.myMessageShow = null;
    target.addMyMessageSellete = null;
    target.goTelPhoneUser = null;
    target.workListLinShow = null;
    target.showWantWorkLin = null;
    target.studyListShowLiN = null;
    target.jiNSHowLin = null;
    target.fengcaiShowLin = null;
    target.ziwoShowLin = null;
    target.showMustEdit01 = null;
    target.showMustEdit02 = null;
    target.userTranTypeText = null;
    target.goTargEdit = null;
    target.targMy_layout = null;
    target.addMyTargellete = null;
    target.myTargLin = null;

    // Removes the listener through the saved reference, because LookMyResumeBack on the activity
    // was set to null just above.
    view2131690047.setOnClickListener(null);
    // Drops the last reference this binding holds to the view tree.
    view2131690047 = null;
  }
}
