/*
 * Singleton SQLite helper for the database "quanmin" at version 1. On first creation it builds one
 * table for each class name in Constants.TABLES, by creating each BaseModel through reflection and
 * running its create-table SQL.
 */
package com.norritia.cn.framwork.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norritia.cn.framwork.Constants;
import com.norritia.cn.framwork.base.BaseModel;
import com.norritia.cn.uiactivity.MyApp;

public class DBHelper extends SQLiteOpenHelper {
    private static DBHelper dbHelper;
    /**
     * Builds the single instance lazily from the application context, so callers need no context
     * of their own.
     */
    public static DBHelper getInstence(){
        if(dbHelper==null){
            dbHelper=new  DBHelper(MyApp.getApplication().getApplicationContext());
        }
        return  dbHelper;
    }

    private DBHelper(Context context) {
        super(context, "quanmin", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            for(int i=0;i<Constants.TABLES.length;i++){
                // Each name must be a BaseModel subclass with a public no-arg constructor. An
                // exception on any entry is printed and ends the loop, so the tables after it are
                // not created.
                BaseModel baseModel = (BaseModel)(Class.forName(Constants.TABLES[i]).newInstance());
                String sql = baseModel.getCreateTableSql();
                db.execSQL(sql);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
