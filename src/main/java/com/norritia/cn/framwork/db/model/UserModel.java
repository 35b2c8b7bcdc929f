/*
 * Supplies the user table's creation SQL, with an autoincrement _id key and one userName text
 * column, skipped when the table already exists.
 */
package com.norritia.cn.framwork.db.model;

import com.norritia.cn.framwork.base.BaseModel;

/**
 * 用户表（DBHelper 按 Constants.TABLES 建表），一行一个用户名，见 framwork/db/UserBean
 */
public class UserModel implements BaseModel {

    public static final String TABLE_NAME = "user";

    @Override
    public String getCreateTableSql() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, userName TEXT)";
    }
}
