/*
 * Takes over a downward drag while the view is scrolled to the top and makes the header taller
 * while the finger keeps pulling. During the pull the header's layout height is its starting pixel
 * height plus half the pull distance. On release it animates back to that height and then gets
 * back its original layout height value. findHeader must succeed before startZoom, since startZoom
 * and every later step read the header it stores. A new pull during the spring back cancels the
 * animation and carries on from the height reached so far.
 */
package com.norritia.cn.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose header grows while it is pulled down at the top and springs back on release.
 * The header is the first child of the scroll view's content; a picture filling it (centerCrop)
 * thus zooms in.
 */
public class PullToZoomScrollView extends ScrollView {
    /**
     * Half the finger distance: a 200 px pull makes the header 100 px taller.
     */
    private static final float PULL_RATIO = 0.5f;
    private static final long BACK_DURATION = 250;

    private final int touchSlop;
    private float downY;
    private float zoomStartY;
    private boolean zooming;
    private View header;
    private int headerHeight;
    private int headerLayoutHeight;
    private ValueAnimator backAnimator;

    public PullToZoomScrollView(Context context) {
        this(context, null);
    }

    public PullToZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The intercept path waits for a move beyond this distance, so taps and small moves still
        // reach the children.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The DOWN position is kept here as well, because a child may take the DOWN and
                // onTouchEvent then never sees it.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull down at the top is taken from the children even when nothing scrolls.
                if (getScrollY() == 0 && ev.getY() - downY > touchSlop && findHeader()) {
                    startZoom(ev.getY());
                    // Returning true sends the rest of the gesture to onTouchEvent here, and the
                    // child gets a cancel.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // When no child took the gesture, zooming starts as soon as the finger is below
                // its DOWN point at the top, with no slop.
                if (!zooming && getScrollY() == 0 && ev.getY() > downY && findHeader()) {
                    startZoom(ev.getY());
                }
                if (zooming) {
                    // zoomStartY is set by startZoom so that this distance matches the header's
                    // current extra height.
                    float pulled = ev.getY() - zoomStartY;
                    // A negative pull counts as 0, so the header never drops below its starting
                    // height here.
                    setHeaderHeight(headerHeight + (int) (Math.max(0f, pulled) * PULL_RATIO));
                    if (pulled > 0) {
                        // The move is consumed so the ScrollView does not scroll at the same time.
                        return true;
                    }
                    // Pushed back above the start: the grown part is gone, scroll as usual.
                    endZoom(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    // Lifting or cancelling springs the header back with an animation, and the
                    // event is consumed.
                    endZoom(true);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean findHeader() {
        // The header is the first child of the content, so the content must be a ViewGroup with at
        // least one child.
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return false;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        if (content.getChildCount() == 0) {
            return false;
        }
        header = content.getChildAt(0);
        // Without layout params the height cannot be set, so no zoom starts.
        return header.getLayoutParams() != null;
    }

    private void startZoom(float y) {
        if (zooming) {
            return;
        }
        if (backAnimator != null && backAnimator.isRunning()) {
            // A new pull during the spring back starts from the height reached so far.
            backAnimator.cancel();
        } else {
            // Only a fresh pull records the start: the pixel height to grow from, and the layout
            // height value to restore at the end.
            headerHeight = header.getHeight();
            headerLayoutHeight = header.getLayoutParams().height;
        }
        // Example: headerHeight 300, header now 360 after a spring back was cut short, y 500, so
        // zoomStartY = 500 - 60 / 0.5 = 380; a move at y 500 then gives 120 * 0.5 = 60 and keeps
        // 360, with no jump.
        zoomStartY = y - (header.getHeight() - headerHeight) / PULL_RATIO;
        zooming = true;
    }

    private void endZoom(boolean animate) {
        zooming = false;
        int from = header.getHeight();
        // With no animation asked for, or a header that did not grow, the original layout height
        // comes back at once.
        if (!animate || from <= headerHeight) {
            restoreHeader();
            return;
        }
        backAnimator = ValueAnimator.ofInt(from, headerHeight);
        backAnimator.setDuration(BACK_DURATION);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                // On reaching the start height the original layout value (e.g. wrap_content) is
                // put back instead of leaving a fixed pixel height.
                if (h <= headerHeight) {
                    restoreHeader();
                } else {
                    setHeaderHeight(h);
                }
            }
        });
        backAnimator.start();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // The same params object is changed and then set again, so the header asks for a new
        // layout.
        lp.height = height;
        header.setLayoutParams(lp);
    }

    /** Gives the header back its height as the layout wrote it (e.g. wrap_content). */
    private void restoreHeader() {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = headerLayoutHeight;
        header.setLayoutParams(lp);
    }
}
