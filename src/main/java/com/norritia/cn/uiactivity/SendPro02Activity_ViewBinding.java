/*
 * Binds the views of a project-sending form from a root view onto the fields of SendPro02Activity
 * and undoes that binding in unbind. Ten clickable views are wired to the activity's single
 * onClick(View) handler. The constructor looks up each view by id and casts it to the field's
 * declared type. For the clickable views it also keeps the View in a private field, so that unbind
 * can later remove the listener. The binding holds the activity in target from construction until
 * unbind, which may run only once.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.customview.MyTopBar;

public class SendPro02Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set in the constructor and nulled by unbind, which
   * treats null as the marker that unbinding has already happened.
   */
  private SendPro02Activity target;

  /**
   * Each of the ten View fields from here on keeps one clickable view found in the constructor, so
   * that unbind can clear its click listener. Nothing else reads these fields.
   */
  private View view2131690121;

  private View view2131690122;

  private View view2131690124;

  private View view2131690126;

  private View view2131690129;

  private View view2131690131;

  private View view2131690137;

  private View view2131690146;

  private View view2131690145;

  private View view2131690143;

  @UiThread
  public SendPro02Activity_ViewBinding(SendPro02Activity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's content
    // can be found. The window must already have its content view set, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPro02Activity_ViewBinding(final SendPro02Activity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between lookup, cast, storage and listener
    // registration.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // from source or the view is not of the given class. A layout missing any of these views
    // therefore fails at bind time rather than leaving a null field.
    target.sendPro002Top = Utils.findRequiredViewAsType(source, R.id.sendPro002Top, "field 'sendPro002Top'", MyTopBar.class);
    target.textTitle001 = Utils.findRequiredViewAsType(source, R.id.textTitle001, "field 'textTitle001'", TextView.class);
    target.proTypeList = Utils.findRequiredViewAsType(source, R.id.proTypeList, "field 'proTypeList'", MyListView.class);
    target.textTitle002 = Utils.findRequiredViewAsType(source, R.id.textTitle002, "field 'textTitle002'", TextView.class);
    target.sendProEditText = Utils.findRequiredViewAsType(source, R.id.sendProEditText, "field 'sendProEditText'", EditText.class);
    // Clickable views are first looked up untyped, so the same View object can both be cast into
    // the field and receive the listener. The description names the method too, so a failure
    // message points at both.
    view = Utils.findRequiredView(source, R.id.sendProAddress, "field 'sendProAddress' and method 'onClick'");
    target.sendProAddress = Utils.castView(view, R.id.sendProAddress, "field 'sendProAddress'", TextView.class);
    view2131690121 = view;
    // All clickable views share the activity's onClick(View) and pass the clicked view, so the
    // activity tells them apart by id. DebouncingOnClickListener drops rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showProTime, "field 'showProTime' and method 'onClick'");
    target.showProTime = Utils.castView(view, R.id.showProTime, "field 'showProTime'", TextView.class);
    view2131690122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle003 = Utils.findRequiredViewAsType(source, R.id.textTitle003, "field 'textTitle003'", TextView.class);
    target.image03Sel = Utils.findRequiredViewAsType(source, R.id.image03Sel, "field 'image03Sel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin03LinSel, "field 'lin03LinSel' and method 'onClick'");
    target.lin03LinSel = Utils.castView(view, R.id.lin03LinSel, "field 'lin03LinSel'", LinearLayout.class);
    view2131690124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image03Sel02 = Utils.findRequiredViewAsType(source, R.id.image03Sel02, "field 'image03Sel02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin03LinSel02, "field 'lin03LinSel02' and method 'onClick'");
    target.lin03LinSel02 = Utils.castView(view, R.id.lin03LinSel02, "field 'lin03LinSel02'", LinearLayout.class);
    view2131690126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle004 = Utils.findRequiredViewAsType(source, R.id.textTitle004, "field 'textTitle004'", TextView.class);
    target.image04Sel = Utils.findRequiredViewAsType(source, R.id.image04Sel, "field 'image04Sel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin04LinSel, "field 'lin04LinSel' and method 'onClick'");
    target.lin04LinSel = Utils.castView(view, R.id.lin04LinSel, "field 'lin04LinSel'", LinearLayout.class);
    view2131690129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image04Sel02 = Utils.findRequiredViewAsType(source, R.id.image04Sel02, "field 'image04Sel02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin04LinSel02, "field 'lin04LinSel02' and method 'onClick'");
    target.lin04LinSel02 = Utils.castView(view, R.id.lin04LinSel02, "field 'lin04LinSel02'", LinearLayout.class);
    view2131690131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle005 = Utils.findRequiredViewAsType(source, R.id.textTitle005, "field 'textTitle005'", TextView.class);
    // Photo grid from the bga photopicker library, bound like the other required views with no
    // listener attached here.
    target.imageSelPhotoLayout = Utils.findRequiredViewAsType(source, R.id.imageSelPhotoLayout, "field 'imageSelPhotoLayout'", BGASortableNinePhotoLayout.class);
    target.textTitle006 = Utils.findRequiredViewAsType(source, R.id.textTitle006, "field 'textTitle006'", TextView.class);
    target.addUserList = Utils.findRequiredViewAsType(source, R.id.addUserList, "field 'addUserList'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.addUserSelLin, "field 'addUserSelLin' and method 'onClick'");
    target.addUserSelLin = Utils.castView(view, R.id.addUserSelLin, "field 'addUserSelLin'", LinearLayout.class);
    view2131690137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle007 = Utils.findRequiredViewAsType(source, R.id.textTitle007, "field 'textTitle007'", TextView.class);
    target.proMessageEdit = Utils.findRequiredViewAsType(source, R.id.proMessageEdit, "field 'proMessageEdit'", EditText.class);
    target.seleteOkCheck = Utils.findRequiredViewAsType(source, R.id.seleteOkCheck, "field 'seleteOkCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.myGoCommitProMes, "field 'myGoCommitProMes' and method 'onClick'");
    target.myGoCommitProMes = Utils.castView(view, R.id.myGoCommitProMes, "field 'myGoCommitProMes'", TextView.class);
    view2131690146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myGoSaveProMes, "field 'myGoSaveProMes' and method 'onClick'");
    target.myGoSaveProMes = Utils.castView(view, R.id.myGoSaveProMes, "field 'myGoSaveProMes'", TextView.class);
    view2131690145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group is bound without a listener, so any change handling has to be set up by the
    // activity itself.
    target.rgroup = Utils.findRequiredViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.showSendHelp, "field 'showSendHelp' and method 'onClick'");
    target.showSendHelp = Utils.castView(view, R.id.showSendHelp, "field 'showSendHelp'", ImageView.class);
    view2131690143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. A second call then sees null and
    // throws, instead of nulling fields on an activity this binding no longer holds.
    SendPro02Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no view references after unbinding. Activity
    // code that touches these fields afterwards gets null.
    target.sendPro002Top = null;
    target.textTitle001 = null;
    target.proTypeList = null;
    target.textTitle002 = null;
    target.sendProEditText = null;
    target.sendProAddress = null;
    target.showProTime = null;
    target.textTitle003 = null;
    target.image03Sel = null;
    target.lin03LinSel = null;
    target.image03Sel02 = null;
    target.lin03LinSel02 = null;
    target.textTitle004 = null;
    target.image04Sel = null;
    target.lin04LinSel = null;
    target.image04Sel02 = null;
    target.lin04LinSel02 = null;
    target.textTitle005 = null;
    target.imageSelPhotoLayout = null;
    target.textTitle006 = null;
    target.addUserList = null;
    target.addUserSelLin = null;
    target.textTitle007 = null;
    target.proMessageEdit = null;
    target.seleteOkCheck = null;
    target.myGoCommitProMes = null;
    target.myGoSaveProMes = null;
    target.rgroup = null;
    target.showSendHelp = null;

    // Removing each listener drops the reference that the anonymous listener holds to the
    // activity. Each View field is then nulled.
    view2131690121.setOnClickListener(null);
    view2131690121 = null;
    view2131690122.setOnClickListener(null);
    view2131690122 = null;
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
    view2131690126.setOnClickListener(null);
    view2131690126 = null;
    view2131690129.setOnClickListener(null);
    view2131690129 = null;
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
    view2131690137.setOnClickListener(null);
    view2131690137 = null;
    view2131690146.setOnClickListener(null);
    view2131690146 = null;
    view2131690145.setOnClickListener(null);
    view2131690145 = null;
    view2131690143.setOnClickListener(null);
    view2131690143 = null;
  }
}
