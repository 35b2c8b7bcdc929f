/*
 * Declares a single callback that receives two int values.
 */
package com.norritia.cn.customview;

public interface OnProgressBarListener {
    void onProgressChange(int i, int i2);
}
