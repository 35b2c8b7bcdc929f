/*
 * Publishes a project through the single-screen path and then follows the file step. The form
 * fills two popup lists, a date, a city, an amount, a title, a description and a photo, then
 * submits. Afterwards the stored item is checked and the intent the form fired is followed to the
 * upload screen and on to the file-address screen. That screen must show an address built from the
 * new item id, copy it to the clipboard, and finally return to the main screen.
 */
package com.norritia.cn.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.SendProFileActivity;
import com.norritia.cn.uiactivity.SendProUpFileActivity;
import com.norritia.cn.uiactivity.SendProjectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The other publishing path: SendProjectActivity, then the project's files (SendProUpFileActivity, SendProFileActivity). */
public class SendProjectFilesTest extends AppTestCase {

    /**
     * Taps the row at `position` in the list of whichever popup was opened last, so each call must
     * follow the tap that opens its popup.
     */
    private static void choose(int position) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) pop.getContentView().findViewById(R.id.titleStrList);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void publishThenGetTheAddressForTheFiles() throws Exception {
        // Logs in as an existing account; the stored item is expected to carry uid "2".
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800000002", "any");
        SendProjectActivity send = Robolectric.buildActivity(SendProjectActivity.class).setup().get();
        TestBackend.waitFor(() -> ProjectScreens.loaded(send));
        ProjectScreens.click(send, R.id.addTypeSend);
        // The two list choices are expected back as trade_id "3" and son_id "3".
        choose(2);
        ProjectScreens.click(send, R.id.projectType);
        choose(1);
        ProjectScreens.click(send, R.id.addTimeSend);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 5 is June with Calendar's zero-based months: 30 June of next year.
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 5, 30);
        ProjectScreens.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        ProjectScreens.click(send, R.id.addsellAddress);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_select_city_ok).performClick();
        ((EditText) send.findViewById(R.id.addMoneySend)).setText("300000");
        ((EditText) send.findViewById(R.id.addTitleSend)).setText("社区健身房");
        ((EditText) send.findViewById(R.id.addCountSend)).setText("三百平米的二十四小时健身房。");
        ProjectScreens.click(send, R.id.yesAddHelpLin01);
        ((CheckBox) send.findViewById(R.id.seleteOpenCheck)).setChecked(true);
        ProjectScreens.pickPhoto(send, (RecyclerView) send.findViewById(R.id.relase_add_photos));
        ProjectScreens.click(send, R.id.myCommitProMes);
        TestBackend.waitFor(send::isFinishing);

        JSONObject item = ProjectScreens.rows("item", row -> "社区健身房".equals(row.getString("title"))).get(0);
        assertEquals("2", item.getString("uid"));
        assertEquals("1", item.getString("state"));
        // The typed "300000" is expected to be stored with two decimals.
        assertEquals("300000.00", item.getString("admin_money"));
        assertEquals("3", item.getString("trade_id"));
        assertEquals("3", item.getString("son_id"));
        assertEquals("2", item.getString("ensure_type"));
        // After submitting, the form starts the upload screen and hands it the new item's id.
        Intent next = shadowOf(send).getNextStartedActivity();
        assertEquals(item.getString("item_id"), next.getStringExtra("SendProFileItemID"));

        SendProUpFileActivity upload = Robolectric.buildActivity(SendProUpFileActivity.class, next).setup().get();
        ProjectScreens.click(upload, R.id.upLoadFileSel);
        SendProFileActivity files = Robolectric.buildActivity(SendProFileActivity.class,
                shadowOf(upload).getNextStartedActivity()).setup().get();
        // The address arrives asynchronously, so the test waits for non-empty text before reading
        // it.
        TestBackend.waitFor(() -> ((TextView) files.findViewById(R.id.showUrlText)).length() > 0);
        String url = ((TextView) files.findViewById(R.id.showUrlText)).getText().toString();
        // The address is the backend's base address plus "/item_file/" and the item id.
        assertEquals(TestBackend.start() + "/item_file/" + item.getString("item_id"), url);
        ProjectScreens.click(files, R.id.copyUrl);
        ClipboardManager clipboard = (ClipboardManager) files.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ProjectScreens.click(files, R.id.myOkUpLoad);
        // Confirming the dialog shows the wait-for-review toast and sends the user back to the
        // main screen.
        ProjectScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_changUp02));
        assertEquals("请等待项目审核", ShadowToast.getTextOfLatestToast());
        assertEquals(Main2Activity.class.getName(),
                shadowOf(files).getNextStartedActivity().getComponent().getClassName());
    }
}
