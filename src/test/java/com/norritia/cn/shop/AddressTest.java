/*
 * Drives the delivery-address screens under Robolectric and checks the results against the test
 * backend's "address" table, which it reads directly. openAdd, fill and pickPlace work the
 * add/edit screen the same way the list's add button reaches it. The main test adds an address,
 * adds a second one, edits the first and deletes the second, all on one list activity. After each
 * step it hands the intent that the finished screen started back to the list's controller, which
 * reloads the list. The second test checks the validation toasts in the order the commit button
 * raises them.
 */
package com.norritia.cn.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.customview.whileview.WheelView;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AddAddressActivity;
import com.norritia.cn.uiactivity.DeliveryAddressActivity;
import com.norritia.cn.uiactivity.MyApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Addresses: listed, added with the province / city / area pickers, edited, made default, deleted. */
public class AddressTest extends ShopTestCase {

    /**
     * Reads the rows from the backend store, not from the screens, so assertions see what was
     * actually saved. The main test keeps one returned row and reads it again after later saves,
     * so it relies on that object reflecting those updates.
     */
    static List<JSONObject> addresses(String uid) {
        return TestBackend.backend().store().table("address").where("uid", uid);
    }

    /** The add screen as the list's add button opens it, with the city data loaded. */
    static AddAddressActivity openAdd(DeliveryAddressActivity list) {
        click(list.findViewById(R.id.deliaddress_btnadd));
        Intent next = shadowOf(list).getNextStartedActivity();
        // Asserts the add button targets the add screen, then builds that screen from the same
        // intent so its extras carry over.
        assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, next).setup().get();
        // Blocks until the application-wide city list is non-null, so later steps that use the
        // place picker run with the city data loaded.
        TestBackend.waitFor(() -> MyApp.getApplication().getAllCityList() != null);
        return add;
    }

    /**
     * Sets only the three text fields. The place comes from pickPlace and the default flag from
     * its own toggle, so both stay as they were.
     */
    static void fill(AddAddressActivity add, String name, String tel, String detail) {
        ((EditText) add.findViewById(R.id.addaddress_edit_name)).setText(name);
        ((EditText) add.findViewById(R.id.addaddress_edit_tel)).setText(tel);
        ((EditText) add.findViewById(R.id.addaddress_edit_detail)).setText(detail);
    }

    /** Picks the province and city by their places on the wheels (the area stays the city's first). */
    static void pickPlace(AddAddressActivity add, int province, int city) {
        click(add.findViewById(R.id.addaddress_text_place));
        // The picker is a popup window, so it is reached through the application shadow's latest
        // popup rather than through the activity's views.
        View picker = shadowOf(add.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.wheelView_province)).setCurrentItem(province);
        ((WheelView) picker.findViewById(R.id.wheelView_city)).setCurrentItem(city);
        // OK commits whatever the wheels show. The area wheel is not moved, so it keeps its
        // current item.
        picker.findViewById(R.id.btn_select_city_ok).performClick();
    }

    @Test
    public void addEditMakeDefaultAndDelete() {
        // Keeps the uid so the address table can be queried for this account.
        String uid = (String) TestBackend.logIn(RuntimeEnvironment.getApplication(), "13911110002", "abc12345").get("uid");
        // Keeps the controller, not just the activity, so later newIntent calls deliver the add
        // and edit screens' follow-up intents into this same list instance.
        ActivityController<DeliveryAddressActivity> controller =
                Robolectric.buildActivity(DeliveryAddressActivity.class).setup();
        DeliveryAddressActivity list = controller.get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.deliaddressreclcleview);
        // For an account with no addresses the load ends with the "no more data" toast. Waiting
        // for it means the zero count is a finished load, not an adapter that has not loaded yet.
        TestBackend.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getAdapter().getItemCount());

        AddAddressActivity add = openAdd(list);
        assertEquals("添加收货地址", text(add, R.id.addaddress_title));
        fill(add, "周杰", "13911110002", "香港中路 10 号");
        // Province wheel item 2 and city wheel item 1 must produce the place text asserted next.
        // The stored ids are then checked as one joined string, so a failure shows all four fields
        // at once.
        pickPlace(add, 2, 1);
        assertEquals("山东省青岛市市南区", text(add, R.id.addaddress_text_place));
        add.findViewById(R.id.addAddress_Defult).performClick();
        click(add.findViewById(R.id.commitMyAddress));
        TestBackend.waitFor(add::isFinishing);
        JSONObject first = addresses(uid).get(0);
        assertEquals("2486/2500/2501/1", first.getString("province") + "/" + first.getString("city") + "/"
                + first.getString("area") + "/" + first.getString("is_default"));

        // The add screen starts an activity as it finishes; passing that intent to the list
        // controller is what makes the list reload to one row.
        controller.newIntent(shadowOf(add).getNextStartedActivity());
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        add = openAdd(list);
        fill(add, "周杰", "13911110003", "人民路 1 号");
        pickPlace(add, 1, 1);
        add.findViewById(R.id.addAddress_Defult).performClick();
        click(add.findViewById(R.id.commitMyAddress));
        TestBackend.waitFor(add::isFinishing);
        // The second address was also marked default when saved, and the first row's flag now
        // reads "0", so saving a new default clears the older one.
        assertEquals("0", first.getString("is_default"));

        controller.newIntent(shadowOf(add).getNextStartedActivity());
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Lays the list out at a fixed 1080x1920 so view holders exist; without a layout,
        // findViewHolderForAdapterPosition has nothing to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View top = rows.findViewHolderForAdapterPosition(0).itemView;
        // The newer, default address sits at position 0, so the original address is at position 1.
        assertEquals("广东省深圳市南山区人民路 1 号", text(top, R.id.deliaddress_text_content));
        // The change button on the first address opens the screen in edit mode, with the title and
        // the place already filled in.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.deliaddress_text_change).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("修改收货地址", text(edit, R.id.addaddress_title));
        assertEquals("山东省青岛市市南区", text(edit, R.id.addaddress_text_place));
        ((EditText) edit.findViewById(R.id.addaddress_edit_name)).setText("周小杰");
        // One click on the toggle makes the first address default again; this is asserted together
        // with the new name.
        edit.findViewById(R.id.addAddress_Defult).performClick();
        click(edit.findViewById(R.id.commitMyAddress));
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("周小杰/1", first.getString("collect_name") + "/" + first.getString("is_default"));

        controller.newIntent(shadowOf(edit).getNextStartedActivity());
        // Waits until the renamed, now-default address is back at the top, which shows the list
        // reloaded after the edit.
        TestBackend.waitFor(() -> "周小杰".equals(text(rows.findViewHolderForAdapterPosition(0).itemView,
                R.id.deliaddress_text_name)));
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.deliaddress_text_change).performClick();
        edit = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // In edit mode this button leads to a delete confirmation dialog, which the next line
        // confirms.
        click(edit.findViewById(R.id.addaddress_text_sure));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteGoodsCommit).performClick();
        TestBackend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the renamed address is left.
        assertEquals(1, addresses(uid).size());
        assertEquals("周小杰", addresses(uid).get(0).getString("collect_name"));
    }

    @Test
    public void checksBeforeSaving() {
        // Logs in without keeping the uid, because this test only looks at toasts and the screen
        // state.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13911110002", "abc12345");
        DeliveryAddressActivity list = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        AddAddressActivity add = openAdd(list);
        // An empty form fails the name/phone check first. The toasts are read right after each
        // click without waitFor, so each check completes on the click itself.
        click(add.findViewById(R.id.commitMyAddress));
        assertEquals("请输入姓名、电话", ShadowToast.getTextOfLatestToast());
        // A 7-digit phone passes the empty check but fails the phone-number check.
        fill(add, "周杰", "1391111", "香港中路 10 号");
        click(add.findViewById(R.id.commitMyAddress));
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        // With valid text but no place chosen, the remaining check is the province/city/area
        // selection.
        fill(add, "周杰", "13911110002", "香港中路 10 号");
        click(add.findViewById(R.id.commitMyAddress));
        assertEquals("请选择所在省市区", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.addaddress_text_place));
        shadowOf(add.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_select_city_cancel).performClick();
        // Cancelling the picker leaves the place empty, and the screen stays open.
        assertEquals("", text(add, R.id.addaddress_text_place));
        assertTrue(!add.isFinishing());
    }
}
