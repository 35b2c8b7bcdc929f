/*
 * Counter widget with minus and plus buttons around a number that starts at 1 and never goes below
 * 0 by tapping. After every tap on either button or the number, CountBarListener gets the current
 * count. Tapping the number also fires CountBarCenterListener.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norritia.cn.R;

public class CountBar extends RelativeLayout implements View.OnClickListener {

    private Button leftButton;
    private TextView centerText;
    private Button rightButton;

    private int count = 1;//当前显示的数量初始化为1

    public CountBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setCountBarCenterListener(CountBarCenterListener countBarCenterListener) {
        this.countBarCenterListener = countBarCenterListener;
    }

    public CountBar(Context context) {
        this(context, null);
    }

    public CountBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        //加载布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.count_bar, null);
        leftButton = view.findViewById(R.id.btn_left);
        centerText = view.findViewById(R.id.tv_center);
        rightButton = view.findViewById(R.id.btn_right);

        centerText.setText("" + count);
        addView(view);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        centerText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // The minus button stops at 0: tapping at 0 leaves 0 and still reports 0 to the
                // listener.
                if (count > 0)
                    count--;
                centerText.setText("" + count);
                break;
            case R.id.btn_right:
                count++;
                centerText.setText("" + count);
                break;
            case R.id.tv_center:
                if (countBarCenterListener != null) {
                    countBarCenterListener.checked();
                }
                break;
        }
        // Runs for all three taps, including the center one, which does not change the count.
        if (countBarListener != null) {
            countBarListener.getCountNumber(count);
        }
    }

    private CountBarCenterListener countBarCenterListener;

    public interface CountBarCenterListener {
        void checked();
    }

    /**
     * Does not clamp, so a negative value can be set, and does not notify countBarListener.
     */
    public void setCount(int count) {
        this.count = count;
        centerText.setText("" + count);
    }

    public int getCount() {
        return count;
    }

    private CountBarListener countBarListener;

    public void setCountBarListener(CountBarListener countBarListener) {
        this.countBarListener = countBarListener;
    }

    //每次点击后回调当前数量
    public interface CountBarListener {
        void getCountNumber(int count);
    }
}
