package com.norritia.cn.framwork.utils;

public class TimeNumUtils {

    //数字转换成字符串
    public static String TimeNumText(long start, long end) {
        String text = "";
        // Returns "" when either time is 0.
        if (start != 0 && end != 0) {
            // "hours" holds the whole days elapsed from end to start; hour, minute and second1 hold
            // the same span in whole hours, minutes and seconds, and the largest positive unit is
            // shown. For example, start 90000000 and end 3600000 give "1天", and ten minutes that
            // straddle an hour give "10分钟". If start is not later than end, "0秒" is shown.
            long hours = (start - end) / (1000 * 60 * 60 * 24);
            long hour = (start - end) / (1000 * 60 * 60);
            long minute = (start - end) / (1000 * 60);
            long second = 0;
            long second1 = (start - end) / 1000;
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
