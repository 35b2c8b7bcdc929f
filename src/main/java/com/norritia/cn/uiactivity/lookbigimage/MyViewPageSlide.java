package com.norritia.cn.uiactivity.lookbigimage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager of the big pictures. A pinch on a zoomable picture can leave the pager with a pointer
 * index it no longer has ("pointerIndex out of range"); such an event is dropped instead of
 * ending the screen.
 */
public class MyViewPageSlide extends ViewPager {
    public MyViewPageSlide(Context context) {
        super(context);
    }

    public MyViewPageSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
