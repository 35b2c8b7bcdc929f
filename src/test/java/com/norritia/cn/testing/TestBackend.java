package com.norritia.cn.testing;

import android.content.Context;
import android.os.Looper;

import com.norritia.cn.framwork.share.SharePrefreceHelper;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend stand-in (stubs/backend), started once per JVM on a free loopback port,
 * with norritia.server and norritia.rsa.public set before any app class reads PortString.
 * Robolectric may load this class once per sandbox; the running stand-in is kept in the system
 * properties and reached by reflection, so every sandbox uses the same one.
 */
public final class TestBackend {

    private static final String INSTANCE = "norritia.backend.instance";

    private TestBackend() {
    }

    /** Starts the stand-in if it isn't running; returns its address. */
    public static synchronized String start() {
        if (System.getProperties().get(INSTANCE) == null) {
            try {
                Backend backend = Backend.start(0);
                System.setProperty("norritia.server", backend.baseUrl());
                System.setProperty("norritia.rsa.public", Backend.publicKey());
                System.getProperties().put(INSTANCE, backend);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return System.getProperty("norritia.server");
    }

    /** The stand-in itself, when it was started from this class loader (the usual case). */
    public static Backend backend() {
        Object running = running();
        if (!(running instanceof Backend)) {
            throw new IllegalStateException("the stand-in runs in another Robolectric sandbox; use the helpers");
        }
        return (Backend) running;
    }

    /** Back to the seed: every account, code and change made by earlier tests is gone. */
    public static void reset() {
        call(running(), "reset");
    }

    /** The last SMS code the stand-in sent to the phone (null when none is pending). */
    public static String smsCode(String phone) {
        return (String) call(call(running(), "sms"), "lastCode", phone);
    }

    /** The stand-in's row of the account with this phone, or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> user(String phone) {
        Object users = call(call(running(), "store"), "table", "user");
        return (Map<String, Object>) call(users, "first", "phone", phone);
    }

    /**
     * Makes the account in the stand-in (if it has none for the phone), logs it in and stores the
     * app's log-in state as ChenLoginActivity.saveUserData does. Returns the log-in answer's data.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> logIn(Context context, String phone, String password) {
        Object users = call(running(), "users");
        Map<String, Object> user = user(phone);
        if (user == null) {
            user = (Map<String, Object>) call(users, "create", phone, password);
        }
        Map<String, Object> data = (Map<String, Object>) call(users, "logIn", user);
        SharePrefreceHelper prefs = SharePrefreceHelper.getInstence(context);
        if (data.get("province") != null && data.get("city") != null) {
            prefs.setString("userAddressText", "" + data.get("province") + data.get("city"));
        }
        String[][] keys = {{"email", "userEmails"}, {"is_input", "userIs_Input"}, {"uid", "userUid"},
                {"token", "userToken"}, {"uname", "userName"}, {"phone", "userPhone"}, {"idcard", "userIdCard"},
                {"umark", "userUmark"}, {"umoney", "userUmoney"}, {"truename", "userTrueName"},
                {"real_state", "myTrueNameStatus"}, {"is_help", "is_help_otherPeple"}};
        for (String[] key : keys) {
            if (data.get(key[0]) != null) {
                prefs.setString(key[1], String.valueOf(data.get(key[0])));
            }
        }
        return data;
    }

    /**
     * Runs the paused main looper (where the HTTP callbacks are posted) until the condition holds;
     * fails after 10 seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stand-in's answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Object running() {
        start();
        return System.getProperties().get(INSTANCE);
    }

    /** Calls a public method by name (any class loader's copy of the stand-in). */
    private static Object call(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        throw new IllegalStateException("no method " + name);
    }
}
