/*
 * Gives a view a pressed-state background by swapping between two color resources on touch down
 * and on release or cancel.
 */
package com.norritia.cn.framwork.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {


    /**
     * @param context  当前上下文
     * @param view     呢个按钮
     * @param oldColor 之前的颜色
     * @param newColor 之后的颜色
     */
    public static void setSelectorColor(final Context context,final View view, final int oldColor, final int newColor) {
        // Replaces any touch listener already set on the view; move and other actions leave the
        // color as it is.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当手指按下的时候
                        view.setBackgroundColor(ContextCompat.getColor(context, newColor));
                        break;
                    case MotionEvent.ACTION_UP:
                        //当手指松开的时候
                        view.setBackgroundColor(ContextCompat.getColor(context, oldColor));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        view.setBackgroundColor(ContextCompat.getColor(context, oldColor));
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click and press
                // handling still runs.
                return false;
            }
        });
    }
}
