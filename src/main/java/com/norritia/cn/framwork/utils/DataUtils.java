/*
 * getData builds a new ArrayList on each call; its loop runs MODEL_COUNT times but adds nothing,
 * so callers receive an empty list.
 */
package com.norritia.cn.framwork.utils;

import com.norritia.cn.uiactivity.entry.MyBillsData;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {
    public static final int MODEL_COUNT = 30;
    public static List<MyBillsData> getData(){
        List<MyBillsData> list = new ArrayList<>();
        for (int i = 0; i < MODEL_COUNT; i++) {
        }
        return list;
    }
}
