package com.norritia.cn.framwork.utils;

import com.norritia.cn.framwork.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具：所有的 long 都是毫秒（服务器给的秒要先乘 1000），按东八区（Constants.TIME_ASIA）换算日期
 */
public class TimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_CN = "yyyy年MM月dd日";

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone(Constants.TIME_ASIA));
        return format;
    }

    /**
     * 当前时间（毫秒）
     */
    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒 -> "2017-05-08"
     */
    public static String getYMDFromMillion(long million) {
        return format(YMD).format(new Date(million));
    }

    /**
     * 毫秒 -> "2017年05月08日"（前 8 个字为年月）
     */
    public static String getYMDFromMillion02(long million) {
        return format(YMD_CN).format(new Date(million));
    }

    /**
     * "2017-05-08" -> 当天 0 点的毫秒，格式不对时为 0
     */
    public static long getMillionFromYMD(String ymd) {
        return parse(YMD, ymd);
    }

    /**
     * "2017年05月08日" -> 当天 0 点的毫秒，格式不对时为 0
     */
    public static long getMillionFromYMD2(String ymd) {
        return parse(YMD_CN, ymd);
    }

    /**
     * 出生日期 "1990-5-3" -> 虚岁（今年减出生年加一），格式不对时为 0
     */
    public static int getAgeFromBirthTime(String birthTime) {
        long birth = parse(YMD, birthTime);
        if (birth == 0) {
            return 0;
        }
        TimeZone timeZone = TimeZone.getTimeZone(Constants.TIME_ASIA);
        Calendar born = Calendar.getInstance(timeZone);
        born.setTimeInMillis(birth);
        Calendar now = Calendar.getInstance(timeZone);
        return now.get(Calendar.YEAR) - born.get(Calendar.YEAR) + 1;
    }

    private static long parse(String pattern, String text) {
        try {
            return format(pattern).parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
