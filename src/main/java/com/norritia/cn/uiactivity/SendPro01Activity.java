/*
 * Shows the first page of a product-sending flow with three image buttons: one opens
 * SendPro02Activity and two open WebViewActivity pages. On start, initData sends the stored user
 * id and token to checkoutSendPro and toasts any message in the reply. The buttons work whatever
 * the reply is.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;

public class SendPro01Activity extends BaseActivity implements MyTopBar.OnTopBarClickListener {

    @BindView(R.id.sendPro001Top)
    MyTopBar sendPro001Top;
    @BindView(R.id.senproGoNow)
    SimpleDraweeView senproGoNow;
    @BindView(R.id.image02left)
    ImageView image02left;
    @BindView(R.id.liaojieUser)
    SimpleDraweeView liaojieUser;
    @BindView(R.id.image03left)
    ImageView image03left;
    @BindView(R.id.otherWeMess)
    SimpleDraweeView otherWeMess;


    /**
     * Read from preferences in beforeInitView; if either is empty, checkoutUser sends nothing and
     * shows nothing.
     */
    private String userID;
    private String userToken;

    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_send_pro01;
    }

    @Override
    public void initData() {
        sendPro001Top.setOnTopBarClickListener(this);
        checkoutUser();
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {
    }

    /**
     * The two web buttons differ only in the "Webview" extra, "LiaoJie" or "MyMesAge", which
     * WebViewActivity receives in its bundle.
     */
    @OnClick({R.id.senproGoNow, R.id.liaojieUser, R.id.otherWeMess})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.senproGoNow:
                IntentUtils.openActivity(SendPro01Activity.this, SendPro02Activity.class);
                break;
            case R.id.liaojieUser:
                bundle = new Bundle();
                bundle.putString("Webview", "LiaoJie");
                IntentUtils.openActivity(SendPro01Activity.this, WebViewActivity.class, bundle);
                break;
            case R.id.otherWeMess:
                bundle = new Bundle();
                bundle.putString("Webview", "MyMesAge");
                IntentUtils.openActivity(SendPro01Activity.this, WebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * Every callback cancels the loading indicator started here. Success toasts bean.message only
     * when it is non-empty, and the other three outcomes toast errorMsg.
     */
    private void checkoutUser() {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        startLoading();
        HttpHelper.getInstance().checkoutSendPro(userID, userToken, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                cancelLoading();
                if (StringUtils.isNotEmpty(bean.message)) {
                    ToastUtil.showToast(bean.message);
                }
            }

            @Override
            public void isLogingPast(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isNoMoreData(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
