/*
 * Deletes the files in the app's shared_prefs directory under its data directory, removing the
 * stored values of every preference file there.
 */
package com.norritia.cn.framwork.tools;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的数据
 */
public class DataCleanManager {

    /**
     * 删除本应用 shared_prefs 目录下的所有文件（/data/data/包名/shared_prefs）
     */
    public static void cleanSharedPreference(Context context) {
        deleteFilesByDirectory(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
    }

    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files == null) {
                return;
            }
            for (File item : files) {
                // Only direct entries are deleted; the loop does not descend into subdirectories,
                // and the result of delete is ignored.
                item.delete();
            }
        }
    }
}
