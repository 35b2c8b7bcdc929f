package com.norritia.cn.uiview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that keeps, pinned over its top, the header of the first row in view (from the
 * StickyListAdapter's getHeaderView), so the section of the rows on screen stays visible.
 */
public class StickyListView extends ListView {
    private StickyListAdapter stickyAdapter;
    private View headerView;

    public StickyListView(Context context) {
        super(context);
    }

    public StickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        stickyAdapter = adapter instanceof StickyListAdapter ? (StickyListAdapter) adapter : null;
        headerView = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stickyAdapter == null) {
            return;
        }
        int position = getFirstVisiblePosition() - getHeaderViewsCount();
        if (position < 0 || position >= stickyAdapter.getCount()) {
            return;
        }
        headerView = stickyAdapter.getHeaderView(headerView, this, position);
        if (headerView == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        headerView.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Adapter of a StickyListView: besides its rows, the header view that belongs to a position.
     */
    public abstract static class StickyListAdapter extends BaseAdapter {
        public abstract View getHeaderView(View convertView, ViewGroup parent, int position);
    }
}
