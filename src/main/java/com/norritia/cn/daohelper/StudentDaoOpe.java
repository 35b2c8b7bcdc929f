/*
 * Static helpers run SendPro create, read, update and delete calls through the DAO of the session
 * that DbManager.getDaoSession returns for the given context. Each call fetches that session anew,
 * and the class holds no state of its own.
 */
package com.norritia.cn.daohelper;

import android.content.Context;

import com.norritia.cn.daobean.SendPro;

import java.util.List;

public class StudentDaoOpe {

    //插入
    public static void insertData(Context context, SendPro student) {
        DbManager.getDaoSession(context).getSendProDao().insert(student);
    }

    //插入集合
    public static void insertData(Context context, List<SendPro> mSubjectItems) {
        // A null or empty list returns early, so no session is fetched and no transaction is
        // opened.
        if (mSubjectItems == null || mSubjectItems.size() <= 0) {
            return;
        }
        // insertInTx writes the whole list inside one transaction.
        DbManager.getDaoSession(context).getSendProDao().insertInTx(mSubjectItems);
    }

    //存一个
    public static void saveData(Context context, SendPro student) {
        // greenDAO's save inserts when the entity has no key and updates it otherwise.
        DbManager.getDaoSession(context).getSendProDao().save(student);
    }

    //删除一个
    public static void deleteData(Context context, SendPro student) {
        DbManager.getDaoSession(context).getSendProDao().delete(student);
    }

    //根据主键删除数据
    public static void deleteByKeyData(Context context, long id) {
        DbManager.getDaoSession(context).getSendProDao().deleteByKey(id);

    }

    //移除全部
    public static void deleteAllData(Context context) {
        DbManager.getDaoSession(context).getSendProDao().deleteAll();
    }

    //更新数据
    public static void updateData(Context context, SendPro student) {
        DbManager.getDaoSession(context).getSendProDao().update(student);
    }

    //查询全部
    public static List<SendPro> queryAll(Context context) {
        return DbManager.getDaoSession(context).getSendProDao().queryBuilder().build().list();
    }

    //查询分页数据
    public static List<SendPro> queryPaging(int page, int psti, Context context) {
        // page is zero-based and psti is the page size: page 2 with psti 20 skips 40 rows and
        // returns at most 20.
        return DbManager.getDaoSession(context).getSendProDao().queryBuilder().offset(page * psti).limit(psti).list();
    }
}
