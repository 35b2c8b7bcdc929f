/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which no registry here serves:
 * a layout around one scrolling child. Pulled down while the child is at its top and released past
 * the header height (60dp), it shows a header text and calls onRefresh; pulled up while the child
 * can't scroll further down, it shows a footer text and calls onLoadmore. Each state lasts until
 * finishRefresh()/finishLoadmore().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final int touchSlop;
    private final int triggerHeight;
    private final int maxOffset;
    private final HeaderView header;
    private final FooterView footer;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private RefreshState state = RefreshState.None;
    private int offset;
    private float downX;
    private float downY;
    private int drag = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // One 60dp height serves both header and footer; SmartRefreshLayout's default header is
        // 100dp tall and only its footer is 60dp.
        triggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        maxOffset = triggerHeight * 3;
        header = new HeaderView(context);
        footer = new FooterView(context);
        addView(header);
        addView(footer);
    }

    // ---------------------------------------------------------------- the members the app calls

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            // The content snaps back at once; SmartRefreshLayout's finishRefresh() keeps the
            // refreshing header shown for about a second in all and animates the return.
            setOffset(0);
            setState(RefreshState.None);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(header, true);
            }
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (state == RefreshState.Loading) {
            setOffset(0);
            setState(RefreshState.None);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterFinish(footer, true);
            }
        }
        return this;
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                drag = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    startDrag(ev.getX() - downX, ev.getY() - downY);
                    if (drag != DRAG_NONE) {
                        dragTo(ev.getY() - downY);
                    }
                }
                return drag != DRAG_NONE;
            default:
                return drag != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the press: keep the gesture so a pull can still start.
                downX = ev.getX();
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    startDrag(ev.getX() - downX, ev.getY() - downY);
                }
                if (drag != DRAG_NONE) {
                    dragTo(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (drag != DRAG_NONE) {
                    release();
                }
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (drag != DRAG_NONE) {
                    setOffset(0);
                    setState(RefreshState.None);
                }
                drag = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    /** A child asking to keep the gesture is passed upwards, but this layout still watches for a pull. */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    private void startDrag(float dx, float dy) {
        if (state != RefreshState.None || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        View scrolling = findScrollingView();
        if (dy > 0 && enableRefresh && refreshListener != null
                && (scrolling == null || !scrolling.canScrollVertically(-1))) {
            drag = DRAG_DOWN;
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < 0 && enableLoadmore && loadmoreListener != null
                && (scrolling == null || !scrolling.canScrollVertically(1))) {
            drag = DRAG_UP;
            setState(RefreshState.PullToUpLoad);
        }
    }

    private void dragTo(float dy) {
        if (drag == DRAG_DOWN) {
            int distance = (int) Math.max(0, dy);
            // The offset follows the finger one to one up to three header heights;
            // SmartRefreshLayout scales the pull by a drag rate and damps it, so the header moves
            // less than the finger.
            setOffset(Math.min(distance, maxOffset));
            setState(distance >= triggerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderPulling(header, offset / (float) triggerHeight, offset,
                        triggerHeight, maxOffset - triggerHeight);
            }
        } else {
            int distance = (int) Math.max(0, -dy);
            setOffset(-Math.min(distance, maxOffset));
            setState(distance >= triggerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterPulling(footer, -offset / (float) triggerHeight, -offset,
                        triggerHeight, maxOffset - triggerHeight);
            }
        }
    }

    private void release() {
        if (drag == DRAG_DOWN) {
            boolean go = state == RefreshState.ReleaseToRefresh;
            // The offset jumps at once to the header height or to zero; SmartRefreshLayout
            // animates both moves.
            setOffset(go ? triggerHeight : 0);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderReleasing(header, offset / (float) triggerHeight, offset,
                        triggerHeight, maxOffset - triggerHeight);
            }
            if (go) {
                setState(RefreshState.Refreshing);
                if (multiPurposeListener != null) {
                    multiPurposeListener.onHeaderStartAnimator(header, triggerHeight, maxOffset - triggerHeight);
                }
                refreshListener.onRefresh(this);
            } else {
                setState(RefreshState.None);
            }
        } else {
            boolean go = state == RefreshState.ReleaseToLoad;
            setOffset(go ? -triggerHeight : 0);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterReleasing(footer, -offset / (float) triggerHeight, -offset,
                        triggerHeight, maxOffset - triggerHeight);
            }
            if (go) {
                setState(RefreshState.Loading);
                if (multiPurposeListener != null) {
                    multiPurposeListener.onFooterStartAnimator(footer, triggerHeight, maxOffset - triggerHeight);
                }
                // Loading more starts only from a released pull here; by default
                // SmartRefreshLayout also starts it by itself when the list scrolls to its end.
                loadmoreListener.onLoadmore(this);
            } else {
                setState(RefreshState.None);
            }
        }
    }

    private void setState(RefreshState newState) {
        if (newState == state) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        header.show(newState);
        footer.show(newState);
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private void setOffset(int newOffset) {
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /**
     * Only the first child other than the built-in header and footer is measured, laid out and
     * searched for scrolling, so a header or footer placed as a child in XML would be taken as the
     * content; SmartRefreshLayout accepts such children as its header and footer.
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** The content itself when it scrolls, else the first scrolling view inside it. */
    private View findScrollingView() {
        View content = getContent();
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                    || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                widthMeasureSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
        int barWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int barHeight = MeasureSpec.makeMeasureSpec(triggerHeight, MeasureSpec.EXACTLY);
        header.measure(barWidth, barHeight);
        footer.measure(barWidth, barHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // The header waits just above the top edge and the footer just below the bottom edge;
        // the pull offset moves them in.
        header.layout(0, -triggerHeight, width, 0);
        footer.layout(0, height, width, height + triggerHeight);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---------------------------------------------------------------- header and footer

    private static class HeaderView extends TextView implements RefreshHeader {
        HeaderView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setTextColor(Color.GRAY);
        }

        void show(RefreshState state) {
            switch (state) {
                case PullDownToRefresh:
                    setText("下拉刷新");
                    break;
                case ReleaseToRefresh:
                    setText("释放立即刷新");
                    break;
                case Refreshing:
                    setText("正在刷新...");
                    break;
                default:
                    break;
            }
        }
    }

    private static class FooterView extends TextView implements RefreshFooter {
        FooterView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setTextColor(Color.GRAY);
        }

        void show(RefreshState state) {
            switch (state) {
                case PullToUpLoad:
                    setText("上拉加载更多");
                    break;
                case ReleaseToLoad:
                    setText("释放立即加载");
                    break;
                case Loading:
                    setText("正在加载...");
                    break;
                default:
                    break;
            }
        }
    }
}
