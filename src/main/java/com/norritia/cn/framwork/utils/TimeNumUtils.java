package com.norritia.cn.framwork.utils;

public class TimeNumUtils {

    //数字转换成字符串
    public static String TimeNumText(long start, long end) {
        String text = "";
        // Returns "" when either time is 0.
        if (start != 0 && end != 0) {
            // "hours" holds the whole-day difference. Each unit is diffed separately, and only the
            // largest positive one is shown. For example, start 90000000 and end 3600000 give
            // "1天". If no unit is positive, start's own seconds field is shown.
            long hours = start / (1000 * 60 * 60 * 24) - end / (1000 * 60 * 60 * 24);
            long hour = (start % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60) - (end % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            long minute = (start % (1000 * 60 * 60) / (1000 * 60)) - (end % (1000 * 60 * 60) / (1000 * 60));
            long second = (start % (1000 * 60) / 1000);
            long second1 = second - end % (1000 * 60) / 1000;
            if (hours > 0) {
                text = hours + "天";
            } else if (hour > 0) {
                text = hour + "小时";
            } else if (minute > 0) {
                text = minute + "分钟";
            } else if (second1 > 0) {
                text = second1 + "秒";
            } else {
                text = second + "秒";
            }
        }

        return text;
    }
}
