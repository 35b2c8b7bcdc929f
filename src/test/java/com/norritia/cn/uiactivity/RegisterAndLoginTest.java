package com.norritia.cn.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.norritia.cn.R;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** An account made on the register screen (SMS code from the stand-in) logs in on the log-in screen. */
public class RegisterAndLoginTest extends AppTestCase {

    private static final String PHONE = "13912345678";
    private static final String PASSWORD = "abc12345";

    @Test
    public void registerThenLogIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.Register_phone)).setText(PHONE);
        register.findViewById(R.id.GetRegisterVer).performClick();
        TestBackend.waitFor(() -> TestBackend.smsCode(PHONE) != null);
        ((EditText) register.findViewById(R.id.RegisterVerCode)).setText(TestBackend.smsCode(PHONE));
        ((EditText) register.findViewById(R.id.RegisterPass01)).setText(PASSWORD);
        ((EditText) register.findViewById(R.id.RegisterPass02)).setText(PASSWORD);
        ((CheckBox) register.findViewById(R.id.registerOpenCheck)).setChecked(true);
        register.findViewById(R.id.btn_Register).performClick();
        TestBackend.waitFor(register::isFinishing);

        Map<String, Object> account = TestBackend.user(PHONE);
        assertNotNull(account);
        assertEquals(PASSWORD, account.get("password"));
        assertNull("the code is used up", TestBackend.smsCode(PHONE));
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(ChenLoginActivity.class.getName(), next.getComponent().getClassName());

        ChenLoginActivity login = Robolectric.buildActivity(ChenLoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.login_user)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.waitFor(login::isFinishing);

        SharePrefreceHelper prefs = SharePrefreceHelper.getInstence(login);
        assertEquals(account.get("uid"), prefs.getString("userUid"));
        assertEquals(account.get("token"), prefs.getString("userToken"));
        assertTrue(prefs.getString("userToken").length() > 0);
        assertEquals(PHONE, prefs.getString("userPhone"));
        assertEquals(Main2Activity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
