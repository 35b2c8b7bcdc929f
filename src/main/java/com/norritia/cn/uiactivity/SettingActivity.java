/*
 * Settings screen. Before the views are set up it reads the stored user id, token and service
 * phone. It then shows the app version, cache size and phone, and styles the logout button by
 * whether both id and token are present. One click handler routes by view id to password change or
 * login, cache clearing, two web pages, dialing, the version check and logout. The version check
 * makes sure overlay permission is granted on API 23 and up, then asks the server for the latest
 * version. If the server's code differs from the installed version name, it shows a confirm dialog
 * whose accept button starts the download. The download callbacks drive a progress dialog and an
 * application-wide flag that keeps the check row disabled.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.NiftyDialogBuilder;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.AppManager;
import com.norritia.cn.framwork.tools.DataCleanManager;
import com.norritia.cn.framwork.utils.CleanMessageUtil;
import com.norritia.cn.framwork.utils.HProgressDialogUtils;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.LogUtils;
import com.norritia.cn.framwork.utils.OkGoUpdateHttpUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.UpApkBean;
import com.norritia.cn.update_app.UpdateAppBean;
import com.norritia.cn.update_app.UpdateAppManager;
import com.norritia.cn.update_app.service.DownloadService;

import java.io.File;

public class SettingActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {

    /**
     * initData registers this activity as the top bar's listener, so its left button closes the
     * screen.
     */
    @BindView(R.id.settingTop)
    MyTopBar goodsDetailsTop;
    @BindView(R.id.setting_company)
    ImageView img_company;
    @BindView(R.id.setting_help)
    ImageView img_help;
    @BindView(R.id.setting_passwd)
    ImageView img_passwd;
    @BindView(R.id.setting_version)
    TextView text_version;
    @BindView(R.id.setting_connect)
    TextView text_connect;
    /**
     * Both initData and the clean handler cast this layout's first child to TextView and write the
     * cache size into it.
     */
    @BindView(R.id.setting_linear__cache)
    LinearLayout lin_cache;

    @BindView(R.id.backOut_login)
    Button backOut_login;
    /**
     * Copied from shared preferences once, in beforeInitView, and not refreshed afterwards. Any of
     * the three may be empty when nothing is stored.
     */
    private String userID, userTokenn, serverPhone;
    /**
     * Installed version name, set in initData. upApkVersion compares the server's code against it,
     * so initData must have run before the version check.
     */
    private String myVresionName;
    /**
     * Local copy of the application-wide update flag. The download's onStart sets that flag, and a
     * true value keeps the version-check row unclickable.
     */
    private boolean isUpData;
    @BindView(R.id.userPassChang)
    LinearLayout userPassChang;
    @BindView(R.id.cleanSave)
    LinearLayout cleanSave;
    @BindView(R.id.regardMes)
    LinearLayout regardMes;
    @BindView(R.id.telPhone)
    LinearLayout telPhone;
    @BindView(R.id.goHelp)
    LinearLayout goHelp;
    @BindView(R.id.checkVersion)
    LinearLayout checkVersion;

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void beforeInitView() {
        // Loads the three stored values that initData and the click handler read.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTokenn = SharePrefreceHelper.getInstence(this).getString("userToken");
        serverPhone = SharePrefreceHelper.getInstence(this).getString("server_phone");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData() {
        // Reading the flag from the application means a download started on an earlier visit to
        // this screen still keeps the row disabled now.
        isUpData = MyApp.getApplication().isUpData();
        if (isUpData) {
            checkVersion.setClickable(false);
        } else {
            checkVersion.setClickable(true);
        }

        // Visibility uses OR while the styling below uses AND. With only one of id or token
        // stored, the button is shown with the not-logged-in background and is not clickable.
        if (StringUtils.isNotEmpty(userID) || StringUtils.isNotEmpty(userTokenn)) {
            backOut_login.setVisibility(View.VISIBLE);
        }
        //得到版本号
        myVresionName = AppManager.getAppVersionName(this);
        text_version.setText("v " + myVresionName);
        goodsDetailsTop.setOnTopBarClickListener(this);

        if (StringUtils.isNotEmpty(serverPhone)) {
            text_connect.setText(serverPhone);
        }

        // If the size lookup throws, the exception is printed and the text keeps whatever the
        // layout gave it.
        TextView childAt = (TextView) lin_cache.getChildAt(0);
        try {
            childAt.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTokenn)) {
            backOut_login.setBackground(getResources().getDrawable(R.drawable.bg_nologin_btn));
            backOut_login.setClickable(false);
        } else {
            backOut_login.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue));
            backOut_login.setClickable(true);
        }
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {
    }




    @OnClick({R.id.userPassChang, R.id.cleanSave, R.id.regardMes, R.id.telPhone
            , R.id.goHelp, R.id.checkVersion, R.id.backOut_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userPassChang:
                // Both id and token are needed to open the password change screen. Otherwise the
                // user is sent to the login screen.
                if (!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)) {
                    IntentUtils.openActivity(this, ChangePassWdActivity.class);
                } else {
                    IntentUtils.openActivity(this, ChenLoginActivity.class);
                }
                break;
            case R.id.cleanSave:
                // Clearing runs on the UI thread between startLoading and cancelLoading, then the
                // size is computed again so the row shows what remains. If that throws, the
                // completion toast is skipped, but the loading indicator has already been
                // cancelled.
                startLoading();

                ToastUtil.showToast("正在清理缓存...");
                CleanMessageUtil.clearAllCache(this);
                TextView childAt = (TextView) lin_cache.getChildAt(0);
                try {
                    this.cancelLoading();
                    childAt.setText(CleanMessageUtil.getTotalCacheSize(this));
                    ToastUtil.showToast("缓存清理完成!");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.regardMes:
                // Passes "Company" under the "Webview" key. The help row passes "Help" under the
                // same key to the same activity.
                Bundle bundle = new Bundle();
                bundle.putString("Webview", "Company");
                IntentUtils.openActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.telPhone:
                // With no stored phone the tap does nothing. return and break behave the same
                // here, because nothing follows the switch.
                if (StringUtils.isEmpty(serverPhone)) {
                    return;
                }
                IntentUtils.call(this, serverPhone);
                break;
            case R.id.goHelp:
                Bundle bundle1 = new Bundle();
                bundle1.putString("Webview", "Help");
                IntentUtils.openActivity(this, WebViewActivity.class, bundle1);
                break;
            case R.id.checkVersion:
                // On API 23 and up the upgrade dialog is shown as a system alert window, so the
                // overlay permission is asked for first. Request code 10 brings the result back to
                // onActivityResult, which retries the check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 10);
                    } else {
                        upApkVersion();
                    }
                } else {
                    upApkVersion();
                }
                break;

            case R.id.backOut_login:
                // Clears preferences and the other activities, then writes back the first-launch
                // marker "user_isfrist"="1" and the service phone so they survive logout. The
                // phone comes from the field loaded at start, because the preferences have just
                // been cleared.
                DataCleanManager.cleanSharedPreference(this);
                AppManager.getInstance().killOthersActivity(this);
                SharePrefreceHelper.getInstence(this).clear();
                SharePrefreceHelper.getInstence(this).setString("user_isfrist", "1");
                if (serverPhone != null) {
                    SharePrefreceHelper.getInstence(this).setString("server_phone", serverPhone);
                }
                // Drops the city list held by the application so the next user does not get it.
                MyApp.getApplication().setAllCityList(null);

                Bundle bundle2 = new Bundle();
                // Hands the login screen the extra GoChenLoginActivity=1. Finishing removes this
                // settings page from the back stack.
                bundle2.putInt("GoChenLoginActivity", 1);
                IntentUtils.openActivity(this, ChenLoginActivity.class, bundle2);
                this.finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10 is handled. If the user comes back without granting the permission,
        // nothing happens and the check is not retried.
        if (requestCode == 10) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                upApkVersion();
            }
        }
    }

    private void upApkVersion() {
        // The loading indicator started here is cancelled in every callback, both success and
        // failure.
        startLoading();
        HttpHelper.getInstance().upApk(new HttpCallBack<UpApkBean>() {
            @Override
            public void isFail(String code, String errMes) {
                SettingActivity.this.cancelLoading();
                ToastUtil.showToast(errMes);
            }

            @Override
            public void isSucceed(UpApkBean upApkBean) {
                // A missing data, code or url ends the check silently, with only the loading
                // indicator dismissed.
                if (upApkBean.data != null) {
                    if (upApkBean.data.code != null && upApkBean.data.url != null) {
                        String s = upApkBean.data.code;
                        // The check is exact string inequality, not ordering. Installed "1.2.0"
                        // and server "1.1.9" still lead to the dialog, while "1.2.0" against
                        // "1.2.0" gives the up-to-date toast.
                        if (!myVresionName.equals(s)) {
                            // Checked again only for API 23 through 26 (O is 26). On later
                            // versions the dialog is shown without this check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O
                                    && !Settings.canDrawOverlays(SettingActivity.this)) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 10);
                            } else {
                                upVersin(upApkBean.data.url);
                            }
                        } else {
                            ToastUtil.showToast("已经为最新版本");
                        }
                    }
                }
                SettingActivity.this.cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String errMes) {
                SettingActivity.this.cancelLoading();
                ToastUtil.showToast(errMes);
            }

            @Override
            public void isNoMoreData(String code, String errMes) {
                SettingActivity.this.cancelLoading();
                ToastUtil.showToast(errMes);
            }
        });
    }

    private void upVersin(final String url) {
        // The first button only dismisses the dialog. The second dismisses it and starts the
        // download from the server's url.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(SettingActivity.this);
        dialogBuilder
                .withTitle("升级提示")
                .withMessage("检测到新版版本，是否立即更新？")
                .withButton1Text("稍后")
                .withButton2Text("确定")
                .withDuration(700)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        onlyDownload(url);
                    }
                });
        // A system alert window type is what needs the overlay permission asked for earlier.
        dialogBuilder.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialogBuilder.show();
    }

    private static final String TAG = "APK下载：";

    /**
     * Picks a download folder and starts the download, with callbacks that update the progress
     * dialog and the check row.
     */
    public void onlyDownload(String url) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(url);
        String path = "";
        // The app's external cache dir is preferred when external storage is mounted or not
        // removable. If that dir is null, getAbsolutePath throws, the exception is caught and the
        // path stays empty. An empty path falls back to the public Downloads directory. The
        // internal cache dir is used only when neither storage condition holds.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || !Environment.isExternalStorageRemovable()) {
            ///storage/emulated/0/Android/data/应用包名/cache
            try {
                path = getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(path)) {
                //生成的文件在 /storage/emulated/0/Download 目录下，即手机或内存卡根目录下的Download目录下，需要sd卡权限
                path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        } else {
            //data/data/应用包名/cache
            path = getCacheDir().getAbsolutePath();
        }
        updateAppBean.setTargetPath(path);
        updateAppBean.setHttpManager(new OkGoUpdateHttpUtil());
        UpdateAppManager.download(this, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                // Setting the application flag keeps the check row disabled even if the user
                // leaves and reopens this screen mid-download. No shown callback sets the flag
                // back.
                MyApp.getApplication().setUpData(true);
                checkVersion.setClickable(false);
                HProgressDialogUtils.showHorizontalProgressDialog(SettingActivity.this, "下载进度", false);
                LogUtils.d(TAG, "onStart() called");
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // Progress is scaled by 100 and rounded for the dialog, so 0.456f becomes 46.
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
                LogUtils.d(TAG, "onProgress() called with: progress = [" + progress + "], totalSize = [" + totalSize + "]");
            }

            @Override
            public void setMax(long totalSize) {
                LogUtils.d(TAG, "setMax() called with: totalSize = [" + totalSize + "]");
            }

            @Override
            public boolean onFinish(File file) {
                // Re-enables the row and closes the progress dialog. The returned boolean goes
                // back to the download service.
                checkVersion.setClickable(true);
                HProgressDialogUtils.cancel();
                LogUtils.d(TAG, "onFinish() called with: file = [" + file.getAbsolutePath() + "]");
                return true;
            }

            @Override
            public void onError(String msg) {
                checkVersion.setClickable(true);
                HProgressDialogUtils.cancel();
                LogUtils.d(TAG, "onError() called with: msg = [" + msg + "]");
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                // Re-enables the row but, unlike onFinish and onError, leaves the progress dialog
                // as it is.
                checkVersion.setClickable(true);
                LogUtils.d(TAG, "onInstallAppAndAppOnForeground() called with: file = [" + file + "]");
                return false;
            }
        });
    }


}
