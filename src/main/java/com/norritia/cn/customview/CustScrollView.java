/*
 * ScrollView that hands a drag over to its parent when the user swipes up while the content is
 * already scrolled to the bottom. Otherwise it keeps the gesture and scrolls itself. The decision
 * is made once per gesture, on the first move past the touch slop.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class CustScrollView extends ScrollView {
    /**
     * The default of 4 is replaced in the constructor by the device's scaled touch slop.
     */
    private int mTouchSlop = 4; // 系统认定的最小滑动距离

    private float downY;

    /**
     * Reset to TOUCH_IDLE on each ACTION_DOWN. Only while idle are move events examined, so the
     * first decision holds until the finger lifts and presses again.
     */
    private int scrollMode; // 当前事件为 0：空闲非法 1:内部消费 2:拖动布局
    private static final int TOUCH_IDLE = 0;
    private static final int TOUCH_INNER_CONSIME = 1;
    private static final int TOUCH_DRAG_LAYOUT = 2;

    public CustScrollView(Context context) {
        this(context, null);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            // The bottom state is captured at touch-down, so scrolling during the gesture does not
            // change the decision.
            isAtBottom = isAtBottom();
            scrollMode = TOUCH_IDLE;
            // Blocks the parent from intercepting until this view decides who owns the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && scrollMode == TOUCH_IDLE) {
            // Positive means the finger moved up. With a slop of 8, downY 500 and rawY 490 give
            // deltaY 10, which passes the threshold.
            float deltaY = downY - ev.getRawY();

            if (Math.abs(deltaY) > mTouchSlop) { // 超过阈值

                if (deltaY > 0 && isAtBottom) {
                    scrollMode = TOUCH_DRAG_LAYOUT;
                    // Lets the parent intercept again and, with onTouchEvent returning false,
                    // stops this view from scrolling for the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }

                // Any other move past the slop keeps the gesture here with the parent still
                // blocked.
                scrollMode = TOUCH_INNER_CONSIME;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollMode == TOUCH_DRAG_LAYOUT) {
            return false;
        }

        return super.onTouchEvent(ev);
    }

    boolean isAtBottom;

    private boolean isAtBottom() {
        // Allows 2 px of slack: with range 2000, height 800 and scrollY 1199, 1999 >= 1998 counts
        // as the bottom.
        return getScrollY() + getMeasuredHeight() >= computeVerticalScrollRange() - 2;
    }
}
