/*
 * Passes each scroll position change to one registered listener after ScrollView's own handling.
 * Setting a listener replaces the previous one, and with none set nothing is reported.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each change of its scroll position to a ScrollViewListener.
 */
public class MySocllView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public MySocllView(Context context) {
        super(context);
    }

    public MySocllView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySocllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Passes this view along with the new and old offsets, so one listener can serve
            // several scroll views.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(MySocllView scrollView, int x, int y, int oldx, int oldy);
    }
}
