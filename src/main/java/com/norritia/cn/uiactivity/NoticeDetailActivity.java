/*
 * Shows one notice as a web page inside a WebView. beforeInitView reads the notice id passed in
 * the intent under the key NotiFinActivity writes, and initData enables JavaScript, sets a
 * single-column layout and loads a fixed address with that id as its news_id query parameter. The
 * nested client keeps link navigation inside the same WebView and makes the view visible once a
 * page finishes loading.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;

public class NoticeDetailActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {

    @BindView(R.id.ImfragmentTop)
    MyTopBar ImfragmentTop;
    @BindView(R.id.loadUrlShow)
    WebView loadUrlShow;
    private String newNoti;

    @Override
    public void beforeInitView() {
        Intent intent = getIntent();
        newNoti = intent.getStringExtra("ShowHomeFragData03");

    }

    @Override
    public void initData() {
        ImfragmentTop.setOnTopBarClickListener(this);
        WebSettings settings = loadUrlShow.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        loadUrlShow.setWebViewClient(new HWebViewClient());

        // If the intent carried no id, nothing is loaded and the WebView stays empty.
        if (newNoti != null) {
            loadUrlShow.loadUrl("http://api.example/index.php/Api/News/notice?news_id=" + newNoti);
        }

    }

    @Override
    public void onTopBarLeftClick(View topbar_back) {
        finish();

    }

    @Override
    public void onTopBarRightClick(View topbar_right) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_notice_detail;
    }

    class HWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the URL here and returning true keeps each followed link inside this WebView
            // instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Makes the WebView visible when loading completes; this only changes anything if the
            // layout starts the view hidden.
            loadUrlShow.setVisibility(View.VISIBLE);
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
            // Cancelling stops the load of any page whose certificate check fails.
            handler.cancel();
        }
    }

}
