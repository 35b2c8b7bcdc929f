package com.norritia.cn.framwork.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于测试的工具类
 */
public class DebugUtils {


    private static final String TAG = "cdy";


    /**
     * 根据传入的 class 类型，生成指定数量的数据
     *
     * @param cls   传入的 class 类型
     * @param count 数据数量
     * @param <T>   泛型，表示任意类
     * @return 返回填充了数据的 List 列表
     */
    public static <T> List<T> getList(Class<T> cls, int count) {
        List<T> resList = new ArrayList<>();
        try {
            for (int i = 0; i < count; i++) {
                // newInstance: 弱类型。低效率。只能调用无参构造。
                // new: 强类型。相对高效。能调用任何public构造。
                T t = cls.newInstance();
                resList.add(t);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return resList;
    }


    /**
     * @param msg 调试信息
     * @throws NullPointerException 如果 msg == null 的时候，抛出异常
     */
    public static void Log_V(String msg) throws NullPointerException {
        Log.v(TAG, msg);
    }
}
