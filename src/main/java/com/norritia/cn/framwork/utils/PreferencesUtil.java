/*
 * Stores and reads single values in one private SharedPreferences file. The typed put or get
 * method is chosen from the simple class name of the value or the default passed in. saveData
 * commits each write at once, and clearData wipes every key in that file.
 */
package com.norritia.cn.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {
    private static final String FILE_NAME = "save_file_name";

    /**
     * 保存数据
     */
    public static void saveData(Activity context, String key, Object value) {
        // value must not be null because getClass() is called on it. A type other than Integer,
        // Boolean, String, Float or Long stores nothing, although commit still runs.
        String types = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if("Integer".equals(types)) {
            editor.putInt(key, (Integer) value);
        }
        else if("Boolean".equals(types)) {
            editor.putBoolean(key, (Boolean) value);
        }
        else if("String".equals(types)) {
            editor.putString(key, (String) value);
        }
        else if("Float".equals(types)) {
            editor.putFloat(key, (Float) value);
        }
        else if("Long".equals(types)) {
            editor.putLong(key, (Long) value);
        }
        // commit writes synchronously before returning.
        editor.commit();
    }

    /**
     * 取出数据
     */
    public static Object getData(Activity context, String key, Object defValues) {
        // defValues picks the type, so it must be non-null and match the stored type;
        // SharedPreferences throws ClassCastException if the key holds another type. An
        // unsupported type returns null.
        String types = defValues.getClass().getSimpleName();
        SharedPreferences sPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Context.MODE_PRIVATE: The file is accessible only via the
        // context that created it
        if("Integer".equals(types)) {
            return sPreferences.getInt(key, (Integer)defValues);
        }
        else if("Boolean".equals(types)) {
            return sPreferences.getBoolean(key, (Boolean)defValues);
        }
        else if("String".equals(types)) {
            return sPreferences.getString(key, (String)defValues);
        }
        else if("Float".equals(types)) {
            return sPreferences.getFloat(key, (Float)defValues);
        }
        else if("Long".equals(types)) {
            return sPreferences.getLong(key, (Long)defValues);
        }

        return null;
    }
    public static void clearData(Activity context){
        SharedPreferences sp=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.clear();
        editor.commit();
    }


}
