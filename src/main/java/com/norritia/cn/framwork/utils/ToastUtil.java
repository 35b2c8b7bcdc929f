package com.norritia.cn.framwork.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.norritia.cn.uiactivity.MyApp;

public class ToastUtil {
    /**
     * One shared Toast is reused, so a new message replaces the visible one. Its duration is fixed
     * by whichever method creates it first, and setText never changes it.
     */
    private static Toast toast;

    public static void showToast(String msg) {
        if (StringUtils.isEmpty(msg)) return;
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), msg, Toast.LENGTH_SHORT);
        } else {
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
            // Center gravity is set only when reusing an existing toast, and it stays for all
            // later calls.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(text);
        }
        toast.show();
    }

    public static void showToastLong(String msg) {
        if (StringUtils.isEmpty(msg)) return;
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showToast(int resId) {
        // An empty resource string is skipped. The string is looked up again for each use below.
        if (StringUtils.isEmpty(MyApp.getAppContext().getString(resId))) return;
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), MyApp.getAppContext().getString(resId), Toast.LENGTH_SHORT);
        } else {
            toast.setText(MyApp.getAppContext().getString(resId));
        }
        toast.show();
    }

    public static void showToastLong(int resId) {
        if (StringUtils.isEmpty(MyApp.getAppContext().getString(resId))) return;
        if (toast == null) {
            toast = Toast.makeText(MyApp.getAppContext(), MyApp.getAppContext().getString(resId), Toast.LENGTH_LONG);
        } else {
            toast.setText(MyApp.getAppContext().getString(resId));
        }
        toast.show();
    }

}
