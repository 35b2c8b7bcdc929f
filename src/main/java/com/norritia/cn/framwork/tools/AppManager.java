/*
 * Tracks live activities in a stack that callers push and pop, and uses it to finish activities by
 * exact class, all but one, or all before killing the process; it also reads the app's version
 * name.
 */
package com.norritia.cn.framwork.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈的管理：BaseActivity 创建时入栈、销毁时出栈
 */
public class AppManager {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈
     */
    public void removeActivity(Activity activity) {
        // Removes the first matching entry only; an activity not in the stack leaves it unchanged.
        activityStack.remove(activity);
    }

    /**
     * 栈中是否有该类（完整类名）的界面
     */
    public boolean existActivity(String className) {
        for (Activity activity : activityStack) {
            // Compares the exact runtime class name, so a subclass of the wanted class does not
            // match.
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束该类的所有界面
     */
    public void killActivity(Class<?> cls) {
        // Iterates a copy because entries are removed from activityStack inside the loop; removing
        // from the list being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // equals, so only activities of exactly cls are finished, not instances of its
            // subclasses.
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束除了 activity 以外的所有界面
     */
    public void killOthersActivity(Activity activity) {
        for (Activity other : new ArrayList<>(activityStack)) {
            // Identity comparison: another instance of the same class as activity is still
            // finished.
            if (other != activity) {
                activityStack.remove(other);
                other.finish();
            }
        }
    }

    /**
     * 退出应用：结束所有界面并结束进程
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
        // finish only requests closing; killing the process ends the app at once without waiting
        // for those activities to close.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 当前的版本名，取不到时为 ""
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName may be null in the manifest; it is mapped to "" so callers never get
            // null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
