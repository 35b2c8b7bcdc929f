/*
 * Callback interface a wheel uses to report which item index was clicked.
 */
package com.norritia.cn.customview.whileview;

public interface OnWheelClickedListener {
    /**
     * 当wheel条目点击的时候会调用
     */
    public void onItemClicked(WheelView wheel, int itemIndex);
}
