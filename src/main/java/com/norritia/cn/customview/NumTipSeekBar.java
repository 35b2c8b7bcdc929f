/*
 * Draws a percentage as a grey track with the done part filled, a round thumb at the progress
 * point, and above the thumb a rounded tip with a small arrow holding the whole-number percent.
 * setSelectProgress clamps the value and asks for a redraw; onMeasure asks for exactly the height
 * that onDraw stacks from the bottom up: thumb diameter, arrow, then tip. The thumb's travel is
 * inset by half the tip width on each side, so the tip stays inside the view at 0 and at 100.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress bar of a percentage (0 to 100) with a round thumb at the progress and, above the thumb,
 * a tip that shows the number, e.g. "66%".
 */
public class NumTipSeekBar extends View {
    private static final int TRACK_COLOR = Color.parseColor("#E0E0E0");
    private static final int PROGRESS_COLOR = Color.parseColor("#1E88E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path arrow = new Path();
    /**
     * These sizes are in dp, turned into pixels once in the constructor.
     */
    private final float trackHeight;
    private final float thumbRadius;
    private final float tipPaddingH;
    private final float tipPaddingV;
    private final float arrowSize;
    private float progress;

    public NumTipSeekBar(Context context) {
        this(context, null);
    }

    public NumTipSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackHeight = 4 * density;
        thumbRadius = 6 * density;
        tipPaddingH = 4 * density;
        tipPaddingV = 2 * density;
        arrowSize = 4 * density;
        textPaint.setColor(Color.WHITE);
        // scaledDensity makes the 10sp label follow the user's font-size setting.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSelectProgress(int progress) {
        setSelectProgress((float) progress);
    }

    public void setSelectProgress(float progress) {
        // Out-of-range values are pinned: 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    private float tipHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // One line of text plus the vertical padding above and below it.
        return fm.descent - fm.ascent + 2 * tipPaddingV;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps this wanted height unless the parent gives an exact size or a smaller
        // limit.
        int wanted = (int) Math.ceil(tipHeight() + arrowSize + 2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cast truncates, so 66.9 shows as "66%".
        String text = (int) progress + "%";
        // The width is fixed by the widest label, "100%", so the tip keeps one size as the number
        // changes, and it is never narrower than the thumb.
        float tipWidth = Math.max(textPaint.measureText("100%") + 2 * tipPaddingH, 2 * thumbRadius);
        float startX = getPaddingLeft() + tipWidth / 2;
        float endX = getWidth() - getPaddingRight() - tipWidth / 2;
        // A view too narrow for any travel draws nothing.
        if (endX <= startX) {
            return;
        }
        // For example startX 20, endX 220 and progress 25 give x = 20 + 200 * 25 / 100 = 70.
        float x = startX + (endX - startX) * progress / 100f;
        // The thumb touches the bottom of the content area, below the tip and arrow.
        float centerY = getHeight() - getPaddingBottom() - thumbRadius;

        // Track, then the done part over it.
        paint.setColor(TRACK_COLOR);
        rect.set(startX, centerY - trackHeight / 2, endX, centerY + trackHeight / 2);
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
        paint.setColor(PROGRESS_COLOR);
        rect.set(startX, centerY - trackHeight / 2, x, centerY + trackHeight / 2);
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
        // The thumb uses the progress colour still set on paint from the line above.
        canvas.drawCircle(x, centerY, thumbRadius, paint);

        // The tip: a rounded box with a small arrow pointing at the thumb.
        float tipBottom = centerY - thumbRadius - arrowSize;
        // Thumb, arrow and tip stack up to the height onMeasure asked for.
        float tipTop = tipBottom - tipHeight();
        rect.set(x - tipWidth / 2, tipTop, x + tipWidth / 2, tipBottom);
        canvas.drawRoundRect(rect, 2 * tipPaddingV, 2 * tipPaddingV, paint);
        arrow.reset();
        // The triangle is 2 * arrowSize wide at the tip's bottom edge and points down at the
        // thumb.
        arrow.moveTo(x - arrowSize, tipBottom);
        arrow.lineTo(x + arrowSize, tipBottom);
        arrow.lineTo(x, tipBottom + arrowSize);
        arrow.close();
        canvas.drawPath(arrow, paint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent is negative, so subtracting it moves the baseline down by one line's ascent
        // and keeps the text inside the top padding.
        canvas.drawText(text, x, tipTop + tipPaddingV - fm.ascent, textPaint);
    }
}
