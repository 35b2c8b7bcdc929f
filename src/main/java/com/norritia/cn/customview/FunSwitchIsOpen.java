/*
 * An on/off switch whose whole look comes from one fraction between 0 and 1: onDraw passes it to
 * drawSwitch, setState sets it at once, and startOpenAnimation and startCloseAnimation animate it.
 * The view keeps no on/off flag of its own; a tap only calls the callback, and the shown state
 * changes only when the caller uses those methods.
 */
package com.norritia.cn.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch, off at the start, whose tap changes nothing by itself: it asks through
 * OnTochIsOpenCallBack.viewOpenNew, and the caller turns it with startOpenAnimation,
 * startCloseAnimation or setState once the change is done.
 */
public class FunSwitchIsOpen extends View {
    private static final int OFF_COLOR = Color.parseColor("#E0E0E0");
    private static final int ON_COLOR = Color.parseColor("#1E88E5");
    /**
     * Every slide lasts this many milliseconds, whatever distance is left.
     */
    private static final long ANIMATION_DURATION = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** 0 drawn off, 1 drawn on; in between while the knob slides. */
    private float fraction;
    private ValueAnimator animator;
    /** Where the running slide ends. */
    private float animatorTarget;
    private OnTochIsOpenCallBack callBack;

    public FunSwitchIsOpen(Context context) {
        this(context, null);
    }

    public FunSwitchIsOpen(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view clickable, so a tap reaches performClick.
        setClickable(true);
    }

    public void setIsOpenOrCloseOk(OnTochIsOpenCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (callBack != null) {
            callBack.viewOpenNew();
        }
        return true;
    }

    /**
     * Sets the state without a slide; a slide already running toward the same state goes on.
     */
    public void setState(boolean open) {
        float target = open ? 1f : 0f;
        if (animator != null && animator.isRunning()) {
            if (animatorTarget == target) {
                return;
            }
            // Cancelling leaves the fraction where the slide stopped; the jump to the target
            // follows.
            animator.cancel();
        }
        fraction = target;
        invalidate();
    }

    public void startOpenAnimation() {
        slideTo(1f);
    }

    public void startCloseAnimation() {
        slideTo(0f);
    }

    private void slideTo(float target) {
        // Only one animator runs at a time; the new slide starts from the present fraction, so
        // reversing mid-slide turns back from where the knob is.
        if (animator != null) {
            animator.cancel();
        }
        animatorTarget = target;
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52 by 28dp unless the specs force another size.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSwitch(canvas, this, paint, rect, fraction, OFF_COLOR, ON_COLOR);
    }

    /**
     * Rounded track whose colour goes from off to on with the fraction, and a white knob that
     * slides from the left end to the right end.
     */
    private static void drawSwitch(Canvas canvas, View view, Paint paint, RectF rect, float fraction, int offColor, int onColor) {
        float left = view.getPaddingLeft();
        float top = view.getPaddingTop();
        float right = view.getWidth() - view.getPaddingRight();
        float bottom = view.getHeight() - view.getPaddingBottom();
        float h = bottom - top;
        // Nothing is drawn without height or when the area is narrower than tall, since the knob
        // would not fit.
        if (h <= 0 || right - left < h) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(offColor, onColor, fraction));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);

        // The knob sits inside the track by h/14 but at least 2px: h of 56 gives an inset of 4 and
        // a radius of 24.
        float inset = Math.max(2f, h / 14);
        float knobRadius = h / 2 - inset;
        // The knob centre goes from h/2 past the left edge to h/2 before the right: with width
        // 104, h 56 and fraction 0.5, cx is 28 plus 48 times 0.5, so 52.
        float cx = left + h / 2 + (right - left - h) * fraction;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + h / 2, knobRadius, paint);
    }

    private static int blend(int from, int to, float f) {
        // Each channel is blended linearly and truncated; alpha is dropped, so the result is
        // opaque.
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.rgb(r, g, b);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // end rather than cancel, so the fraction reaches the slide's target even when the
            // view leaves the window mid-slide.
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    public interface OnTochIsOpenCallBack {
        void viewOpenNew();
    }
}
