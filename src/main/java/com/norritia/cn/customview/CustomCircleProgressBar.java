/*
 * Draws a progress ring: a full base ring, an arc over it for the progress, and the number with
 * its suffix in the middle. The constructor fixes the stroke width and reads the suffix once,
 * setProgress stores the value and asks for a redraw, and onDraw fits the circle into the padded
 * area each time it runs. Values above 100 are kept, so the text can read more than 100 while the
 * arc stays full.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norritia.cn.R;

/**
 * A ring filled clockwise from the top by the progress (0 to 100, more fills it), with the number
 * in its middle followed by app:progressSuffix ("%" when not given).
 */
public class CustomCircleProgressBar extends View {
    private static final int RING_COLOR = Color.parseColor("#E0E0E0");
    private static final int PROGRESS_COLOR = Color.parseColor("#1E88E5");

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;
    private final String suffix;
    private int progress;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Stroke width of 6dp, e.g. 12px at density 2; onDraw also subtracts it from the diameter
        // so the stroke stays inside the view.
        ringWidth = 6 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        // Round caps give the progress arc rounded ends.
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(PROGRESS_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCircleProgressBar);
        String s = a.getString(R.styleable.CustomCircleProgressBar_progressSuffix);
        // The TypedArray must be recycled once the suffix has been read.
        a.recycle();
        suffix = s == null ? "%" : s;
    }

    public void setProgress(int progress) {
        // Negative values become 0; values above 100 are not capped here.
        this.progress = Math.max(0, progress);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for an 80dp square; resolveSize gives way to an exact size or to a smaller AT_MOST
        // limit.
        int wanted = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the oval's edge, so half of it lies outside. With a 200px
        // square, no padding and a 12px stroke, size is 188, the oval spans 6 to 194 and the
        // stroke reaches 0 to 200.
        float size = Math.min(w, h) - ringWidth;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);

        ringPaint.setColor(RING_COLOR);
        canvas.drawOval(oval, ringPaint);
        if (progress > 0) {
            ringPaint.setColor(PROGRESS_COLOR);
            // The sweep starts at -90 degrees, the top, and runs clockwise: progress 25 sweeps 90
            // degrees to the right side; 150 is capped to a full 360.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, 100) / 100f, false, ringPaint);
        }

        // The text height follows the ring: a quarter of its diameter.
        textPaint.setTextSize(size / 4);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the text is centred on cy.
        canvas.drawText(progress + suffix, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
