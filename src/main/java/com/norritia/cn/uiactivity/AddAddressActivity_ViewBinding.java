/*
 * Binds the address-entry screen's views into AddAddressActivity's fields, sends clicks on four of
 * them to its onViewClicked handler, and undoes all of this in unbind. The constructor finds each
 * view under the given source view, casts it to the field's type and stores it on the target. The
 * four clickable views are also kept in this class so unbind can remove their listeners after the
 * target's fields are cleared. unbind works once per binding, because the first call clears the
 * target and a second call finds it gone.
 */
package com.norritia.cn.uiactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norritia.cn.R;
import com.norritia.cn.customview.FunSwitch;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AddAddressActivity target;

  /**
   * Clickable views are held here only so unbind can still reach them to remove their listeners
   * after the activity's fields are nulled.
   */
  private View view2131689735;

  private View view2131689742;

  private View view2131689746;

  private View view2131689737;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, if the id is not in the layout, so binding
    // stops here when the view is missing.
    view = Utils.findRequiredView(source, R.id.addaddress_img, "field 'img_back' and method 'onViewClicked'");
    target.img_back = Utils.castView(view, R.id.addaddress_img, "field 'img_back'", ImageView.class);
    view2131689735 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once. All four listeners call the same handler, which tells them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.addaddress_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commitMyAddress, "field 'commitMyAddress' and method 'onViewClicked'");
    target.commitMyAddress = Utils.castView(view, R.id.commitMyAddress, "field 'commitMyAddress'", TextView.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addaddress_text_sure, "field 'text_comfirm' and method 'onViewClicked'");
    target.text_comfirm = Utils.castView(view, R.id.addaddress_text_sure, "field 'text_comfirm'", TextView.class);
    view2131689737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.addaddress_edit_name, "field 'edit_name'", EditText.class);
    target.edit_tel = Utils.findRequiredViewAsType(source, R.id.addaddress_edit_tel, "field 'edit_tel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addaddress_text_place, "field 'text_place' and method 'onViewClicked'");
    target.text_place = Utils.castView(view, R.id.addaddress_text_place, "field 'text_place'", TextView.class);
    view2131689742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_detail = Utils.findRequiredViewAsType(source, R.id.addaddress_edit_detail, "field 'edit_detail'", EditText.class);
    target.addAddress_Defult = Utils.findRequiredViewAsType(source, R.id.addAddress_Defult, "field 'addAddress_Defult'", FunSwitch.class);
    target.showPOpRecy = Utils.findRequiredViewAsType(source, R.id.showPOpRecy, "field 'showPOpRecy'", RelativeLayout.class);
    target.showSelleteIS = Utils.findRequiredViewAsType(source, R.id.showSelleteIS, "field 'showSelleteIS'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind fails here, before any listener is detached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.textTitle = null;
    target.commitMyAddress = null;
    target.text_comfirm = null;
    target.edit_name = null;
    target.edit_tel = null;
    target.text_place = null;
    target.edit_detail = null;
    target.addAddress_Defult = null;
    target.showPOpRecy = null;
    target.showSelleteIS = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the activity.
    view2131689735.setOnClickListener(null);
    view2131689735 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689737.setOnClickListener(null);
    view2131689737 = null;
    view2131689742.setOnClickListener(null);
    view2131689742 = null;
  }
}
