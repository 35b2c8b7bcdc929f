/*
 * Both methods express str1 as a percentage of str2. They return an empty string or zero when
 * either input is empty or when str1 exceeds str2. Non-numeric text makes parseDouble throw
 * NumberFormatException.
 */
package com.norritia.cn.framwork.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DoubleUtils {

    public static String changDoubleStr(String str1,String str2){
        if (StringUtils.isEmpty(str1) || StringUtils.isEmpty(str2)){
            return "";
        }
        double d1=Double.parseDouble(str1);
        double d2=Double.parseDouble(str2);
        if (d1>d2){
            return "";
        }
        // For "1" and "4" this yields 25.0, which the pattern formats with exactly two decimals as
        // "25.00".
        double b=d1/d2  *100;
        DecimalFormat decimalFormat=new DecimalFormat("######0.00");
        String str=decimalFormat.format(b);
        return str;
    }

    public static Float changDoubleStrInt(String str1,String str2){
        if (StringUtils.isEmpty(str1) || StringUtils.isEmpty(str2)){
            return 0.00f;
        }
        BigDecimal b;
        double d1=Double.parseDouble(str1);
        double d2=Double.parseDouble(str2);

        if (d1>d2){
            return 0.00f;
        }
        if (d1==0.0 || d2==0.0){
            return 0.00f;
        }
        // For "1" and "3" this gives 33.333..., rounded half-up to two places as 33.33.
        double b2=d1/d2  *100;
        if (b2!=0.0){
            b = BigDecimal.valueOf(b2);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }else {
            return 0.00f;
        }


    }
}
