/*
 * Robolectric tests that drive the account screens through their views with the Ui helpers and
 * check the results against TestBackend. Each test builds an activity, takes the Intent it started
 * with next(), and builds the following screen from that Intent. They then assert on toasts, saved
 * preferences and the backend's stored user. Replies arrive asynchronously and are awaited with
 * TestBackend.waitFor. Where a countdown is involved, the main looper clock is advanced by hand.
 */
package com.norritia.cn.account;

import static com.norritia.cn.account.Ui.click;
import static com.norritia.cn.account.Ui.next;
import static com.norritia.cn.account.Ui.nextName;
import static com.norritia.cn.account.Ui.text;
import static com.norritia.cn.account.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.MVPBaseActivity;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.presenter.LoginPresenter;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AccountBindActivity;
import com.norritia.cn.uiactivity.ChangePassWdActivity;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.ForgetPasswdActivity;
import com.norritia.cn.uiactivity.LoginActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.RegisterActivity;
import com.norritia.cn.uiactivity.SettingActivity;
import com.norritia.cn.uiactivity.SystemInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** Register, log in (both log-in screens), forgotten and changed password, third-party log-in and binding. */
public class LogInScreensTest extends AppTestCase {

    /**
     * The number shared by the register test and the binding test, which create or bind an account
     * for it.
     */
    private static final String PHONE = "13912345678";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fills both fields and taps the log-in button; the reply is asynchronous, so callers wait on
     * a toast or on the screen finishing.
     */
    private static void logIn(ChenLoginActivity login, String phone, String password) {
        type(login, R.id.login_user, phone);
        type(login, R.id.login_pwd, password);
        click(login, R.id.btn_login);
    }

    @Test
    public void registerWithAnSmsCodeThenLogIn() {
        ChenLoginActivity first = Robolectric.buildActivity(ChenLoginActivity.class).setup().get();
        click(first, R.id.loginGoRegister);
        // next(first) returns the Intent the log-in screen started, so the register screen is
        // built as that click launched it.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next(first)).setup().get();
        click(register, R.id.registerlookUrl);
        // The agreement link opens a web screen whose "Webview" extra is "Register".
        assertEquals("Register", next(register).getStringExtra("Webview"));

        type(register, R.id.Register_phone, PHONE);
        click(register, R.id.GetRegisterVer);
        // Once the code request is answered, the button label turns into a countdown ending in "
        // 秒" and the button stops taking clicks.
        TestBackend.waitFor(() -> text(register, R.id.GetRegisterVer).endsWith(" 秒"));
        assertFalse(register.findViewById(R.id.GetRegisterVer).isClickable());
        // Moving the main looper clock 61 seconds ahead lets the countdown run out, after which
        // the label resets and the button is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证", text(register, R.id.GetRegisterVer));
        assertTrue(register.findViewById(R.id.GetRegisterVer).isClickable());

        // TestBackend.smsCode returns the code the backend issued for that phone.
        type(register, R.id.RegisterVerCode, TestBackend.smsCode(PHONE));
        type(register, R.id.RegisterPass01, "abc12345");
        type(register, R.id.RegisterPass02, "abc12345");
        click(register, R.id.btn_Register);
        // With the agreement box unchecked, the first tap is refused with a toast; checking it
        // lets the second tap go through.
        assertEquals("请阅读并同意注册协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.registerOpenCheck)).setChecked(true);
        click(register, R.id.btn_Register);
        // The screen finishes once the backend accepts the registration, and the stored password
        // is the one typed.
        TestBackend.waitFor(register::isFinishing);
        assertEquals("abc12345", TestBackend.user(PHONE).get("password"));

        ChenLoginActivity login = Robolectric.buildActivity(ChenLoginActivity.class, next(register)).setup().get();
        // The wrong password must produce the error toast before the right one is tried on the
        // same screen.
        logIn(login, PHONE, "wrong123");
        TestBackend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, PHONE, "abc12345");
        TestBackend.waitFor(login::isFinishing);
        // A successful log-in saves uid, token and phone from the backend account, plus "0" as
        // real-name status for a fresh account, then opens Main2Activity.
        SharePrefreceHelper prefs = SharePrefreceHelper.getInstence(login);
        Map<String, Object> account = TestBackend.user(PHONE);
        assertEquals(account.get("uid"), prefs.getString("userUid"));
        assertEquals(account.get("token"), prefs.getString("userToken"));
        assertEquals(PHONE, prefs.getString("userPhone"));
        assertEquals("0", prefs.getString("myTrueNameStatus"));
        assertEquals(Main2Activity.class.getName(), nextName(login));
    }

    @Test
    public void mvpLogInScreenFromSystemInfo() throws Exception {
        SystemInfoActivity info = Robolectric.buildActivity(SystemInfoActivity.class).setup().get();
        RecyclerView list = (RecyclerView) info.findViewById(R.id.systeminfoRecycleView);
        // The third row of the system-info list opens the MVP LoginActivity.
        list.getChildAt(2).performClick();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, next(info)).setup();
        ((MyTopBar) info.findViewById(R.id.systeminfoTop)).mLeftIv.performClick();
        assertTrue(info.isFinishing());
        // The presenter field is private in MVPBaseActivity, so reflection is used to read it.
        Field field = MVPBaseActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        LoginPresenter presenter = (LoginPresenter) field.get(screen.get());
        assertSame(screen.get(), presenter.getMvpView());

        // Recreating the activity must keep the same presenter object and attach it to the new
        // activity instance.
        screen.recreate();
        assertSame("the loader keeps the presenter", presenter, field.get(screen.get()));
        assertSame(screen.get(), presenter.getMvpView());
        // Calling login directly must bring up a dialog.
        presenter.login();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(screen.get(), R.id.loginGoRegister);
        assertEquals(RegisterActivity.class.getName(), nextName(screen.get()));
        click(screen.get(), R.id.userForgetPass);
        assertEquals(ForgetPasswdActivity.class.getName(), nextName(screen.get()));
    }

    @Test
    public void forgottenPasswordFromTheLogInScreen() {
        String phone = "13800000002";
        ChenLoginActivity login = Robolectric.buildActivity(ChenLoginActivity.class).setup().get();
        click(login, R.id.userForgetPass);
        ForgetPasswdActivity forget = Robolectric.buildActivity(ForgetPasswdActivity.class, next(login)).setup().get();
        type(forget, R.id.forgetwd_edit_tel, phone);
        click(forget, R.id.forgetwd_text_time);
        // The label becomes a countdown ending in "秒后重新发送" once the code request is answered, and
        // the button stops taking clicks.
        TestBackend.waitFor(() -> text(forget, R.id.forgetwd_text_time).endsWith("秒后重新发送"));
        assertFalse(forget.findViewById(R.id.forgetwd_text_time).isClickable());
        type(forget, R.id.forgetwd_edit_newpasswd, "new12345");
        type(forget, R.id.forgetwd_edit_newwdagain, "new12345");
        click(forget, R.id.forgetwd_comfirm);
        // Confirming without an SMS code is refused with a toast; the code is typed only
        // afterwards.
        assertEquals("请输入密码或验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forgetwd_edit_yanzheng, TestBackend.smsCode(phone));
        click(forget, R.id.forgetwd_comfirm);
        // After a successful reset the screen returns to ChenLoginActivity, and the backend holds
        // the new password.
        TestBackend.waitFor(forget::isFinishing);
        assertEquals(ChenLoginActivity.class.getName(), nextName(forget));
        assertEquals("new12345", TestBackend.user(phone).get("password"));
    }

    @Test
    public void changePasswordFromSettings() {
        String phone = "13800000001";
        // TestBackend.logIn saves a session before any screen starts, so the settings screen sees
        // a logged-in user.
        TestBackend.logIn(app, phone, "abc12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.userPassChang);
        ChangePassWdActivity change = Robolectric.buildActivity(ChangePassWdActivity.class, next(settings)).setup().get();
        // The change screen shows the phone of the logged-in account.
        assertEquals(phone, text(change, R.id.change_tel));
        click(change, R.id.change_text_time);
        // Here the code is awaited on the backend rather than on the button label.
        TestBackend.waitFor(() -> TestBackend.smsCode(phone) != null);
        type(change, R.id.change_edit_yanzheng, TestBackend.smsCode(phone));
        type(change, R.id.change_edit_newpasswd, "new12345");
        type(change, R.id.change_edit_passwdAgain, "new12345");
        click(change, R.id.change_btn_comfirm);
        TestBackend.waitFor(change::isFinishing);
        assertEquals(ChenLoginActivity.class.getName(), nextName(change));
        // Changing the password clears the token both on the device and on the backend, which ends
        // the old session.
        assertEquals("", SharePrefreceHelper.getInstence(app).getString("userToken"));
        Map<String, Object> user = TestBackend.user(phone);
        assertEquals("new12345", user.get("password"));
        assertEquals("the old session is over", "", user.get("token"));
    }

    @Test
    public void weixinSignInIsNotAvailableAndBindingLogsIn() {
        ChenLoginActivity login = Robolectric.buildActivity(ChenLoginActivity.class).setup().get();
        click(login, R.id.weixinLoginGo);
        // The WeChat button first asks for permissions with request code 123.
        assertEquals(123, shadowOf(login).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        // Takes any Intent already started, so the null check below sees only what the permission
        // result launches.
        next(login);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission counts as granted.
        login.onRequestPermissionsResult(123, asked, new int[asked.length]);
        shadowOf(Looper.getMainLooper()).idle();
        // Sign-in reports no signed-in user, so no screen is started and the log-in screen stays
        // open.
        assertNull("the sign-in stand-in reports not signed in", next(login));
        assertFalse(login.isFinishing());

        // The binding screen is started directly with a WeChat id extra, as it would be after a
        // third-party sign-in.
        Intent bind = new Intent(app, AccountBindActivity.class).putExtra("WeiXinID", "wx-open-1");
        AccountBindActivity binding = Robolectric.buildActivity(AccountBindActivity.class, bind).setup().get();
        type(binding, R.id.accountBind_phone, PHONE);
        click(binding, R.id.accountBindVer);
        TestBackend.waitFor(() -> TestBackend.smsCode(PHONE) != null);
        type(binding, R.id.accountBindVerCode, TestBackend.smsCode(PHONE));
        type(binding, R.id.accountBindPass01, "abc12345");
        type(binding, R.id.accountBindPass02, "abc12345");
        ((CheckBox) binding.findViewById(R.id.accountBindOpenCheck)).setChecked(true);
        click(binding, R.id.btn_AccountBind);
        TestBackend.waitFor(binding::isFinishing);
        assertEquals(Main2Activity.class.getName(), nextName(binding));
        // Binding stores the openid on the account and leaves the device logged in with that
        // account's token.
        Map<String, Object> user = TestBackend.user(PHONE);
        assertEquals("wx-open-1", user.get("openid"));
        assertEquals(user.get("token"), SharePrefreceHelper.getInstence(app).getString("userToken"));
    }
}
