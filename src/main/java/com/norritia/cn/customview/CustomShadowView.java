/*
 * Draws a black rounded square with a gray offset shadow.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class CustomShadowView extends View {
    private Paint mPaint = new Paint();

    public CustomShadowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 设置阴影
        mPaint.setShadowLayer(10, 15, 15, Color.GRAY);
        // Size, corner radius and shadow are fixed pixel values, whatever the view's measured
        // size.
        canvas.drawRoundRect(new RectF(0, 0, 200, 200), 75, 75, mPaint);

    }
}
