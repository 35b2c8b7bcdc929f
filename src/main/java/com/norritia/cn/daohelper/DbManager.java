package com.norritia.cn.daohelper;

import android.content.Context;

import com.norritia.cn.dao.DaoMaster;
import com.norritia.cn.dao.DaoSession;

/**
 * The greenDAO session of the app (one for the process), opened through MyOpenHelper so schema
 * upgrades keep the data.
 */
public class DbManager {

    private static final String DB_NAME = "send_pro.db";

    private static DaoSession daoSession;

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            synchronized (DbManager.class) {
                if (daoSession == null) {
                    MyOpenHelper helper = new MyOpenHelper(context.getApplicationContext(), DB_NAME, null);
                    daoSession = new DaoMaster(helper.getWritableDb()).newSession();
                }
            }
        }
        return daoSession;
    }
}
