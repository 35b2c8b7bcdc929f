/*
 * Stand-in for flexbox-layout's FlexboxLayoutManager (com.google.android.flexbox), which no registry
 * here serves for the android.support RecyclerView: lays the items out left to right in rows,
 * starting a new row when the next item doesn't fit (FlexWrap.WRAP). Items with a flex grow share
 * the space left in their row; with AlignItems.STRETCH items take their row's height. All items
 * are laid out (the app's tag lists are short); the list scrolls vertically when taller than the
 * view.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * scrollToPosition and smoothScrollToPosition are not overridden, so they keep
 * RecyclerView.LayoutManager's defaults, which do nothing or only log, unlike the library, which
 * scrolls to the given item.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    /**
     * The default is FLEX_START here, whereas the library's FlexboxLayoutManager(Context) sets
     * AlignItems.STRETCH, so rows of mixed heights keep each item at its own height unless
     * setAlignItems(STRETCH) is called.
     */
    private int alignItems = AlignItems.FLEX_START;
    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
        // The RecyclerView sizes itself to the rows when its size is wrap_content.
        setAutoMeasureEnabled(true);
    }

    /**
     * The value is stored but never used, so rows always run left to right, while the library also
     * lays out reversed rows and columns.
     */
    public void setFlexDirection(int flexDirection) {
        if (this.flexDirection != flexDirection) {
            this.flexDirection = flexDirection;
            requestLayout();
        }
    }

    public void setFlexWrap(int flexWrap) {
        if (this.flexWrap != flexWrap) {
            this.flexWrap = flexWrap;
            requestLayout();
        }
    }

    public void setAlignItems(int alignItems) {
        if (this.alignItems != alignItems) {
            this.alignItems = alignItems;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        boolean wrap = flexWrap != FlexWrap.NOWRAP && getWidthMode() != View.MeasureSpec.UNSPECIFIED;

        // Measure every item and cut the rows.
        List<List<View>> lines = new ArrayList<>();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = outerWidth(view);
            if (wrap && !line.isEmpty() && lineWidth + w > available) {
                lines.add(line);
                line = new ArrayList<>();
                lineWidth = 0;
            }
            line.add(view);
            lineWidth += w;
        }
        lines.add(line);

        int top = getPaddingTop() - scrollOffset;
        int total = 0;
        for (List<View> row : lines) {
            int used = 0;
            float grow = 0;
            for (View view : row) {
                used += outerWidth(view);
                grow += ((LayoutParams) view.getLayoutParams()).getFlexGrow();
            }
            int leftover = available - used;
            if (grow > 0 && leftover > 0 && getWidthMode() != View.MeasureSpec.UNSPECIFIED) {
                for (View view : row) {
                    float g = ((LayoutParams) view.getLayoutParams()).getFlexGrow();
                    if (g > 0) {
                        measureExactly(view, getDecoratedMeasuredWidth(view) + (int) (leftover * g / grow),
                                getDecoratedMeasuredHeight(view));
                    }
                }
            }
            int lineHeight = 0;
            for (View view : row) {
                lineHeight = Math.max(lineHeight, outerHeight(view));
            }
            int left = getPaddingLeft();
            for (View view : row) {
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                if (alignItems == AlignItems.STRETCH && lp.height != ViewGroup.LayoutParams.MATCH_PARENT
                        && outerHeight(view) < lineHeight) {
                    measureExactly(view, getDecoratedMeasuredWidth(view),
                            lineHeight - lp.topMargin - lp.bottomMargin);
                }
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                layoutDecorated(view, childLeft, childTop, childLeft + getDecoratedMeasuredWidth(view),
                        childTop + getDecoratedMeasuredHeight(view));
                left += outerWidth(view);
            }
            top += lineHeight;
            total += lineHeight;
        }
        contentHeight = total;
        int maxScroll = Math.max(0, contentHeight - verticalSpace());
        if (scrollOffset > maxScroll) {
            offsetChildrenVertical(scrollOffset - maxScroll);
            scrollOffset = maxScroll;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return contentHeight > verticalSpace();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxScroll = Math.max(0, contentHeight - verticalSpace());
        int target = Math.max(0, Math.min(maxScroll, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return verticalSpace();
    }

    private int verticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int outerWidth(View view) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    /** Measures the view to the given decorated size. */
    private void measureExactly(View view, int decoratedWidth, int decoratedHeight) {
        int insetsWidth = getDecoratedMeasuredWidth(view) - view.getMeasuredWidth();
        int insetsHeight = getDecoratedMeasuredHeight(view) - view.getMeasuredHeight();
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, decoratedWidth - insetsWidth), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, decoratedHeight - insetsHeight), View.MeasureSpec.EXACTLY));
    }

    /**
     * Only flexGrow is kept, and only as set from code; the library's LayoutParams also read
     * layout_flexGrow and the other flex attributes from XML and carry flexShrink, alignSelf,
     * order and the like, none of which this stub honours.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        private float flexGrow;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public float getFlexGrow() {
            return flexGrow;
        }

        public void setFlexGrow(float flexGrow) {
            this.flexGrow = flexGrow;
        }
    }
}
