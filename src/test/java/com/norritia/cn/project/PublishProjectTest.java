/*
 * Publishes projects through the two-step path: a terms screen that checks whether the user may
 * publish, then a long form submitted either for review or as a draft. fillForm drives every form
 * control the way a user would, including the city popup, the date dialog, the member dialog and a
 * picked photo. Each test then reads the item rows stored for the user to check what was saved.
 * The screens follow one another through the intents each one fires, which open() rebuilds into
 * activities.
 */
package com.norritia.cn.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyApp;
import com.norritia.cn.uiactivity.SendPro01Activity;
import com.norritia.cn.uiactivity.SendPro02Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Publishing a project through SendPro01Activity and SendPro02Activity. */
public class PublishProjectTest extends AppTestCase {

    /**
     * Shared by account creation and the login form, so the typed password matches the stored one.
     */
    private static final String PASSWORD = "abc12345";

    /**
     * Checks that the intent targets the expected screen before building it. asSubclass throws if
     * `screen` is not an Activity, and the result is cast back to T.
     */
    private static <T> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return screen.cast(Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), intent)
                .setup().get());
    }

    /** Fills the whole form as a user does; the title only when one is given. */
    private static void fillForm(SendPro02Activity form, String title) throws Exception {
        ListView types = (ListView) form.findViewById(R.id.proTypeList);
        // The form needs both its type list and the app's city list, which the city popup reads,
        // so it waits for both before tapping.
        TestBackend.waitFor(() -> types.getAdapter().getCount() > 0 && MyApp.getApplication().getAllCityList() != null);
        // Picks the second type; the review test expects trade_id "2" from it.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        if (title != null) {
            ((EditText) form.findViewById(R.id.sendProEditText)).setText(title);
        }
        ProjectScreens.click(form, R.id.sendProAddress);
        // Confirms the city popup without changing its preselected city.
        PopupWindow cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        cities.getContentView().findViewById(R.id.btn_select_city_ok).performClick();
        ProjectScreens.click(form, R.id.showProTime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, so this is 5 March of next year, a date that is always in
        // the future.
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 2, 5);
        ProjectScreens.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        ProjectScreens.click(form, R.id.lin03LinSel);
        ProjectScreens.click(form, R.id.lin04LinSel02);
        ProjectScreens.click(form, R.id.addUserSelLin);
        // The member entered in this dialog is what the review test later reads back as the first
        // core_name.
        Dialog member = ShadowDialog.getLatestDialog();
        ((EditText) member.findViewById(R.id.addNameText)).setText("陈静");
        ((EditText) member.findViewById(R.id.addUserMesText)).setText("店长");
        ((EditText) member.findViewById(R.id.editUserOther)).setText("咖啡师八年");
        ProjectScreens.click(member.findViewById(R.id.btn_addUser02));
        ((EditText) form.findViewById(R.id.proMessageEdit)).setText("写字楼底商的精品咖啡馆。");
        ((RadioGroup) form.findViewById(R.id.rgroup)).check(R.id.ch2);
        ((CheckBox) form.findViewById(R.id.seleteOkCheck)).setChecked(true);
        // The photo is picked last; the review test expects its stored path to start with the
        // backend's upload address.
        ProjectScreens.pickPhoto(form, (RecyclerView) form.findViewById(R.id.imageSelPhotoLayout));
    }

    private static List<JSONObject> itemsOf(String uid) {
        // Every item row stored for the user, in table order.
        return ProjectScreens.rows("item", row -> uid.equals(row.getString("uid")));
    }

    @Test
    public void middleButtonLogsInThenSubmitsAProjectForReview() throws Exception {
        // The account exists but is not logged in, so the first tap on the middle button has to go
        // through login.
        String uid = TestBackend.backend().users().create("13912340013", PASSWORD).getString("uid");
        // One earlier support is what lets this user pass the publish check on the terms screen.
        ProjectScreens.support(uid, "2", "200.00");

        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ProjectScreens.click(main, R.id.fab);
        ChenLoginActivity login = open(ChenLoginActivity.class, shadowOf(main).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.login_user)).setText("13912340013");
        ((EditText) login.findViewById(R.id.login_pwd)).setText(PASSWORD);
        ProjectScreens.click(login, R.id.btn_login);
        // A successful login finishes the login screen and starts a fresh main screen, which is
        // built next.
        TestBackend.waitFor(login::isFinishing);
        main = open(Main2Activity.class, shadowOf(login).getNextStartedActivity());
        // Clears earlier toasts so that the null check below sees only what the terms screen
        // showed.
        ShadowToast.reset();
        ProjectScreens.click(main, R.id.fab);
        SendPro01Activity terms = open(SendPro01Activity.class, shadowOf(main).getNextStartedActivity());
        // The terms screen's check has answered once its loading dialog is gone.
        TestBackend.waitFor(() -> ProjectScreens.loaded(terms));
        assertNull("the check lets this user publish", ShadowToast.getTextOfLatestToast());
        ProjectScreens.click(terms, R.id.senproGoNow);
        SendPro02Activity form = open(SendPro02Activity.class, shadowOf(terms).getNextStartedActivity());
        fillForm(form, "街角咖啡");
        ProjectScreens.click(form, R.id.myGoCommitProMes);
        // Submitting for review finishes the form once the backend has stored the item.
        TestBackend.waitFor(form::isFinishing);

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JSONObject item = itemsOf(uid).get(0);
        // State "1" is what the submitted item is expected to carry, unlike the "0" that the draft
        // test expects.
        assertEquals("1", item.getString("state"));
        assertEquals("街角咖啡", item.getString("title"));
        assertEquals("2", item.getString("trade_id"));
        assertEquals("2", item.getString("mold"));
        assertEquals("陈静", item.getJSONArray("core").getJSONObject(0).getString("core_name"));
        assertTrue(item.getJSONArray("photo").getString(0).startsWith(TestBackend.start() + "/upload/"));
    }

    @Test
    public void aUserWhoSupportedNothingIsOfferedTheDraft() throws Exception {
        // This user has no supports, which is why the terms screen refuses.
        String uid = TestBackend.backend().users().create("13912340014", PASSWORD).getString("uid");
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13912340014", PASSWORD);
        Robolectric.buildActivity(SendPro01Activity.class).setup();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还未支持过其他项目，暂时不能发布项目", ShadowToast.getTextOfLatestToast());

        // Opened directly, without the terms screen, to reach the draft path.
        SendPro02Activity form = Robolectric.buildActivity(SendPro02Activity.class).setup().get();
        fillForm(form, null);
        ProjectScreens.click(form, R.id.myGoCommitProMes);
        // Without a title, the form refuses at once with a toast asking for the brand name, so no
        // wait is needed.
        assertEquals("请输入品牌名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.sendProEditText)).setText("街角咖啡");
        ProjectScreens.click(form, R.id.myGoCommitProMes);
        // With a title, submitting opens a dialog offering to save; nothing has been stored until
        // its save button is tapped.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_saveUp02) != null);
        assertTrue(itemsOf(uid).isEmpty());
        ProjectScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_saveUp02));
        TestBackend.waitFor(form::isFinishing);

        assertEquals("保存成功，请到我的草稿查看", ShadowToast.getTextOfLatestToast());
        // The saved draft is stored with state "0".
        assertEquals("0", itemsOf(uid).get(0).getString("state"));
    }
}
