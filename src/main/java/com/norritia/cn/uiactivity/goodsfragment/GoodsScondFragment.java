/*
 * Shows the product's description as a web page. The product id comes from the
 * GoodsDetailsVerActivity host on attach. initData enables scripts, zoom, wide viewport and file
 * access, then loads the product's info page for that id. initView performs the same load when
 * called. Nothing loads while the id is empty.
 */
package com.norritia.cn.uiactivity.goodsfragment;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.CustWebView;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;

public class GoodsScondFragment extends BaseFragment {
    @BindView(R.id.fragment3_webview)
    CustWebView webview;
    /**
     * Set in onAttach; a null or empty id means no page is loaded.
     */
    private String goodID;
    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initData() {
        WebSettings set = webview.getSettings();


        set.setJavaScriptEnabled(true);
        set.setUseWideViewPort(true);
        // Together with wide viewport, this fits the page's full width to the screen at first
        // display.
        set.setLoadWithOverviewMode(true);
        set.setSupportZoom(true);
        set.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        set.setDisplayZoomControls(false);
        set.setAllowFileAccess(true);
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setLoadsImagesAutomatically(true);
        set.setDefaultTextEncodingName("utf-8");

        if (StringUtils.isNotEmpty(goodID)) {
            String url = "http://shop.example/index.php/Api/Shop/goods_info?goods_id=" + goodID;
            webview.loadUrl(url);
        }



    }

    @Override
    protected int getResource() {
        return R.layout.fragment_goods_scond;
    }
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
         // The cast assumes a GoodsDetailsVerActivity host; any other host throws
         // ClassCastException.
         goodID = ((GoodsDetailsVerActivity) activity).getGoodsID();
    }

    public void initView(){

        if (StringUtils.isNotEmpty(goodID)) {
            String url = "http://shop.example/index.php/Api/Shop/goods_info?goods_id=" + goodID;
            webview.loadUrl(url);
        }

    }


    //内部类
    class Handler
    {
        //JavascriptInterface注解的形式声明供Javascript调用的方法。
        @JavascriptInterface
        public void show(String first)
        {
            Log.d("3..///", "show: "+first);
        }
    }
}
