package com.norritia.cn.customview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages stacked, each as tall as this layout. Pulling up where nothing on the first page can
 * scroll further down slides the second page in; pulling down where nothing on the second page
 * can scroll further up slides back. ShowNextPageNotifier.onDragNext is called each time the
 * second page comes in.
 */
public class DragLayout extends ViewGroup {
    /** Share of the height past which a released drag goes on to the other page. */
    private static final float SWITCH_SHARE = 0.2f;
    private static final int SLIDE_DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private final int maxVelocity;
    private final int switchVelocity;
    private VelocityTracker velocityTracker;
    private ShowNextPageNotifier nextPageListener;
    private boolean onSecondPage;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        maxVelocity = vc.getScaledMaximumFlingVelocity();
        switchVelocity = (int) (500 * getResources().getDisplayMetrics().density);
    }

    public void setNextPageListener(ShowNextPageNotifier nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        if (!dragging && scroller.isFinished()) {
            scrollTo(0, onSecondPage ? height : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                // A touch during a slide catches it.
                dragging = !scroller.isFinished();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = shouldStartDrag(ev);
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = shouldStartDrag(ev);
                    lastY = ev.getY();
                } else {
                    int target = (int) (getScrollY() - (ev.getY() - lastY));
                    lastY = ev.getY();
                    scrollTo(0, Math.max(0, Math.min(getHeight(), target)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    settle(velocityTracker.getYVelocity());
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastY = downY;
    }

    /**
     * A drag starts when the finger moves mostly vertically past the slop: up on the first page
     * when nothing under the finger can scroll further down, down on the second page when nothing
     * under it can scroll further up.
     */
    private boolean shouldStartDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        View page = getChildAt(onSecondPage ? 1 : 0);
        if (!onSecondPage && dy < 0) {
            return !DragScrollDetailsLayout.canScroll(page, 1, downX - page.getLeft(), downY + getScrollY() - page.getTop());
        }
        if (onSecondPage && dy > 0) {
            return !DragScrollDetailsLayout.canScroll(page, -1, downX - page.getLeft(), downY + getScrollY() - page.getTop());
        }
        return false;
    }

    private void settle(float velocityY) {
        int height = getHeight();
        boolean second = onSecondPage;
        if (!onSecondPage) {
            second = getScrollY() > height * SWITCH_SHARE || velocityY < -switchVelocity;
        } else if (height - getScrollY() > height * SWITCH_SHARE || velocityY > switchVelocity) {
            second = false;
        }
        int targetY = second ? height : 0;
        scroller.startScroll(0, getScrollY(), 0, targetY - getScrollY(), SLIDE_DURATION);
        ViewCompat.postInvalidateOnAnimation(this);
        if (second != onSecondPage) {
            onSecondPage = second;
            if (onSecondPage && nextPageListener != null) {
                nextPageListener.onDragNext();
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public interface ShowNextPageNotifier {
        void onDragNext();
    }
}
