/*
 * Answers two questions about the device: whether a package is among those PackageManager reports
 * as installed, and what name the calling process runs under. Both are stateless static lookups
 * through the given Context's system services, and the process-name lookup blocks until it finds a
 * name.
 */
package com.norritia.cn.framwork.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

public class SystemUtil {


    /**
     * app是否安装
     */
    public static boolean isInstalled(Context context, String packagename) {
        boolean installed = false;
        /*获取手机上所有的包信息*/
        PackageManager pm = context.getPackageManager();
        // Flags 0 asks for basic package info only; a null list or no exact, case-sensitive name
        // match leaves the result false.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals(packagename)) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }


    public static final String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;
        // Retries every 100 ms until this pid appears with a non-empty name, so it never returns
        // null; an interrupt is printed and polling goes on.
        while (true) {
            for (ActivityManager.RunningAppProcessInfo info : am
                    .getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
