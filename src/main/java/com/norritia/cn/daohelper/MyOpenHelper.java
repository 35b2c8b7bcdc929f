/*
 * Upgrades the greenDAO database: when the old version is below the new one, it logs both versions
 * and passes the SendPro table to MigrationHelper's single instance for migration.
 */
package com.norritia.cn.daohelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norritia.cn.dao.DaoMaster;
import com.norritia.cn.dao.SendProDao;

import org.greenrobot.greendao.database.Database;

//数据库升级
public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("version",oldVersion+"---先前和更新之后的版本---"+newVersion);
        // Only a real version increase triggers migration; the first log line above runs on every
        // upgrade call either way.
        if (oldVersion < newVersion){
            Log.i("version",oldVersion+"---先前和更新之后的版本---"+newVersion);
            MigrationHelper.getInstance().migrate(db, SendProDao.class);
        }

    }
}
