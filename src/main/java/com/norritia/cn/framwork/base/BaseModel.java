package com.norritia.cn.framwork.base;

/**
 * 数据库表的模型：DBHelper 为 Constants.TABLES 中的每个模型执行其建表语句
 */
public interface BaseModel {
    /**
     * 建表的 SQL
     */
    String getCreateTableSql();
}
