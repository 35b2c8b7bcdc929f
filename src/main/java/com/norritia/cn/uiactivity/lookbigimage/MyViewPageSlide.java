package com.norritia.cn.uiactivity.lookbigimage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager of the big pictures (ImageSlideActivity).
 */
public class MyViewPageSlide extends ViewPager {
    public MyViewPageSlide(Context context) {
        super(context);
    }

    public MyViewPageSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
