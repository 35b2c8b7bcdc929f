/*
 * A plain View subclass with the three standard constructors. It has no drawing or state of its
 * own, and initView has an empty body.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ChooseNumView extends View {

    public ChooseNumView(Context context) {
        super(context);
    }

    public ChooseNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChooseNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(){

    }
}
