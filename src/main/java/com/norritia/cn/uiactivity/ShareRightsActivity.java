/*
 * Shows a QR code for the user's registration share link, loads a text message from the server,
 * and opens a share panel on a long-press of the code. initData builds the code image around the
 * logo, creates the share callback, hooks the long-press and then requests the message. On API 23
 * and newer, sharing first issues a permission request, and the panel opens from the result
 * callback; older versions open it directly. onActivityResult forwards results to the share
 * library, and onDestroy releases it.
 */
package com.norritia.cn.uiactivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.CodeUtils;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.LocalMesBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareRightsActivity extends BaseActivity {

    @BindView(R.id.shareright_imgBack)
    ImageView imgBack;
    @BindView(R.id.shareright_title)
    TextView textTitle;
    @BindView(R.id.sharerights_textContent)
    TextView textContent;
    @BindView(R.id.sharerights_img)
    ImageView imgCode;
    @BindView(R.id.localMessText)
    TextView localMessText;
    @BindView(R.id.shareright_textSee)
    TextView textRecord;
    /**
     * Created in initData and passed to every share action, so sharing can only start after
     * initData has run.
     */
    UMShareListener umShareListener;

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initData() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        // The encoded link is the share page address with the stored user name appended as g_name,
        // drawn at 500 by 500 pixels with the logo bitmap passed in.
        imgCode.setImageBitmap(CodeUtils.createImage("http://share.example/index.php/Wap/Index/index?g_name=" + SharePrefreceHelper.getInstence(this).getString("userName"), 500, 500, bitmap));
        imgCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                shareInit();
                // Returning false leaves the long-press unconsumed.
                return false;
            }
        });
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Only success and error show a toast; start and cancel are silent.
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };
        // The message request runs after all local setup, so the loader it starts covers only the
        // network call.
        getLocalMes();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sharerights;
    }


    @OnClick({R.id.shareright_imgBack, R.id.shareright_textSee})
    public void onViewClicked(View view) {
        // One handler serves both bound ids; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.shareright_imgBack:
                finish();
                break;
            case R.id.shareright_textSee:
                IntentUtils.openActivity(this, ShareRecordsActivity.class);
                break;
        }
    }


    private void getLocalMes() {
        startLoading();
        HttpHelper.getInstance().getLocalMessage(new HttpCallBack<LocalMesBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(LocalMesBean hb) {
                // The message text is replaced only when content is non-empty; otherwise the
                // layout's own text stays.
                if (hb != null && hb.data != null && StringUtils.isNotEmpty(hb.data.content))
                    localMessText.setText(hb.data.content);
                cancelLoading();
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

    private void shareInit() {
        // On API 23 and newer the panel is not opened here; it opens from
        // onRequestPermissionsResult when request code 123 comes back.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS}, 123);
        } else {
            // Below API 23 the panel opens at once with the same link, title, thumbnail and
            // description as the permission-result path.
            UMImage image = new UMImage(this, R.mipmap.ic_logo);
            UMWeb web = new UMWeb("http://share.example/index.php/Wap/Index/index?g_name=" + SharePrefreceHelper.getInstence(this).getString("userName"));
            web.setTitle("分享注册");//标题
            web.setThumb(image);  //缩略图
            web.setDescription("欢迎注册示例平台");//描述
            new ShareAction(ShareRightsActivity.this)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .open();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The panel opens whenever the reply carries request code 123, the code sent in shareInit;
        // replies with other codes show the toast instead.
        if (requestCode == 123) {
            UMImage image = new UMImage(this, R.mipmap.ic_logo);
            UMWeb web = new UMWeb("http://share.example/index.php/Wap/Index/index?g_name=" + SharePrefreceHelper.getInstence(this).getString("userName"));
            web.setTitle("分享注册");//标题
            web.setThumb(image);  //缩略图
            web.setDescription("欢迎注册示例平台");//描述
            new ShareAction(ShareRightsActivity.this)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .open();
        } else {
            ToastUtil.showToast("您拒绝了相关权限");
        }
    }

    //授权处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the share library can handle activities it launched during
        // sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share library's hold on this activity after the base teardown.
        UMShareAPI.get(this).release();
    }
}
