/*
 * Entry screen that takes a project id from its intent and, on click, passes it to
 * SendProFileActivity, which fetches the upload address. The top bar's left button closes the
 * screen.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;

/**
 * 上传项目文件，展示新的Activity来上传文件
 */
public class SendProUpFileActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {
    @BindView(R.id.sendProFileTop)
    MyTopBar sendProFileTop;

    @BindView(R.id.upLoadFileSel)
    TextView upLoadFileSel;
    //项目ID
    private String item_id;

    @Override
    public void beforeInitView() {
        item_id = getIntent().getStringExtra("SendProFileItemID");
    }

    @Override
    public void initData() {
        sendProFileTop.setOnTopBarClickListener(this);
    }

    @OnClick(R.id.upLoadFileSel)
    public void onViewClicked() {
        if (StringUtils.isEmpty(item_id)) {
            // An empty or missing id stops here with a toast, so SendProFileActivity is never
            // opened without a project id.
            ToastUtil.showToast("数据异常，请重新发布项目");
            return;
        }
        Bundle bundle = new Bundle();
        // This key must match the one SendProFileActivity reads in beforeInitView.
        bundle.putString("SendProFileItemIDGetUrl", item_id);
        IntentUtils.openActivity(SendProUpFileActivity.this, SendProFileActivity.class, bundle);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_send_pro_up_file;
    }

    @Override
    public void onTopBarLeftClick(View leftBtn) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View rightBtn) {

    }
}
