/*
 * Stand-in for flexbox-layout's FlexboxLayout (com.google.android.flexbox), which no registry here
 * serves for android.support: a ViewGroup that lays its children out left to right in rows and,
 * with flexWrap "wrap", starts a new row when the next child doesn't fit. Children take their row's
 * height (alignItems stretch, the default; the app's layouts set no other). Layout attribute
 * (res/values/attrs_libs.xml): app:flexWrap (nowrap | wrap, default nowrap).
 */
package com.google.android.flexbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayout extends ViewGroup {

    private int flexWrap = FlexWrap.NOWRAP;
    /** Children per row, from the last measure. */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only app:flexWrap is read here; flexDirection, justifyContent, alignItems, alignContent and
     * the other attributes that the library's FlexboxLayout reads are ignored, so rows always run
     * left to right with their items stretched.
     */
    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int wrapAttr = getResources().getIdentifier("flexWrap", "attr", context.getPackageName());
        if (attrs != null && wrapAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{wrapAttr});
            flexWrap = a.getInt(0, flexWrap);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean wrap = flexWrap != FlexWrap.NOWRAP && widthMode != MeasureSpec.UNSPECIFIED;
        lines.clear();
        lineHeights.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int w = outerWidth(child);
            // Without wrapping, items that overflow the width stay on one row at their measured
            // size here, while the library's FlexboxLayout shrinks them by their flexShrink, which
            // defaults to 1.
            if (wrap && !line.isEmpty() && lineWidth + w > available) {
                lines.add(line);
                widest = Math.max(widest, lineWidth);
                line = new ArrayList<>();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += w;
        }
        if (!line.isEmpty()) {
            lines.add(line);
            widest = Math.max(widest, lineWidth);
        }
        int total = 0;
        for (List<View> row : lines) {
            int lineHeight = 0;
            for (View child : row) {
                lineHeight = Math.max(lineHeight, outerHeight(child));
            }
            for (View child : row) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (outerHeight(child) < lineHeight) {
                    child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(lineHeight - lp.topMargin - lp.bottomMargin,
                                    MeasureSpec.EXACTLY));
                }
            }
            lineHeights.add(lineHeight);
            total += lineHeight;
        }
        int width = resolveSize(Math.max(widest + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                widthMeasureSpec);
        int height = resolveSize(Math.max(total + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int left = getPaddingLeft();
            for (View child : lines.get(i)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
                left += outerWidth(child);
            }
            top += lineHeights.get(i);
        }
    }

    private static int outerWidth(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int outerHeight(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * Only margins are held here; the library's LayoutParams also carry flexGrow, flexShrink,
     * alignSelf, order and the like, which this stub neither reads from XML nor applies.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
