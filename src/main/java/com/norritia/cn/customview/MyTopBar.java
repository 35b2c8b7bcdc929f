/*
 * Inflates its layout into this RelativeLayout, has ButterKnife bind the child views, then reads
 * the title and an optional right icon from the XML attributes. Clicks on the left and right image
 * views both come to this class's onClick, which hands them on to one OnTopBarClickListener set
 * later by the screen. The right button's visibility is set once here from the icon attribute and
 * can be changed afterwards with setVisibleRight and setHeidRight.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norritia.cn.R;

/**
 * Title bar of the screens: back button on the left, title in the middle, an optional right button
 * (shown when app:rightIcon is given) with a small warn badge, hidden until needed.
 */
public class MyTopBar extends RelativeLayout implements View.OnClickListener {
    public ImageView mLeftIv;
    public TextView mTitleTv;
    public ImageView mRightIv;
    public ImageView mWarn;

    private OnTopBarClickListener onTopBarClickListener;

    public MyTopBar(Context context) {
        this(context, null);
    }

    public MyTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout's views become children of this bar, and they must
        // exist before ButterKnife.bind looks them up.
        LayoutInflater.from(context).inflate(R.layout.view_my_top_bar, this, true);
        // The checked-in MyTopBar_ViewBinding fills the four views from this bar's children.
        ButterKnife.bind(this);
        // The white fill is used only when the XML using the bar gave no background, so an
        // android:background there wins.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        // From the one-argument constructor attrs is null, so getString returns null (an empty
        // title) and rightIcon falls back to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTopBar);
        mTitleTv.setText(a.getString(R.styleable.MyTopBar_topTitle));
        int rightIcon = a.getResourceId(R.styleable.MyTopBar_rightIcon, 0);
        // The TypedArray goes back to the system here and must not be read after this line.
        a.recycle();
        // A rightIcon of 0 means the attribute was absent; the right view then keeps the
        // visibility the inflated layout gave it.
        if (rightIcon != 0) {
            mRightIv.setImageResource(rightIcon);
            mRightIv.setVisibility(VISIBLE);
        }

        mLeftIv.setOnClickListener(this);
        mRightIv.setOnClickListener(this);
    }

    public void setCenterText(String text) {
        mTitleTv.setText(text);
    }

    public void setVisibleRight() {
        mRightIv.setVisibility(VISIBLE);
    }

    public void setHeidRight() {
        // GONE rather than INVISIBLE, so the view also takes no space and gets no clicks.
        mRightIv.setVisibility(GONE);
    }

    public void setOnTopBarClickListener(OnTopBarClickListener onTopBarClickListener) {
        this.onTopBarClickListener = onTopBarClickListener;
    }

    @Override
    public void onClick(View v) {
        // Until a listener is set, clicks on either button are dropped.
        if (onTopBarClickListener == null) {
            return;
        }
        // Compares identity with the bound views, so only these two views lead to a callback.
        if (v == mLeftIv) {
            onTopBarClickListener.onTopBarLeftClick(v);
        } else if (v == mRightIv) {
            onTopBarClickListener.onTopBarRightClick(v);
        }
    }

    public interface OnTopBarClickListener {
        void onTopBarLeftClick(View v);

        void onTopBarRightClick(View v);
    }
}
