/*
 * Thin wrapper over one private SharedPreferences file named by Constants.NICK_NAME, read and
 * written as strings.
 */
package com.norritia.cn.framwork.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.norritia.cn.framwork.Constants;

/**
 * 用户信息等的本地保存：所有值都在一个私有的 SharedPreferences 文件（Constants.NICK_NAME）中
 */
public class SharePrefreceHelper {

    private final SharedPreferences preferences;

    private SharePrefreceHelper(Context context) {
        // The application context is used so the wrapper holds no reference to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(Constants.NICK_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 系统已缓存打开的 SharedPreferences，这里每次只包一层
     */
    public static SharePrefreceHelper getInstence(Context context) {
        return new SharePrefreceHelper(context);
    }

    /**
     * 没有保存过时返回 ""
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        // commit writes synchronously on the calling thread and returns only once the value is
        // stored.
        preferences.edit().putString(key, value).commit();
    }

    /**
     * 清除所有保存的值
     */
    public void clear() {
        // Removes every key in this one file; other preference files are untouched.
        preferences.edit().clear().commit();
    }
}
