package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

/**
 * WebView that hands a downward drag to its parent once its page is already at the top (the
 * counterpart of CustScrollView, for the lower page of a DragLayout).
 */
public class CustWebView extends WebView {
    private int mTouchSlop;
    private float downY;
    private boolean decided;

    public CustWebView(Context context) {
        this(context, null);
    }

    public CustWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            decided = false;
            // The parent waits until the gesture's direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !decided) {
            float deltaY = ev.getRawY() - downY;
            if (Math.abs(deltaY) > mTouchSlop) {
                decided = true;
                // The finger moves down while the page is at its top: the parent takes it.
                if (deltaY > 0 && !canScrollVertically(-1)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
