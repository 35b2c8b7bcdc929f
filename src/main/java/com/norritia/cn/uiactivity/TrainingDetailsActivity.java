/*
 * Shows the details of one training record, identified by the static tringID, and lets the user go
 * back or open AddTrainingActivity to edit it. initData configures the WebView, wires the top bar
 * and then calls goLookDe, which requests the details over HTTP. On success, loadLookData fills
 * the time range, fee, member count and gain text, then loads a web page for the same ID into the
 * WebView. Every request path ends by dismissing the loading indicator. onDestroy detaches and
 * tears down the WebView before the base class cleanup.
 */
package com.norritia.cn.uiactivity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.TrainingDetailsBean;

public class TrainingDetailsActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {

    /**
     * Static, so it is shared by all instances and outlives any one screen; goLookDe, loadLookData
     * and onTopBarRightClick all read it, and an empty value stops the detail request.
     */
    public static String tringID = "";//本次培训ID
    /**
     * Only read in onTopBarRightClick, where it is forwarded to AddTrainingActivity.
     */
    public static int trainPosi = 0;
    @BindView(R.id.myTrainDetaTopBar)
    MyTopBar myTrainDetaTopBar;
    @BindView(R.id.tringTimeText)
    TextView tringTimeText;
    @BindView(R.id.tringMoney)
    TextView tringMoney;//收费
    @BindView(R.id.tringMenberNum)
    TextView tringMenberNum;//人数
    @BindView(R.id.tringGoodText)
    TextView tringGoodText;//培训收获
    @BindView(R.id.tring_RecondWeb)
    WebView tringRecondWeb;

    @Override
    public void beforeInitView() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_training_details;
    }

    @Override
    public void initData() {

        // The WebView is configured before goLookDe because loadLookData loads a page into it;
        // setting the client here keeps link navigation inside this view.
        WebSettings settings = tringRecondWeb.getSettings();
        tringRecondWeb.setWebViewClient(new HarlanViewClient());
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        // Pinch zoom stays enabled while the next line hides the on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        myTrainDetaTopBar.setOnTopBarClickListener(this);
        // Runs last, after the WebView and top bar listener are ready.
        goLookDe();
    }

    @Override
    public void onTopBarRightClick(View view) {
        // Passes the position and the ID under separate keys so AddTrainingActivity receives both.
        Bundle build = new Bundle();
        build.putInt("GoAddTrainingActivity", trainPosi);
        build.putString("GoAddTrainingActivityID", tringID);
        IntentUtils.openActivity(this, AddTrainingActivity.class, build);
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    /**
     * 查看培训详情
     */
    private void goLookDe() {
        // With no ID, only a toast is shown, and no request is made or loading indicator started.
        if (StringUtils.isEmpty(tringID)) {
            ToastUtil.showToast("请重试");
            return;
        }
        // Each callback below cancels this indicator: failure, expired login, no data, null data,
        // or loadLookData after filling the views.
        startLoading();
        HttpHelper.getInstance().goLookTrainDetails(tringID, new HttpCallBack<TrainingDetailsBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(TrainingDetailsBean bean) {
                // A success response with null data only dismisses the loader and leaves the views
                // unchanged.
                if (bean.data != null) {
                    loadLookData(bean.data);
                } else {
                    cancelLoading();
                }
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Each field is optional; a null field leaves its text view as it was. The web page load
     * starts regardless, and the loader is cancelled right away without waiting for the page to
     * finish.
     */
    private void loadLookData(TrainingDetailsBean.TrainingDetailsData data) {
        if (data.start_time != null && data.end_time != null) {
            // The times are treated as seconds and scaled to milliseconds, e.g. "1500000000"
            // becomes 1500000000000L before formatting; both must be non-null or the range line is
            // skipped.
            String timeA = TimeUtil.getYMDFromMillion(Long.parseLong(data.start_time) * 1000);
            String timeB = TimeUtil.getYMDFromMillion(Long.parseLong(data.end_time) * 1000);
            tringTimeText.setText(timeA + "至" + timeB);
        }
        if (data.train_money != null) {
            // The fee string is shown as received, with a yuan sign prepended.
            tringMoney.setText("¥" + data.train_money);
        }
        if (data.num != null) {
            tringMenberNum.setText(data.num);
        }
        if (data.gain != null) {
            tringGoodText.setText(data.gain);
        }
        // The page is chosen by passing tringID as the train_id query parameter.
        tringRecondWeb.loadUrl("http://api.example/index.php/Api/Train/train_data?train_id=" + tringID);
        cancelLoading();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before being destroyed; any throwable from
        // destroy is swallowed so super.onDestroy still runs.
        if (tringRecondWeb != null) {
            ViewParent parent = tringRecondWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(tringRecondWeb);
            }
            tringRecondWeb.stopLoading();
            tringRecondWeb.getSettings().setJavaScriptEnabled(false);
            tringRecondWeb.clearHistory();
            tringRecondWeb.clearView();
            tringRecondWeb.removeAllViews();
            try {
                tringRecondWeb.destroy();
            } catch (Throwable ignored) {
            }
        }
        super.onDestroy();
    }

    /**
     * Inner, non-static class, so onPageFinished can reach the activity's tringRecondWeb field.
     */
    class HarlanViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is reloaded in the same WebView, and returning true tells the WebView the
            // app has handled the navigation.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Set on every finished load, including pages reached through links.
            tringRecondWeb.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so that page is not shown.
            handler.cancel();
        }
    }
}
