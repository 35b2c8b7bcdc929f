package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridViewHeaght extends GridView {
    public MyGridViewHeaght(Context context) {
        super(context);
    }

    public MyGridViewHeaght(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyGridViewHeaght(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Measure with the largest AT_MOST height so the grid shows all of its rows (e.g. inside a scroll view).
    @Override
    public void onMeasure(int i, int i2) {
        // Integer.MIN_VALUE carries the AT_MOST mode bits; shifting MAX_VALUE right by two keeps
        // the size inside the 30 bits a MeasureSpec holds.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE));
    }
}
