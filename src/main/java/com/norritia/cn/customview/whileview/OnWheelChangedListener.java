/*
 * Callback interface a wheel uses to report its old and new value.
 */
package com.norritia.cn.customview.whileview;

public interface OnWheelChangedListener {
    /**
     * 每次当wheel变化的时候会调用这个方法
     */
    public void onChanged(WheelView wheel, int oldValue, int newValue);
}
