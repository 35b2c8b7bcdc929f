/*
 * Shows a splash image with a three-second skip countdown, then opens Main2Activity.
 * beforeInitView reads the last saved image and click target from shared preferences so that ad
 * appears at once. initData shows it and requests the current banner list, and the reply stores
 * the first banner, starts the countdown and posts message 1 after 3000 ms, which handleMessage
 * turns into the jump. Tapping the countdown skips ahead, tapping the image opens the target
 * chosen by image_type, and each exit clears the handler queue and finishes.
 */
package com.norritia.cn.uiactivity;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.BannerAllBean;

public class WelcomeActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {
    @BindView(R.id.bg_image)
    SimpleDraweeView bgImage;
    @BindView(R.id.start_skip_count_down)
    TextView mCountDownTextView;
    /**
     * Built in initData with this activity as its callback, so posted messages reach handleMessage
     * on the thread that ran initData.
     */
    private Handler handler;
    /**
     * Cached image address and click-target fields, loaded from preferences at start and
     * overwritten by a non-null network reply.
     */
    private String urlDown;
    private MyCountDownTimerWelcome downTimerWelcome;
    private String banner_id;
    private String image_type;
    private String image_eurl;
    private String image_zid;

    @Override
    public int getContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void beforeInitView() {
        urlDown = SharePrefreceHelper.getInstence(this).
                getString("welcomeImagePath");
        banner_id = SharePrefreceHelper.getInstence(this).
                getString("welcomeImageid");
        image_type = SharePrefreceHelper.getInstence(this).
                getString("welcomeImageType");
        image_eurl = SharePrefreceHelper.getInstence(this).
                getString("welcomeImageUrl");
        image_zid = SharePrefreceHelper.getInstence(this).
                getString("welcomeImageZ_id");

    }

    @Override
    public void initData() {
        // Created before getOpenImage so the reply callback always has a handler to post to.
        handler = new Handler(this);
        // An empty cached address leaves the layout's default image in place until the reply
        // arrives.
        if (StringUtils.isNotEmpty(urlDown)) {
            bgImage.setImageURI(Uri.parse(urlDown));
        }

        mCountDownTextView.setOnClickListener(this);
        bgImage.setOnClickListener(this);
        getOpenImage();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 is the delayed automatic jump; clearing the queue drops any copy still
        // waiting. A screen already left (back, skip or an ad) does not jump again.
        if (msg.what == 1 && !isFinishing()) {
            IntentUtils.openActivity(this, Main2Activity.class);
            handler.removeCallbacksAndMessages(null);
            finish();
        }
        // Returning false lets the Handler's own handleMessage also run.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_skip_count_down:        // 点击跳转
                IntentUtils.openActivity(this, Main2Activity.class);
                handler.removeCallbacksAndMessages(null);
                finish();
                break;
            case R.id.bg_image:                 //  点击广告跳转
                // Types "1" to "4" open only when their id or url is non-empty, "5" opens
                // unconditionally, and "6", "7" or any other value do nothing, so the screen and
                // countdown continue. Every launch sends goMainPage 10, which WebViewActivity
                // turns into opening the main screen on back.
                if (StringUtils.isNotEmpty(image_type)) {
                    switch (image_type) {
                        case "1":           //  banner详情
                            if (StringUtils.isNotEmpty(banner_id)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("goMainPage", 10);
                                bundle.putString("banner_id", banner_id);
                                bundle.putString("Webview", "Banner");
                                IntentUtils.openActivity(this, WebViewActivity.class, bundle);
                                handler.removeCallbacksAndMessages(null);
                                finish();
                            }
                            break;
                        case "2":           // 商品详情
                            if (StringUtils.isNotEmpty(image_zid)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("goMainPage", 10);
                                bundle.putString("goodsId", image_zid);
                                IntentUtils.openActivity(this, GoodsDetailsVerActivity.class, bundle);
                                handler.removeCallbacksAndMessages(null);
                                finish();
                            }
                            break;
                        case "3":           // 项目详情
                            if (StringUtils.isNotEmpty(image_zid)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("goMainPage", 10);
                                bundle.putString("LookProjectID", image_zid);
                                IntentUtils.openActivity(this, ProjectDetails02Activity.class, bundle);
                                handler.removeCallbacksAndMessages(null);
                                finish();
                            }
                            break;
                        case "4":           // 外链
                            if (StringUtils.isNotEmpty(image_eurl)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("goMainPage", 10);
                                bundle.putString("LookOtherUrl", image_eurl);
                                bundle.putString("Webview", "otherUrl");
                                IntentUtils.openActivity(this, WebViewActivity.class, bundle);
                                handler.removeCallbacksAndMessages(null);
                                finish();
                            }
                            break;
                        case "5":
                            Bundle bundle = new Bundle();
                            bundle.putInt("goMainPage", 10);
                            IntentUtils.openActivity(this, TrainingActivity.class, bundle);
                            handler.removeCallbacksAndMessages(null);
                            finish();
                            break;
                        case "6":

                            break;
                        case "7":

                            break;
                    }
                }
                break;
        }
    }

    /**
     * 计时器
     */
    public class MyCountDownTimerWelcome extends CountDownTimer {
        public MyCountDownTimerWelcome(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 2400 ms remaining shows "2s".
            mCountDownTextView.setText(millisUntilFinished / 1000 + "s 跳过");
        }
        @Override
        public void onFinish() {
            mCountDownTextView.setText("0s 跳过");
        }
    }

    private void getOpenImage() {
        // Only the reply starts the countdown and the jump, so the splash lasts the request time
        // plus three seconds.
        HttpHelper.getInstance().getBannerAll("5", new HttpCallBack<BannerAllBean>() {
            @Override
            public void isFail(String errorCode, String msg) {
                // On failure the cached image stays and the same three-second countdown and
                // delayed jump still run.
                mCountDownTextView.setText("3s 跳过");
                downTimerWelcome = new MyCountDownTimerWelcome(3000, 1000);
                downTimerWelcome.start();
                handler.sendEmptyMessageDelayed(1, 3000);
            }

            @Override
            public void isSucceed(BannerAllBean result) {
                // Only the first banner is used and saved; a null list keeps the current values,
                // while an empty list clears both the fields and the saved keys so the next launch
                // shows no image and ignores taps.
                if (result.data != null) {
                    if (result.data.size() != 0) {
                        bgImage.setImageURI(result.data.get(0).banner);
                        banner_id = result.data.get(0).banner_id;
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImagePath", result.data.get(0).banner);
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImageid", result.data.get(0).banner_id);
                        image_type = result.data.get(0).type;
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImageType", result.data.get(0).type);
                        image_eurl = result.data.get(0).url;
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImageUrl", result.data.get(0).url);
                        image_zid = result.data.get(0).z_id;
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImageZ_id", result.data.get(0).z_id);
                    }else {
                        bgImage.setImageURI("");
                        banner_id = "";
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImagePath", "");
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImageid", "");
                        image_type = "";
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImageType", "");
                        image_eurl = "";
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImageUrl", "");
                        image_zid = "";
                        SharePrefreceHelper.getInstence(WelcomeActivity.this).
                                setString("welcomeImageZ_id", "");
                    }
                }
                mCountDownTextView.setText("3s 跳过");
                downTimerWelcome = new MyCountDownTimerWelcome(3000, 1000);
                downTimerWelcome.start();
                // The 3000 ms delay matches the timer length, so the jump happens as the countdown
                // reaches zero.
                handler.sendEmptyMessageDelayed(1, 3000);
            }

            @Override
            public void isLogingPast(String errorCode, String msg) {

            }

            @Override
            public void isNoMoreData(String errorCode, String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped and the pending jump dropped, so nothing runs for this screen after
        // destroy.
        if (downTimerWelcome != null) {
            // Null when no reply arrived yet, since the timer is created only in the request
            // callbacks.
            downTimerWelcome.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
