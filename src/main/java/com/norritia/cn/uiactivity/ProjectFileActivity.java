/*
 * Lets the user open one of three project documents whose URLs arrive as intent extras. Tapping a
 * row shows a toast when its URL is empty and otherwise opens WebViewActivity with that URL. The
 * left top-bar button closes the screen.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;

/**
 * 看文件
 */

public class ProjectFileActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener{


    @BindView(R.id.relatedProTop)
    MyTopBar relatedProTop;
    @BindView(R.id.promiseLin)
    LinearLayout promiseLin;
    @BindView(R.id.moneyPlanLin)
    LinearLayout moneyPlanLin;
    @BindView(R.id.feedbackPlanLin)
    LinearLayout feedbackPlanLin;
    //文件的url
    private String promise,money_use,rights;


    @Override
    public int getContentViewId() {
        return R.layout.activity_project_file;
    }

    @Override
    public void beforeInitView() {
        // A missing extra leaves its field null; the click handler checks each field with
        // StringUtils.isEmpty before using it.
        promise=getIntent().getStringExtra("promiseLook");
        money_use=getIntent().getStringExtra("money_useLook");
        rights=getIntent().getStringExtra("rightsLook");

    }

    @Override
    public void initData() {
        // Registers this activity for the top bar's callbacks; without it the bar would never call
        // onTopBarLeftClick.
        relatedProTop.setOnTopBarClickListener(this);
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @OnClick({R.id.promiseLin, R.id.moneyPlanLin, R.id.feedbackPlanLin})
    public void onViewClicked(View view) {
        // The three cases differ only in which URL they pass. For example, tapping moneyPlanLin
        // with money_use set opens WebViewActivity with "Webview" = "FileUrl" and "LookFailUrl" =
        // money_use, while an empty money_use only shows a toast and stays on this screen.
        switch (view.getId()) {
            case R.id.promiseLin:
                if (StringUtils.isEmpty(promise)){
                    ToastUtil.showToast("暂无文件");
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("Webview","FileUrl");
                    bundle.putString("LookFailUrl",promise);
                    // The bundle keys have to match the ones WebViewActivity reads, or the page
                    // opens without its URL.
                    IntentUtils.openActivity(ProjectFileActivity.this,WebViewActivity.class,bundle);
                }
                break;
            case R.id.moneyPlanLin:
                if (StringUtils.isEmpty(money_use)){
                    ToastUtil.showToast("暂无文件");
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("Webview","FileUrl");
                    bundle.putString("LookFailUrl",money_use);
                    IntentUtils.openActivity(ProjectFileActivity.this,WebViewActivity.class,bundle);
                }
                break;
            case R.id.feedbackPlanLin:
                if (StringUtils.isEmpty(rights)){
                    ToastUtil.showToast("暂无文件");
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("Webview","FileUrl");
                    bundle.putString("LookFailUrl",rights);
                    IntentUtils.openActivity(ProjectFileActivity.this,WebViewActivity.class,bundle);

                }
                break;
        }
    }
}
