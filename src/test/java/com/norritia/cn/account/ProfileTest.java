/*
 * Drives the profile screen and the investor certification through Robolectric against
 * TestBackend, and checks both the on-screen text and the stored user record. The profile helper
 * logs the phone in, opens Main2Activity, taps i_visibility, waits for the nickname status line
 * and follows headImageAll into UserInfoActvity, so both tests start from the same screen. Each
 * hop to another screen builds that activity from the intent the previous one started (Ui.next).
 * Returns into screens already open go through ActivityController.newIntent on the kept
 * controller, and the manifest launch mode is checked first.
 */
package com.norritia.cn.account;

import static com.norritia.cn.account.Ui.click;
import static com.norritia.cn.account.Ui.dialog;
import static com.norritia.cn.account.Ui.next;
import static com.norritia.cn.account.Ui.text;
import static com.norritia.cn.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AddExempleActivity;
import com.norritia.cn.uiactivity.CertMessActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyApp;
import com.norritia.cn.uiactivity.UserInfoActvity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** Profile (head image, nickname, real name) and the investor certification. */
public class ProfileTest extends AppTestCase {

    /**
     * Robolectric's application for this test. It is used for log-in, the package manager,
     * permission grants, the latest popup window and the cache directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the manifest launchMode of an activity class. A missing entry becomes an
     * AssertionError, so a test fails there instead of carrying the checked exception.
     */
    private int launchMode(Class<?> screen) {
        try {
            return app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The My tab of a logged-in user, then its head row: the profile screen. */
    private ActivityController<UserInfoActvity> profile(String phone) {
        // Logs in before Main2Activity is built, so the main screen starts with this phone's
        // account.
        TestBackend.logIn(app, phone, "abc12345");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        click(main, R.id.i_visibility);
        // Waits until the status line begins with "昵称：", so the head row is tapped only after the
        // user's data has reached the My tab.
        TestBackend.waitFor(() -> text(main, R.id.userIDStatus).startsWith("昵称："));
        click(main, R.id.headImageAll);
        // Returns the controller rather than the activity, so a test can later deliver newIntent
        // to this same profile screen.
        return Robolectric.buildActivity(UserInfoActvity.class, next(main)).setup();
    }

    @Test
    public void headImageNicknameAndRealName() throws Exception {
        String phone = "13912340000";
        UserInfoActvity info = profile(phone).get();
        assertEquals(phone, text(info, R.id.userinfo_text_tel));

        // The storage permission is granted before the head image is tapped, so the flow runs with
        // it present.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.userinfo_headimg);
        // The album button is looked up in the most recent popup window the application shows.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.takePhotoAlbum).performClick();
        Intent pick = next(info);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 120x80 PNG in the cache directory stands as the picked image, and its file Uri is
        // handed back as the ACTION_PICK result.
        File photo = new File(app.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestBackend.waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored user_pic must start with the backend's base address plus "/upload/", which
        // shows the picture went through an upload and was not kept as a local path.
        assertTrue(TestBackend.user(phone).get("user_pic").toString().startsWith(TestBackend.start() + "/upload/"));

        click(info, R.id.changNickName);
        // Ui.dialog runs the looper first, so the dialog opened by the tap is the latest one.
        Dialog nickname = dialog();
        type(nickname, R.id.text_changName_edit, "小明");
        nickname.findViewById(R.id.btn_changName_pop).performClick();
        // Both the row on screen and the stored nickname must change.
        TestBackend.waitFor(() -> "小明".equals(text(info, R.id.userinfo_text_nickname)));
        assertEquals("小明", TestBackend.user(phone).get("nickname"));

        click(info, R.id.userinfo_realname);
        Dialog realName = dialog();
        type(realName, R.id.add_userName, "张三");
        type(realName, R.id.add_userIDCard, "11010519491231002X");
        realName.findViewById(R.id.add_btn_pop).performClick();
        TestBackend.waitFor(() -> "上传成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("张三", text(info, R.id.userinfo_realname));
        Map<String, Object> user = TestBackend.user(phone);
        assertEquals("11010519491231002X", user.get("idcard"));
        // Submitting the real name sets the stored real_state to "1" along with the ID card
        // number.
        assertEquals("1", user.get("real_state"));
    }

    @Test
    public void investorCertificationWithCityPickersAndCases() {
        String phone = "13800000003";
        Map<String, Object> user = TestBackend.user(phone);
        // The record is set to real_state "1" before the screen opens, the state the first test's
        // real-name submission leaves behind.
        user.put("real_state", "1");
        // The controller is kept so the certification screen's closing intent can be delivered to
        // this same profile screen at the end.
        ActivityController<UserInfoActvity> infoScreen = profile(phone);
        UserInfoActvity info = infoScreen.get();
        click(info, R.id.touziMenberLin);
        ActivityController<CertMessActivity> certScreen = Robolectric.buildActivity(CertMessActivity.class,
                next(info)).setup();
        CertMessActivity cert = certScreen.get();
        // Waits until the application holds its city list before the address picker is opened.
        TestBackend.waitFor(() -> MyApp.getApplication().getAllCityList() != null);

        click(cert, R.id.CertMyAddressLin);
        // OK is pressed without touching the wheels, so the first stored province and its first
        // city are expected.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_select_city_ok).performClick();
        Map<String, Object> first = TestBackend.backend().store().table("province").all().get(0);
        Map<?, ?> firstCity = (Map<?, ?>) ((List<?>) first.get("city")).get(0);
        // The expected text joins province_name and city_name with no separator, in the order of
        // the store's province table.
        TestBackend.waitFor(() -> text(cert, R.id.myaddressText).equals("" + first.get("province_name") + firstCity.get("city_name")));
        assertEquals(firstCity.get("city_code"), user.get("city"));

        click(cert, R.id.CertEmailLin);
        Dialog email = dialog();
        type(email, R.id.text_Email_edit, "zhang@example.com");
        email.findViewById(R.id.btn_Email_pop).performClick();
        TestBackend.waitFor(() -> "zhang@example.com".equals(text(cert, R.id.emailText)));

        click(cert, R.id.CertUserInfoLin);
        Dialog intro = dialog();
        // The self-introduction dialog reuses the nickname dialog's ids, text_changName_edit and
        // btn_changName_pop.
        type(intro, R.id.text_changName_edit, "十年餐饮连锁经营");
        intro.findViewById(R.id.btn_changName_pop).performClick();

        click(cert, R.id.CertFieldLin);
        Dialog field = dialog();
        RecyclerView trades = (RecyclerView) field.findViewById(R.id.text_selLingyu_edit);
        // Waits for laid-out children as well as adapter items, because getChildAt(0) needs a
        // bound row to click.
        TestBackend.waitFor(() -> trades.getAdapter().getItemCount() > 0 && trades.getChildCount() > 0);
        trades.getChildAt(0).performClick();
        field.findViewById(R.id.btn_selLingyu_pop).performClick();

        click(cert, R.id.CertPhaseLin);
        Dialog phase = dialog();
        AdapterView<?> stages = (AdapterView<?>) phase.findViewById(R.id.selJiDuanGride);
        TestBackend.waitFor(() -> stages.getAdapter().getCount() > 0);
        // Clicks position 1, the second stage, with id 1.
        stages.performItemClick(null, 1, 1);
        phase.findViewById(R.id.btn_selJiDuan_pop).performClick();

        click(cert, R.id.CertSingleLin);
        Dialog money = dialog();
        // The lower amount typed here is later checked in the input record's min field.
        type(money, R.id.moneyNumStext, "10000");
        type(money, R.id.moneyNumLtext, "50000");
        money.findViewById(R.id.btn_goTarg02).performClick();

        click(cert, R.id.CertAddressLin);
        View areas = shadowOf(app).getLatestPopupWindow().getContentView();
        ((AdapterView<?>) areas.findViewById(R.id.showProcityGrid)).performItemClick(null, 0, 0);
        areas.findViewById(R.id.btu_add_gz_true).performClick();
        // The area row reads "已完善" right after confirming, without any wait.
        assertEquals("已完善", text(cert, R.id.isOkAddress));

        click(cert, R.id.goCommitCertText);
        // Committing before a case is added is refused with a toast and leaves the screen open.
        assertEquals("请添加案例", ShadowToast.getTextOfLatestToast());
        click(cert, R.id.GoAddExample);
        AddExempleActivity cases = Robolectric.buildActivity(AddExempleActivity.class,
                next(cert)).setup().get();
        RecyclerView supported = (RecyclerView) cases.findViewById(R.id.helpRecycle);
        TestBackend.waitFor(() -> supported.getChildCount() > 0);
        supported.getChildAt(0).performClick();
        click(cases, R.id.goCommitExapmle);
        // CertMessActivity is singleTask, so the case screen's intent goes to the open
        // certification screen through newIntent instead of a new instance. This assertion guards
        // that.
        assertEquals("the list comes back to the open screen", ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(CertMessActivity.class));
        certScreen.newIntent(next(cases));

        click(cert, R.id.goCommitCertText);
        // A successful commit finishes the certification screen.
        TestBackend.waitFor(cert::isFinishing);
        // The submission is stored in the backend's input table under the user's uid.
        Map<String, Object> input = TestBackend.backend().store().table("input").first("uid", user.get("uid"));
        assertEquals("十年餐饮连锁经营", input.get("user_info"));
        assertEquals("10000", input.get("min"));
        assertEquals("3", input.get("cases"));
        // The user record's is_input becomes "2" after submitting.
        assertEquals("2", user.get("is_input"));
        assertEquals("zhang@example.com", user.get("email"));
        // UserInfoActvity is singleTask as well, so the certification screen's intent is delivered
        // to the kept profile screen, which then shows the application status.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(UserInfoActvity.class));
        infoScreen.newIntent(next(cert));
        assertEquals("认证申请中", text(info, R.id.touzirenMesss));
    }
}
