/*
 * Shows one web page in the screen's WebView, choosing the address and the header title from a
 * "Webview" type string in the launch extras. It also lets pages pick images through the system
 * chooser. beforeInitView reads the extras, and initData maps the type to a title and address,
 * installs the two nested clients, starts the load and calls startLoading; HarlanWebViewClient
 * calls cancelLoading when a page finishes. A page's file request stores its callback in
 * uploadMessage or uploadMessageAboveL and launches a chooser under FILE_CHOOSER_RESULT_CODE;
 * onActivityResult answers the stored callback and clears it. The back image finishes the screen,
 * first opening Main2Activity when the caller asked for that.
 */
package com.norritia.cn.uiactivity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webview_imgback)
    ImageView imgBack;
    @BindView(R.id.webview_title)
    TextView textTitle;
    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.goBack)
    RelativeLayout goBack;

    /**
     * Launch extras kept from beforeInitView so initData can read banner_id for the "Banner" type;
     * null when the screen was started without extras.
     */
    private Bundle bundle;

    /**
     * Value of the "goMainPage" int extra, 0 when absent; 10 makes the back image open
     * Main2Activity before finishing, and WelcomeActivity puts 10 in every bundle it sends here.
     */
    private int isWelCome;
    private String type;
    /**
     * Address chosen by initData; it stays null when type matches none of the branches.
     */
    private String loadUrl;
    private ValueCallback<Uri> uploadMessage;  //5.0以下
    private ValueCallback<Uri[]> uploadMessageAboveL;   // 5.0或之上的回调
    private OpenFileWebChromeClient mOpenFileWebChromeClient;
    /**
     * Request code that ties onActivityResult to the chooser launched by OpenFileWebChromeClient;
     * results with any other code are ignored here.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    @Override
    public void beforeInitView() {
        bundle = getIntent().getExtras();
        // Without extras, type stays null, so initData matches no branch and only the WebView
        // setup runs.
        if (bundle == null) {
            return;
        }
        isWelCome = getIntent().getIntExtra("goMainPage", 0);
        type = bundle.getString("Webview");

    }

    @Override
    public void initData() {
        // Each branch sets the header text and the address; comparing as "literal".equals(type)
        // lets a null type fall through every branch without an exception.
        if ("Company".equals(type)) {
            textTitle.setText("公司简介");
            loadUrl = "http://app.example/protocol/about.html";
        } else if ("Help".equals(type)) {
            textTitle.setText("帮助中心");
            loadUrl = "http://app.example/protocol/help.html";
        } else if ("Register".equals(type)) {
            textTitle.setText("用户注册协议");
            loadUrl = "http://app.example/protocol/register.html";
        } else if ("Project".equals(type)) {
            textTitle.setText("项目发布协议");
            loadUrl = "http://app.example/protocol/issue.html";
        } else if ("Banner".equals(type)) {
            textTitle.setText("详情");
            // The id from the extras is appended as the query value, e.g. banner_id "7" ends the
            // address with banner_id=7.
            loadUrl = "http://app.example/index.php/Api/Other/banner_data?banner_id=" + bundle.getString("banner_id");
        } else if ("MainBanDetails".equals(type)){
            loadUrl = "http://app.example/Wx_lz/app/index_banner1.html";
            textTitle.setText("详情");
        }else if ("lookBuyPro".equals(type)) {
            // The sub-type picks the address: "2" and "3" each map to a page, "1" sets an empty
            // address, and any other or empty value leaves loadUrl unset while the title is still
            // set.
            String stringExtra = getIntent().getStringExtra("lookBuyProType");
            if (StringUtils.isNotEmpty(stringExtra)) {
                switch (stringExtra) {
                    case "1":
                        loadUrl = "";
                        break;
                    case "2":
                        loadUrl = "http://app.example/Raise/index.php/Api/Other/ensure";
                        break;
                    case "3":
                        loadUrl = "http://app.example/Raise/index.php/Api/Other/lose";
                        break;
                }
            }
            textTitle.setText("关于保障");
        } else if ("lookProWord01".equals(type)) {
            // The three document types each read a different extra key (Word01Url, Word01Ur2,
            // Word01Ur3), so callers must use exactly these keys.
            loadUrl = getIntent().getStringExtra("Word01Url");
            textTitle.setText("承诺书");
        } else if ("lookProWord02".equals(type)) {
            loadUrl = getIntent().getStringExtra("Word01Ur2");
            textTitle.setText("资金使用计划书");
        } else if ("lookProWord03".equals(type)) {
            loadUrl = getIntent().getStringExtra("Word01Ur3");
            textTitle.setText("项目回馈计划书");
        } else if ("BuyProject".equals(type)) {
            loadUrl = "http://app.example/Raise/protocol/attorn.html";
            textTitle.setText("转让须知");
        } else if ("personalRules".equals(type)) {
            loadUrl = "http://app.example/index.php/Api/Other/ensure";
            textTitle.setText("个人保障规则");
        } else if ("projectRules".equals(type)) {
            loadUrl = "http://app.example/index.php/Api/Other/lose";
            textTitle.setText("项目保障规则");
        } else if ("FileUrl".equals(type)) {
            textTitle.setText("文件详情");
            loadUrl = getIntent().getStringExtra("LookFailUrl");
        } else if ("otherUrl".equals(type)) {
            textTitle.setText("广告");
            loadUrl = getIntent().getStringExtra("LookOtherUrl");
        } else if ("Fengxian".equals(type)) {
            textTitle.setText("风险提示");
            loadUrl = "http://app.example/index.php/Api/Other/codex_data?type=2";
        } else if ("MyMesAge".equals(type)) {
            textTitle.setText("认识我们");
            loadUrl = "http://app.example/index.php/Api/Other/codex_data?type=1";
        } else if ("ServiceMes".equals(type)) {
            textTitle.setText("客服中心");
            loadUrl = "http://app.example/index.php/Api/Other/codex_data?type=4";
        } else if ("LiaoJie".equals(type)) {
            textTitle.setText("了解创客");
            loadUrl = "http://app.example/index.php/Api/Other/codex_data?type=5";
        } else if ("LookSendProMes".equals(type)){
            textTitle.setText("项目发布帮助");
            loadUrl = "http://app.example/index.php/Api/Other/codex_data?type=6";
        }else if ("LookIntegalUrl".equals(type)){
            textTitle.setText("积分说明");
            loadUrl = "http://app.example/index.php/Api/Other/codex_data?type=7";
        }else if ("GoChuangyeBaoZhang".equals(type)){
            textTitle.setText("创业保障");
            loadUrl = "http://app.example/index.php/Api/Other/codex_data?type=3";
        }



        // All settings and both clients are applied before loadUrl so they govern the very first
        // page load.
        WebSettings settings = webView.getSettings();
        webView.setWebViewClient(new HarlanWebViewClient());
        mOpenFileWebChromeClient = new OpenFileWebChromeClient();
        webView.setWebChromeClient(mOpenFileWebChromeClient);
        settings.setJavaScriptEnabled(true);

        // Wide viewport plus overview mode lays the page out at its declared width and then zooms
        // out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Pinch zoom is on while the on-screen zoom buttons stay hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);// 设置不允许访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true); //设置图片资源自动加载

        settings.setDefaultTextEncodingName("utf-8");
        // The load runs asynchronously; onPageFinished later calls cancelLoading and makes the
        // WebView visible.
        webView.loadUrl(loadUrl);
        startLoading();

    }


    /**
     * Keeps navigation inside this WebView for http and https links and refuses pages with
     * certificate errors.
     */
    class HarlanWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true claims every navigation: http and https links are reloaded in this
            // same WebView, while any other scheme (e.g. mailto: or tel:) is dropped and opens
            // nothing.
            if (isWebUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including later link loads, so each one pairs with the
            // loading shown in initData only on the first.
            cancelLoading();
            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses the load on any certificate error without prompting, so such an
            // https page never shows.
            handler.cancel();
        }

    }


    /**
     * A null url, or one without a scheme such as "page.html" (getScheme() returns null), gives
     * false; the scheme check ignores case, so "HTTPS" passes.
     */
    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @OnClick(R.id.webview_imgback)
    public void onViewClicked() {
        // The welcome screen sends 10 and finishes itself, so this reopens the main screen instead
        // of leaving the app with nothing behind.
        if (isWelCome == 10) {
            IntentUtils.openActivity(this, Main2Activity.class);
        }
        finish();
    }

    /**
     * Stores whichever callback the WebView hands over and opens an image chooser. The
     * openFileChooser overloads are not overrides; they match method names that older WebView
     * versions look up by name, hence the unused warnings being suppressed.
     */
    public class OpenFileWebChromeClient extends WebChromeClient {

        // Legacy file chooser callbacks
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        //For Android 5.0+
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            // Returning true commits to invoking filePathCallback once; onActivityResultAboveL
            // does so even with null when the user cancels.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        private void openImageChooserActivity() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "图片选择"), FILE_CHOOSER_RESULT_CODE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // No stored callback means no page is waiting, so the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL)
                return;
            // Null on cancel or missing data, so the legacy callback still gets an answer and the
            // page learns nothing was picked.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            // The 5.0+ callback takes priority; if both were stored, only it is answered and
            // uploadMessage stays set.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode,
                                        Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Always answered, with null on cancel, then cleared so the next file request starts from
        // a fresh callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent first, then stopped, stripped of JavaScript,
        // cleared and destroyed; any Throwable from destroy is swallowed so super.onDestroy still
        // runs.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
            }
        }
        super.onDestroy();
    }
}
