/*
 * Builds two equal-width TextViews in a horizontal LinearLayout and keeps the index of the picked
 * one. select repaints both segments on each call: a new rounded drawable, filled for the picked
 * one and white with a coloured border for the other, and text colours to match. A tap first
 * selects its segment and then tells the listener, even when that segment was already picked.
 * setSegmentText ignores indexes outside the two segments.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two segments side by side; the picked one is filled. A tap picks a segment and reports its
 * index (0 left, 1 right). The left one is picked at the start.
 */
public class SegmentView extends LinearLayout {
    private static final int COLOR = Color.parseColor("#1E88E5");

    private final TextView[] segments = new TextView[2];
    private final float radius;
    private final int stroke;
    private int selected;
    private onSegmentViewClickListener listener;

    public SegmentView(Context context) {
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        // At least one pixel: at density 0.75 the cast gives 0, which becomes 1.
        stroke = Math.max(1, (int) density);
        int padH = (int) (16 * density);
        int padV = (int) (6 * density);
        for (int i = 0; i < segments.length; i++) {
            // A final copy for the anonymous listener, which cannot capture the changing loop
            // variable.
            final int index = i;
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setPadding(padH, padV, padH, padV);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (listener != null) {
                        listener.onSegmentViewClick(v, index);
                    }
                }
            });
            // Width 0 with weight 1 gives the two segments equal shares of the width.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            segments[i] = tv;
        }
        // No listener can be set yet, so this first pick is not reported.
        select(0);
    }

    public void setSegmentText(CharSequence text, int index) {
        if (index >= 0 && index < segments.length) {
            segments[index].setText(text);
        }
    }

    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < segments.length; i++) {
            boolean on = i == selected;
            // Each segment gets its own new drawable, because fill and corners differ between the
            // two.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(on ? COLOR : Color.WHITE);
            bg.setStroke(stroke, COLOR);
            // Only the outer corners are round.
            float l = i == 0 ? radius : 0;
            float r = i == segments.length - 1 ? radius : 0;
            // The radii are x,y pairs for top-left, top-right, bottom-right and bottom-left:
            // segment 0 gets round left corners, segment 1 round right ones.
            bg.setCornerRadii(new float[]{l, l, r, r, r, r, l, l});
            segments[i].setBackground(bg);
            // Text colour is the inverse of the fill, white on the filled segment.
            segments[i].setTextColor(on ? Color.WHITE : COLOR);
        }
    }

    public interface onSegmentViewClickListener {
        void onSegmentViewClick(View view, int index);
    }
}
