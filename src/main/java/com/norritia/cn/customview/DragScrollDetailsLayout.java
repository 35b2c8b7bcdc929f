/*
 * The first two children are measured to this layout's full height and laid out one below the
 * other; which one shows is set by scrollY, 0 for the upper and the height for the lower.
 * onInterceptTouchEvent takes over a gesture when shouldStartDrag allows it, onTouchEvent moves
 * scrollY with the finger, and on release settle picks the page from distance and velocity and
 * starts the Scroller that computeScroll advances frame by frame. current changes in settle as
 * soon as the finger lifts, before the slide has finished.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Two children stacked, each as tall as this layout: the upper one shows first. Pulling up at the
 * end of the upper one slides to the lower one, pulling down at the top of the lower one slides
 * back; each change is reported to OnSlideFinishListener.
 */
public class DragScrollDetailsLayout extends LinearLayout {
    /** Share of the height past which a released drag goes on to the other child. */
    private static final float SWITCH_SHARE = 0.2f;
    /**
     * Length of a slide in milliseconds.
     */
    private static final int SLIDE_DURATION = 300;

    public enum CurrentTargetIndex {
        UPSTAIRS, DOWNSTAIRS
    }

    public interface OnSlideFinishListener {
        void onStatueChanged(CurrentTargetIndex status);
    }

    private final Scroller scroller;
    private final int touchSlop;
    private final int maxVelocity;
    /**
     * 500dp per second, e.g. 1500px per second at density 3.
     */
    private final int switchVelocity;
    private VelocityTracker velocityTracker;
    private CurrentTargetIndex current = CurrentTargetIndex.UPSTAIRS;
    private OnSlideFinishListener listener;
    private float downX;
    private float downY;
    private float lastY;
    /**
     * Shared by onInterceptTouchEvent and onTouchEvent: true while this layout, not a child,
     * follows the finger.
     */
    private boolean dragging;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        maxVelocity = vc.getScaledMaximumFlingVelocity();
        switchVelocity = (int) (500 * getResources().getDisplayMetrics().density);
    }

    public void setOnSlideDetailsListener(OnSlideFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), child.getLayoutParams().width);
            // Every child gets exactly this layout's height; its width comes from its layout
            // params less the horizontal padding.
            child.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Takes the sizes of the specs whatever their mode, so the layout fills what its parent
        // offers.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // Only the first two children are placed, child i from i times the height: with a height
        // of 1000 the upper spans 0 to 1000 and the lower 1000 to 2000.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), i * height, getPaddingLeft() + child.getMeasuredWidth(), (i + 1) * height);
        }
        // Snaps back to the current page after a relayout such as a size change, unless a drag or
        // slide is moving the scroll.
        if (!dragging && scroller.isFinished()) {
            scrollTo(0, current == CurrentTargetIndex.UPSTAIRS ? 0 : height);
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
                // Stopping the Scroller leaves scrollY where it was, so the caught slide goes on
                // from there under the finger.
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // lastY is reset where the drag starts, so the first scroll step does not jump
                    // by the distance already spent on the slop.
                    dragging = shouldStartDrag(ev);
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true takes the rest of the gesture from the child.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        // A tracker is obtained per gesture and recycled on release or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                // Returning true for the down event keeps the following events of the gesture
                // coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = shouldStartDrag(ev);
                    lastY = ev.getY();
                } else {
                    // The scroll moves against the finger: the finger rising 30px adds 30 to
                    // scrollY, clamped between the two pages at 0 and the height.
                    int target = (int) (getScrollY() - (ev.getY() - lastY));
                    lastY = ev.getY();
                    scrollTo(0, Math.max(0, Math.min(getHeight(), target)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Velocity in pixels per second, capped at the system's fling maximum;
                    // negative means the finger moved up.
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    settle(velocityTracker.getYVelocity());
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return true;
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastY = downY;
    }

    /**
     * A drag starts when the finger moves mostly vertically past the slop, up on the upper child
     * that cannot scroll further down, or down on the lower child that is at its top.
     */
    private boolean shouldStartDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        if (current == CurrentTargetIndex.UPSTAIRS && dy < 0) {
            View upper = getChildAt(0);
            // downY is in this layout's coordinates; adding scrollY gives the point in the
            // laid-out content, and subtracting the child's top gives it in the child's own
            // coordinates. Direction 1 asks whether the upper child still has content below.
            return !canScroll(upper, 1, downX - upper.getLeft(), downY + getScrollY() - upper.getTop());
        }
        if (current == CurrentTargetIndex.DOWNSTAIRS && dy > 0) {
            View lower = getChildAt(1);
            // The lower child's top equals the height, and while it shows scrollY does too, so the
            // point's y comes out as downY.
            return !canScroll(lower, -1, downX - lower.getLeft(), downY + getScrollY() - lower.getTop());
        }
        return false;
    }

    /**
     * Whether the view, or one of its descendants under the point (in the view's coordinates), can
     * still scroll in the direction (1 down, -1 up).
     */
    static boolean canScroll(View view, int direction, float x, float y) {
        if (ViewCompat.canScrollVertically(view, direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float cx = x + group.getScrollX();
            float cy = y + group.getScrollY();
            // Children are checked from last to first, the order in which the topmost drawn view
            // comes first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && cx >= child.getLeft() && cx < child.getRight()
                        && cy >= child.getTop() && cy < child.getBottom()
                        && canScroll(child, direction, cx - child.getLeft(), cy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void settle(float velocityY) {
        int height = getHeight();
        CurrentTargetIndex next = current;
        if (current == CurrentTargetIndex.UPSTAIRS) {
            // With a height of 1000, a scrollY of 250 passes the 200 mark and switches to the
            // lower page; a scrollY of 150 switches as well when the upward velocity exceeds
            // switchVelocity.
            if (getScrollY() > height * SWITCH_SHARE || velocityY < -switchVelocity) {
                next = CurrentTargetIndex.DOWNSTAIRS;
            }
        } else if (height - getScrollY() > height * SWITCH_SHARE || velocityY > switchVelocity) {
            next = CurrentTargetIndex.UPSTAIRS;
        }
        int targetY = next == CurrentTargetIndex.UPSTAIRS ? 0 : height;
        // The slide runs even when the page stays, so a short drag springs back to where it
        // started.
        scroller.startScroll(0, getScrollY(), 0, targetY - getScrollY(), SLIDE_DURATION);
        ViewCompat.postInvalidateOnAnimation(this);
        // The listener hears only real changes of page, not springs back.
        if (next != current) {
            current = next;
            if (listener != null) {
                listener.onStatueChanged(current);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame scrolls to the Scroller's position and asks for one more frame until
            // computeScrollOffset returns false.
            scrollTo(0, scroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
