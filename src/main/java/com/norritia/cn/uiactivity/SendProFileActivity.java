/*
 * Fetches and shows an upload address for one project, lets the user copy it to the clipboard, and
 * opens a dialog whose callback ends the flow. beforeInitView reads the user id and token from
 * shared preferences and the project id from the intent. initData then builds the dialog and
 * requests the address; on success the address is stored in url and displayed. The copy button
 * works only once url is non-empty, and the dialog callback clears all state and returns to
 * Main2Activity.
 */
package com.norritia.cn.uiactivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.AppManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.SendProUrl;

/**
 * 上传项目文件
 */
public class SendProFileActivity extends BaseActivity implements CreateUserDialog.DiaLogEdirPassWordCall {
    //项目ID
    private String proID;
    //用户密码
    private CreateUserDialog userDialog;
    //用户ID
    private String userID;
    //用户token
    private String userToken;

    /**
     * Clipboard service, fetched again on each copy click rather than once.
     */
    private ClipboardManager clipboard;

    private ClipData clip;

    /**
     * Upload address from the last successful request. It stays null when the request is skipped
     * or fails, in which case the copy button only shows a toast.
     */
    private String url;

    @BindView(R.id.closeNowPage)
    TextView closeNowPage;
    @BindView(R.id.copyUrl)
    TextView copyUrl;
    @BindView(R.id.myOkUpLoad)
    TextView myOkUpLoad;
    @BindView(R.id.showUrlText)
    TextView showUrlText;


    @Override
    public void beforeInitView() {
        // SendProUpFileActivity supplies the project id under the SendProFileItemIDGetUrl key. If
        // any of these three values is missing, getUrl skips the request.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        proID = getIntent().getStringExtra("SendProFileItemIDGetUrl");
    }


    @Override
    public void initData() {
        // Registers this activity as the dialog's callback receiver, so myMoneyPay runs when the
        // dialog reports back. The dialog is built here so onViewClicked can show it directly.
        userDialog = new CreateUserDialog(this, 7);
        userDialog.setEdirPassWordCall(this);
        getUrl();
    }


    @OnClick({R.id.closeNowPage, R.id.copyUrl, R.id.myOkUpLoad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeNowPage://关闭当前页面
                finish();
                break;
            case R.id.copyUrl://复制URL到剪切板
                if (StringUtils.isEmpty(url)) {
                    ToastUtil.showToast("暂无地址");
                    return;
                }
                // The plain-text clip replaces whatever the primary clipboard held; its label is
                // only descriptive.
                clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip = ClipData.newPlainText("simple text copy", url);
                clipboard.setPrimaryClip(clip);
                ToastUtil.showToast("复制成功");
                break;
            case R.id.myOkUpLoad://立即上传文件
                userDialog.show();
                break;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_send_pro_file;
    }

    private void getUrl() {
        // If any of the three ids is empty, no request is sent and no message is shown, so the
        // address text stays unchanged.
        if (StringUtils.isNotEmpty(userID) && StringUtils.isNotEmpty(userToken) && StringUtils.isNotEmpty(proID)) {
            startLoading();
            HttpHelper.getInstance().getSendProFileUrl(userID, userToken, proID, new HttpCallBack<SendProUrl>() {
                @Override
                public void isSucceed(SendProUrl response) {
                    // Each of the four callbacks cancels the loading indicator started above, so
                    // every outcome clears it. Only the success callback touches url, and only
                    // when the returned address is non-empty.
                    cancelLoading();
                    if (StringUtils.isNotEmpty(response.data.url)) {
                        url = response.data.url;
                        showUrlText.setText(response.data.url);
                    }
                }

                @Override
                public void isFail(String code, String message) {
                    cancelLoading();
                    ToastUtil.showToast(message);
                }

                @Override
                public void isNoMoreData(String code, String message) {
                    cancelLoading();
                    ToastUtil.showToast(message);
                }

                @Override
                public void isLogingPast(String code, String message) {
                    cancelLoading();
                    ToastUtil.showToast(message);
                }
            });
        }
    }

    /**
     * 对话框回调：清空数据并返回首页
     */
    @Override
    public void myMoneyPay(String message) {
        // Clears every stored value, including the dialog, so this instance cannot be reused; it
        // is finished below.
        proID = null;
        userID = null;
        userToken = null;
        clipboard = null;
        clip = null;
        url = null;
        userDialog = null;
        ToastUtil.showToast(message);
        // The check finds the screen only if this class-name string matches
        // MyCheckOutProActivity's fully qualified name. When present, that screen is killed before
        // Main2Activity is opened.
        if (AppManager.getInstance().existActivity("com.norritia.cn.uiactivity.MyCheckOutProActivity")) {
            AppManager.getInstance().killActivity(MyCheckOutProActivity.class);
        }
        IntentUtils.openActivity(this, Main2Activity.class);
        finish();
    }
}
