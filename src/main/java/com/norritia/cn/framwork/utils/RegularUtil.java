package com.norritia.cn.framwork.utils;

import java.util.regex.Pattern;

/**
 * 输入格式的校验
 */
public class RegularUtil {

    /**
     * 手机号：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 密码：6-18 位，只有字母和数字，且字母、数字都要有
     */
    public static boolean isPsw(String psw) {
        return psw != null && Pattern.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,18}$", psw);
    }

    /**
     * 银行卡号：16-19 位数字，且通过 Luhn 校验
     */
    public static boolean isBankCard(String cardNo) {
        if (cardNo == null || !Pattern.matches("^\\d{16,19}$", cardNo)) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int n = cardNo.charAt(i) - '0';
            if (twice) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /**
     * 身份证号：18 位（17 位数字加数字或 X，最后一位为校验码），或 15 位数字的旧号码
     */
    public static boolean isIDacard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (Pattern.matches("^\\d{15}$", idCard)) {
            return true;
        }
        if (!Pattern.matches("^\\d{17}[0-9Xx]$", idCard)) {
            return false;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weight[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == check[sum % 11];
    }

    /**
     * 真实姓名：2-15 个汉字，少数民族姓名中间可有“·”
     */
    public static boolean isTrueName(String name) {
        return name != null && name.length() >= 2 && name.length() <= 15
                && Pattern.matches("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$", name);
    }

    /**
     * 邮箱地址
     */
    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$", email);
    }
}
