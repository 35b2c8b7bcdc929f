/*
 * Covers the settings screen, a disabled account and the update broadcast, all against
 * TestBackend. newVersion inserts a "2.0" version row whose url points at the backend's download
 * path, giving the app something newer than its "v 1.0". updatePrompt waits for the dialog that
 * carries nifty_message. The update tests toggle ShadowSettings.setCanDrawOverlays to decide
 * whether a version check first asks for the overlay permission. They then accept with
 * nifty_button2 and check the install intent and the downloaded file.
 */
package com.norritia.cn.account;

import static com.norritia.cn.account.Ui.click;
import static com.norritia.cn.account.Ui.next;
import static com.norritia.cn.account.Ui.nextName;
import static com.norritia.cn.account.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.framwork.broadcast.MyBroadCastReceiver;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.SettingActivity;
import com.norritia.cn.uiactivity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Settings (cache, update, agreement pages, log-out), the disabled account and the update broadcast. */
public class SettingsTest extends AppTestCase {

    private static final String PHONE = "13800000001";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The "new version" dialog, once it shows. */
    private static Dialog updatePrompt() {
        // All three conditions are needed: an earlier or hidden dialog without nifty_message does
        // not count as the prompt.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.nifty_message) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the url so callers can match the downloaded file's name, norritia-2.0.apk, against
     * it.
     */
    private static String newVersion() {
        JSONObject version = new JSONObject();
        version.put("code", "2.0");
        version.put("url", TestBackend.start() + "/download/norritia-2.0.apk");
        TestBackend.backend().store().table("version").insert(version);
        return version.getString("url");
    }

    @Test
    public void cachePagesAndLogOutFromTheMyTab() throws Exception {
        TestBackend.logIn(app, PHONE, "abc12345");
        // server_phone is set before log-out so the test can show it survives while the token is
        // cleared.
        SharePrefreceHelper.getInstence(app).setString("server_phone", "400-000-0000");
        // A 4096-byte file in the cache makes the shown cache size non-zero before cleaning.
        Files.write(new File(app.getCacheDir(), "old-page.bin").toPath(), new byte[4096]);

        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        click(main, R.id.i_visibility);
        click(main, R.id.mySettingLin);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                next(main)).setup().get();
        // The size label is the first child of the setting_linear__cache layout.
        TextView cache = (TextView) ((android.view.ViewGroup) settings.findViewById(R.id.setting_linear__cache)).getChildAt(0);
        assertFalse("0K".equals(cache.getText().toString()));
        click(settings, R.id.cleanSave);
        assertEquals("0K", cache.getText().toString());
        // The app reports version 1.0, which is below the 2.0 that newVersion inserts in the other
        // tests.
        assertEquals("v 1.0", text(settings, R.id.setting_version));

        click(settings, R.id.regardMes);
        Intent company = next(settings);
        assertEquals("Company", company.getStringExtra("Webview"));
        // The "Company" extra makes WebViewActivity title itself "公司简介".
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, company).setup().get();
        assertEquals("公司简介", text(page, R.id.webview_title));
        click(settings, R.id.goHelp);
        assertEquals("Help", next(settings).getStringExtra("Webview"));
        click(settings, R.id.telPhone);
        // The phone row dials the server_phone saved in preferences.
        assertEquals("tel:400-000-0000", next(settings).getDataString());

        click(settings, R.id.backOut_login);
        SharePrefreceHelper prefs = SharePrefreceHelper.getInstence(app);
        // Log-out empties userToken but keeps server_phone, and starts the log-in screen with
        // GoChenLoginActivity set to 1.
        assertEquals("", prefs.getString("userToken"));
        assertEquals("400-000-0000", prefs.getString("server_phone"));
        Intent toLogin = next(settings);
        assertEquals(1, toLogin.getIntExtra("GoChenLoginActivity", 0));
        ChenLoginActivity login = Robolectric.buildActivity(ChenLoginActivity.class, toLogin).setup().get();
        // Backing out of log-in returns to Main2Activity. Its My tab then reads "未登录" once the
        // looper has run.
        click(login, R.id.loginBack);
        Main2Activity again = Robolectric.buildActivity(Main2Activity.class,
                next(login)).setup().get();
        click(again, R.id.i_visibility);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未登录", text(again, R.id.userTrueNameStatus));
    }

    @Test
    public void updateCheckDownloadsTheNewVersion() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Built without logging in, the log-out row is not clickable.
        assertFalse(settings.findViewById(R.id.backOut_login).isClickable());
        // With overlays allowed and no newer version stored, the check only shows the "已经为最新版本"
        // toast.
        ShadowSettings.setCanDrawOverlays(true);
        click(settings, R.id.checkVersion);
        TestBackend.waitFor(() -> "已经为最新版本".equals(ShadowToast.getTextOfLatestToast()));

        String url = newVersion();
        // With overlays denied, the check first asks for ACTION_MANAGE_OVERLAY_PERMISSION.
        // Allowing it and returning RESULT_OK lets the check go on to the prompt.
        ShadowSettings.setCanDrawOverlays(false);
        click(settings, R.id.checkVersion);
        Intent ask = next(settings);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(settings).receiveResult(ask, Activity.RESULT_OK, null);
        Dialog prompt = updatePrompt();
        assertEquals("检测到新版版本，是否立即更新？", ((TextView) prompt.findViewById(R.id.nifty_message)).getText().toString());
        prompt.findViewById(R.id.nifty_button2).performClick();

        TestBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getExternalCacheDir(), "norritia-2.0.apk");
        // The download must have the same length as the file named by the norritia.apk system
        // property, falling back to target/app-resources.ap_.
        assertEquals(new File(System.getProperty("norritia.apk", "target/app-resources.ap_")).length(), apk.length());
        assertTrue(url.endsWith(apk.getName()));
        // The check row is clickable again once the download is done.
        assertTrue(settings.findViewById(R.id.checkVersion).isClickable());
    }

    @Test
    public void disabledAccountIsSentToLogIn() {
        TestBackend.logIn(app, PHONE, "abc12345");
        // The account is flagged del "1" after logging in, so the main screen meets the flag on
        // its first load.
        TestBackend.user(PHONE).put("del", "1");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TestBackend.waitFor(main::isFinishing);
        assertEquals("账号被禁用，请联系客服", ShadowToast.getTextOfLatestToast());
        assertEquals(ChenLoginActivity.class.getName(), nextName(main));
        ChenLoginActivity login = Robolectric.buildActivity(ChenLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_user)).setText(PHONE);
        ((TextView) login.findViewById(R.id.login_pwd)).setText("abc12345");
        click(login, R.id.btn_login);
        // shownToastCount above 1 makes sure this is a second toast from the log-in attempt, not
        // the one left over from the main screen.
        TestBackend.waitFor(() -> "账号被禁用，请联系客服".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() > 1);
        assertFalse(login.isFinishing());
    }

    @Test
    public void updateBroadcastPromptsAndDownloads() {
        String url = newVersion();
        // The receiver gets the version url in its sms_body extra, and that alone brings up the
        // same update prompt.
        app.sendBroadcast(new Intent(app, MyBroadCastReceiver.class).putExtra("sms_body", url));
        updatePrompt().findViewById(R.id.nifty_button2).performClick();
        TestBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(ShadowToast.showedToast("开始下载..."));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // This path saves the download as updaBlueApk.apk, not under the url's file name.
        assertTrue(new File(app.getExternalCacheDir(), "updaBlueApk.apk").length() > 0);
    }
}
