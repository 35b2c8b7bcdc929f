/*
 * Shows a server page for one project inside a WebView, taking the project id from the launching
 * intent's "LookAdminUrlActivity" extra. The top bar's left button closes the screen, and its
 * right button does nothing.
 */
package com.norritia.cn.uiactivity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.utils.StringUtils;

public class AdminUrlActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {
    @BindView(R.id.loadAdminUrlTop)
    MyTopBar loadAdminUrlTop;
    @BindView(R.id.adminUrlLoad)
    WebView adminUrlLoad;
    private String projectID;

    @Override
    public int getContentViewId() {
        return R.layout.activity_admin_url;
    }

    @Override
    public void beforeInitView() {
        projectID = getIntent().getStringExtra("LookAdminUrlActivity");

    }

    @Override
    public void initData() {
        loadAdminUrlTop.setOnTopBarClickListener(this);
        // When there is no id, nothing is loaded and the WebView stays blank.
        if (StringUtils.isNotEmpty(projectID)) {
            WebSettings webSettings = adminUrlLoad.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            adminUrlLoad.setWebViewClient(new WebViewClient());
            // The id is appended to the query string as it is, without encoding.
            adminUrlLoad.loadUrl("http://api.example/index.php/Api/Item/item_content?item_id=" + projectID);
        }
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }
}
