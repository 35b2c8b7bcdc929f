/*
 * Shows short or long toasts from strings or string resources through one shared Toast built on
 * the MyApp context, plus a centered variant. Each call returns early if StringUtils finds the
 * text empty, creates the toast on first use or else updates its duration and text, then shows it.
 * Non-centered calls discard a centered toast first so the centering does not carry over.
 */
package com.norritia.cn.framwork.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.norritia.cn.uiactivity.MyApp;

public class ToastUtil {
    /**
     * One shared Toast is reused, so a new message replaces the visible one. Each method sets its
     * own duration on it.
     */
    private static Toast toast;

    public static void showToast(String msg) {
        if (StringUtils.isEmpty(msg)) return;
        dropCenteredToast();
        // On first use makeText fixes the duration; later calls must set it explicitly because the
        // shared toast keeps whatever was set last.
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * 居中展示
     */
    public static void showCenterToast(String text) {
        if (StringUtils.isEmpty(text)) return;
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(text);
        }
        // Center gravity is set on the shared toast; ordinary calls replace a centered toast.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastLong(String msg) {
        if (StringUtils.isEmpty(msg)) return;
        dropCenteredToast();
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showToast(int resId) {
        // The resource string is looked up once for the empty check and again for the text.
        if (StringUtils.isEmpty(MyApp.getAppContext().getString(resId))) return;
        dropCenteredToast();
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), MyApp.getAppContext().getString(resId), Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(MyApp.getAppContext().getString(resId));
        }
        toast.show();
    }

    public static void showToastLong(int resId) {
        if (StringUtils.isEmpty(MyApp.getAppContext().getString(resId))) return;
        dropCenteredToast();
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), MyApp.getAppContext().getString(resId), Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(MyApp.getAppContext().getString(resId));
        }
        toast.show();
    }

    /**
     * Cancels and forgets a toast whose gravity is CENTER, so the next call builds a fresh one
     * with default placement; a non-centered toast is kept and reused.
     */
    private static void dropCenteredToast() {
        if (toast != null && toast.getGravity() == Gravity.CENTER) {
            toast.cancel();
            toast = null;
        }
    }

}
