/*
 * Scrolls a ScrollView to one of three marker views when the matching text label is tapped.
 * onWindowFocusChanged records each marker's top offset, and onViewClicked passes the stored
 * offset to smoothScrollTo. Taps therefore only scroll correctly once focus has arrived.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.ToastUtil;

public class MyScorrviewTActiviry extends AppCompatActivity {

    @BindView(R.id.text01)
    TextView text01;
    @BindView(R.id.text02)
    TextView text02;
    @BindView(R.id.text03)
    TextView text03;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.view02)
    View view02;
    @BindView(R.id.view03)
    View view03;
    @BindView(R.id.goScorrInt)
    ScrollView goScorrInt;
    /**
     * These stay zero until the first focus change, so an early tap scrolls to the top.
     */
    private int show01;
    private int show02;
    private int show03;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_scorrview_tactiviry);
        ButterKnife.bind(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change, gained or lost, so the toast and the offset reads
        // repeat each time.
        ToastUtil.showToast("执行...");

        // Positions are only known after layout, so read them once the window has focus
        show01 = view01.getTop();
        show02 = view02.getTop();
        show03 = view03.getTop();

    }

    @OnClick({R.id.text01, R.id.text02, R.id.text03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text01:
                // getTop is measured from the view's parent. It equals a scroll position only when
                // the marker sits directly in the ScrollView's content container.
                goScorrInt.smoothScrollTo(0, show01);
                break;
            case R.id.text02:
                goScorrInt.smoothScrollTo(0, show02);
                break;
            case R.id.text03:
                goScorrInt.smoothScrollTo(0, show03);
                break;
        }
    }
}
