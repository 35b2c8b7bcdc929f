/*
 * Draws a rounded track, a filled part up to progress and the percentage above the fill's end.
 * setProgressWithAnimation only stores a clamped target; startProgressAnimation then animates
 * progress from 0 to that target, and onDraw reads progress on each frame. onMeasure sizes the
 * height to one text line, a gap and the bar.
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
import android.view.animation.DecelerateInterpolator;

/**
 * Rounded bar of a percentage (0 to 100) with the number written above the end of the filled
 * part. The value given to setProgressWithAnimation is reached by startProgressAnimation, which
 * fills the bar from 0.
 */
public class HorizontalProgressBar extends View {
    private static final int TRACK_COLOR = Color.parseColor("#E0E0E0");
    private static final int PROGRESS_COLOR = Color.parseColor("#FF7043");
    private static final long ANIMATION_DURATION = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float barHeight;
    private final float textGap;
    /**
     * The value the next animation ends at; progress is the one drawn.
     */
    private float targetProgress;
    private float progress;
    private ValueAnimator animator;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 6 * density;
        textGap = 3 * density;
        textPaint.setColor(PROGRESS_COLOR);
        // Uses scaledDensity, so the text follows the user's font size setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public HorizontalProgressBar setProgressWithAnimation(float progress) {
        // Clamped to 0 to 100: 130 becomes 100 and -5 becomes 0. Nothing is drawn until
        // startProgressAnimation runs; returning this lets the two calls chain.
        targetProgress = Math.max(0f, Math.min(100f, progress));
        return this;
    }

    public void startProgressAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        // Every animation starts from 0, even when a value is already shown.
        animator = ValueAnimator.ofFloat(0f, targetProgress);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Text line height plus gap plus bar plus vertical padding, rounded up to whole pixels.
        int wanted = (int) Math.ceil(fm.descent - fm.ascent + textGap + barHeight) + getPaddingTop() + getPaddingBottom();
        // Width uses the default sizing: the spec's size unless it is UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width of the widest label, used to keep any label inside the view.
        float textHalf = textPaint.measureText("100%") / 2;
        float startX = getPaddingLeft();
        float endX = getWidth() - getPaddingRight();
        if (endX <= startX) {
            return;
        }
        float bottom = getHeight() - getPaddingBottom();
        // End of the filled part: with 300px between the paddings and progress 40, x is 120px from
        // startX.
        float x = startX + (endX - startX) * progress / 100f;

        paint.setColor(TRACK_COLOR);
        rect.set(startX, bottom - barHeight, endX, bottom);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
        if (progress > 0) {
            paint.setColor(PROGRESS_COLOR);
            // The fill is at least one bar height long, so its rounded ends stay whole at small
            // values.
            rect.set(startX, bottom - barHeight, Math.max(x, startX + barHeight), bottom);
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
        }

        // The number follows the end of the filled part but stays inside the view.
        float textX = Math.max(startX + textHalf, Math.min(endX - textHalf, x));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline sits so the text's descent ends textGap above the bar; the cast truncates,
        // so 99.7 shows as 99%.
        canvas.drawText((int) progress + "%", textX, bottom - barHeight - textGap - fm.descent, textPaint);
    }
}
