/*
 * Callback pair a wheel uses to signal when scrolling starts and when it finally stops.
 */
package com.norritia.cn.customview.whileview;

public interface OnWheelScrollListener {
    /**
     * 当滚动开始的时候会调用这个方法
     */
    public void onScrollingStarted(WheelView wheel);

    /**
     * 当滚动最终停止的时候调用这个方法
     */
    public void onScrollingFinished(WheelView wheel);
}
