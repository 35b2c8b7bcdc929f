package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GridView that is as tall as all of its rows, for grids placed inside a scroll view (the
 * measuring is MyGridViewHeaght's).
 */
public class MyGridView extends MyGridViewHeaght {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
