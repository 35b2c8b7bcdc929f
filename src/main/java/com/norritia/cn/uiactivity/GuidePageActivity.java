/*
 * Decides what the launch screen shows from the "user_isfrist" preference read in beforeInitView.
 * A stored value of "1" opens WelcomeActivity and closes this screen. Any other non-empty value
 * shows a two-page guide, and an absent or empty value shows a three-page guide. Both guide paths
 * make the status bar translucent and give PageFrameLayout the page layouts plus the on and off
 * indicator images.
 */
package com.norritia.cn.uiactivity;

import android.view.WindowManager;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;

/**
 * 描述  启动逻辑
 */

public class GuidePageActivity extends BaseActivity {
    private  String isFrist;
    @BindView(R.id.contentFrameLayout)
    PageFrameLayout contentFrameLayout;
    @Override
    public void beforeInitView() {
        isFrist = SharePrefreceHelper.getInstence(this).getString("user_isfrist");
    }

    @Override
    public void initData() {
        // The emptiness check comes first, so the equals call below never runs on a null value.
        if(StringUtils.isNotEmpty(isFrist)){
            if(isFrist.equals("1")){
                IntentUtils.openActivity(this,WelcomeActivity.class);
                finish();
                System.gc();
            }else{

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                contentFrameLayout = (PageFrameLayout) findViewById(R.id.contentFrameLayout);
                contentFrameLayout.setUpViews(new int[]{R.layout.page_tab1, R.layout.page_tab2}, R.mipmap.banner_on, R.mipmap.banner_off);
            }
        }else{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            contentFrameLayout = (PageFrameLayout) findViewById(R.id.contentFrameLayout);
            contentFrameLayout.setUpViews(new int[]{R.layout.page_tab1, R.layout.page_tab2,R.layout.page_tab3}, R.mipmap.banner_on, R.mipmap.banner_off);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_wel_come;
    }
}
