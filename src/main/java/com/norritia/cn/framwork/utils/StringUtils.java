package com.norritia.cn.framwork.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 输入框的内容，去掉首尾空白
     */
    public static String getEditString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 文本控件的内容，去掉首尾空白
     */
    public static String getTextString(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * 是否为手机号（同 RegularUtil.isPhone）
     */
    public static boolean isMobileNO(String mobiles) {
        return RegularUtil.isPhone(mobiles);
    }

    /**
     * start + middle + end 拼成一行，middle 部分红色、放大显示。
     * size 为整行的长度，middle 从 start 之后到 size - end.length() 为止。
     */
    public static SpannableString changTextSpann(int size, String start, String middle, String end) {
        SpannableString spannable = new SpannableString(start + middle + end);
        int from = start.length();
        int to = size - end.length();
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#E53935")), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(1.3f), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * start + middle + end 拼成一行，middle 部分橙色显示（金额）。
     * size 为整行的长度，middle 从 start 之后到 size - end.length() 为止。
     */
    public static SpannableString changTextSpann02(int size, String start, String middle, String end) {
        SpannableString spannable = new SpannableString(start + middle + end);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8F00")), start.length(), size - end.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * name + text 拼成一行，开头 size 个字（名字）蓝色显示
     */
    public static SpannableString changTextSpannBlue(int size, String name, String text) {
        SpannableString spannable = new SpannableString(name + text);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#1E88E5")), 0, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
