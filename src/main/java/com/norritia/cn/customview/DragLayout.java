package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Two pages stacked, each as tall as this layout, sliding as DragScrollDetailsLayout does;
 * ShowNextPageNotifier.onDragNext is called each time the second page comes in.
 */
public class DragLayout extends DragScrollDetailsLayout {

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNextPageListener(final ShowNextPageNotifier nextPageListener) {
        setOnSlideDetailsListener(new OnSlideFinishListener() {
            @Override
            public void onStatueChanged(CurrentTargetIndex status) {
                if (status == CurrentTargetIndex.DOWNSTAIRS) {
                    nextPageListener.onDragNext();
                }
            }
        });
    }

    public interface ShowNextPageNotifier {
        void onDragNext();
    }
}
