/*
 * Rounds a Double to one decimal place half-up through BigDecimal, so 3.25 becomes 3.3; zero
 * returns 0.0 directly.
 */
package com.norritia.cn.framwork.utils;

import java.math.BigDecimal;

public class DoubleNumberUtils {

    public static double changeDouble(Double a) {
        BigDecimal b;
        if (a != 0) {
            b = BigDecimal.valueOf(a);
            return b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        } else {
            return 0.0;
        }
    }
}
