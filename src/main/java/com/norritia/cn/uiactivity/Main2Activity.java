/*
 * Hosts the main screen: a bottom navigation bar switches four fragments inside one FrameLayout, a
 * floating button opens either login or the posting screen, and a back press must be repeated
 * within two seconds to exit. The stored user id and token are read once in beforeInitView and
 * drive both the button and refeshLoad. refeshLoad runs on every onResume and can send a disabled
 * account back to login. initData also starts a version check; when the server's version differs,
 * upVersin shows an overlay dialog, after asking for overlay permission on Android M and later,
 * and onlyDownload fetches the APK behind a progress dialog.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.BottomNavigationViewEx;
import com.norritia.cn.customview.NiftyDialogBuilder;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.AppManager;
import com.norritia.cn.framwork.utils.HProgressDialogUtils;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.LogUtils;
import com.norritia.cn.framwork.utils.OkGoUpdateHttpUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.MyMessageRefeshBean;
import com.norritia.cn.uiactivity.entry.UpApkBean;
import com.norritia.cn.uiactivity.sonfragment.Home02Fragment;
import com.norritia.cn.uiactivity.sonfragment.MyMes02Fragment;
import com.norritia.cn.uiactivity.sonfragment.ProjectCircle02Fragment;
import com.norritia.cn.uiactivity.sonfragment.TalentAll02Fragment;
import com.norritia.cn.update_app.UpdateAppBean;
import com.norritia.cn.update_app.UpdateAppManager;
import com.norritia.cn.update_app.service.DownloadService;

import java.io.File;

public class Main2Activity extends BaseActivity implements Handler.Callback{
    @BindView(R.id.bnve)
    BottomNavigationViewEx bnve;
    @BindView(R.id.fragment_content)
    FrameLayout fragment_content;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    private Home02Fragment home02Fragment;
    private ProjectCircle02Fragment projectCircle02Fragment;
    private TalentAll02Fragment talentAll02Fragment;
    private MyMes02Fragment myMes02Fragment;
    private String userID;
    private String userToken;
    /**
     * Log tag shared by every download callback in onlyDownload.
     */
    private static final String TAG = "APK下载：";
    /**
     * Time in milliseconds after the first back press during which a second press exits; the
     * message that re-arms the warning is posted with this delay.
     */
    private static final int EXIT_TIMES=2000;
    private Handler handler;
    /**
     * True means the next back press only warns; onKeyDown sets it false and handleMessage
     * restores it.
     */
    private boolean isBack=true;
    /**
     * The update URL is kept so that onActivityResult can show the dialog once the overlay
     * permission screen returns.
     */
    private String  urll;
    @Override
    public void beforeInitView() {
        // Read once per activity instance; the rest of the class uses these fields rather than
        // reading preferences again.
        userID= SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken= SharePrefreceHelper.getInstence(this).getString("userToken");
        // The activity is the callback, so delayed messages posted through this handler reach
        // handleMessage on the thread that created it.
        handler=new Handler(this);
    }

    @Override
    public void initData() {
        // Removes the splash activity from the stack if it is still present, so it is not left
        // behind this screen.
        if (AppManager.getInstance().existActivity("com.norritia.cn.uiactivity.WelcomeActivity")){
            AppManager.getInstance().killActivity(WelcomeActivity.class);
        }
        upApkVersion();
        bnve.enableItemShiftingMode(false);
        bnve.enableShiftingMode(false);
        bnve.enableAnimation(true);
        setDefaultFragment();
        initEvent();
    }


    private void setDefaultFragment()
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // On the first call every fragment field is null, so this hides nothing; it only has an
        // effect if the method runs again.
        hideFragments(transaction);

        home02Fragment = new Home02Fragment();
        // Home is added eagerly; the other three fragments are created the first time their tab is
        // picked.
        transaction.add(R.id.fragment_content, home02Fragment);
        transaction.commit();
    }
    /**
     * Hides every fragment created so far, so the caller's transaction can then show exactly one;
     * fields that are still null belong to fragments that were never added, so they are skipped.
     */
    private void hideFragments(FragmentTransaction transaction)
    {
        if (home02Fragment != null)
        {
            transaction.hide(home02Fragment);
        }
        if (talentAll02Fragment != null)
        {
            transaction.hide(talentAll02Fragment);
        }
        if (projectCircle02Fragment != null)
        {
            transaction.hide(projectCircle02Fragment);
        }
        if (myMes02Fragment != null)
        {
            transaction.hide(myMes02Fragment);
        }
    }

    private void initEvent() {
        bnve.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // Every selection starts by hiding all tabs. Each case below then adds its
                // fragment on first use or shows the existing one, so a tab keeps its fragment
                // instance across switches.
                hideFragments(transaction);
                switch (item.getItemId())
                {
                    case R.id.i_music:
                        if (home02Fragment == null)
                        {
                            home02Fragment = new Home02Fragment();
                            transaction.add(R.id.fragment_content,
                                    home02Fragment);
                        } else
                        {
                            transaction.show(home02Fragment);
                        }
                        break;
                    case R.id.i_backup:
                        if (talentAll02Fragment == null)
                        {
                            talentAll02Fragment = new TalentAll02Fragment();
                            transaction.add(R.id.fragment_content,
                                    talentAll02Fragment);
                        } else
                        {
                            transaction.show(talentAll02Fragment);
                        }
                        break;

                    // The placeholder item returns false before commit. The hides are discarded,
                    // the current tab stays visible, and the bar does not mark this item as
                    // selected.
                    case R.id.i_empty:
                        //空的

                        return false;


                    case R.id.i_favor:
                        if (projectCircle02Fragment == null)
                        {
                            projectCircle02Fragment = new ProjectCircle02Fragment();
                            transaction.add(R.id.fragment_content,
                                    projectCircle02Fragment);
                        } else
                        {
                            transaction.show(projectCircle02Fragment);
                        }
                        break;

                    case R.id.i_visibility:
                        if (myMes02Fragment == null)
                        {
                            myMes02Fragment = new MyMes02Fragment();
                            transaction.add(R.id.fragment_content,
                                    myMes02Fragment);
                        } else
                        {
                            transaction.show(myMes02Fragment);
                        }
                        break;
                }
                // An item id not listed above still commits, which leaves every fragment hidden.
                transaction.commit();

                return true;
            }
        });


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login opens only when both the id and the token are empty; if either is stored,
                // the posting screen opens. For example, an id present with an empty token leads
                // to SendPro01Activity.
                if (StringUtils.isEmpty(userID) && StringUtils.isEmpty(userToken)) {
                    IntentUtils.openActivity(Main2Activity.this, ChenLoginActivity.class);
                } else {
                    IntentUtils.openActivity(Main2Activity.this, SendPro01Activity.class);
                }


            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新主页面账户信息
        refeshLoad();
    }
    @Override
    public boolean handleMessage(Message msg) {
    // Only message 1, posted from onKeyDown, re-arms the exit warning. Returning false lets the
    // Handler go on to its own handleMessage.
    if (msg.what==1){
        isBack=true;
    }
        return false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // super is not called for the back key, so the default back handling does not run. The
        // first press warns, clears isBack and posts message 1 after 2000 ms; a second press
        // before that message arrives calls AppExit.
        if (event.getAction()==KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_BACK){
          if (isBack){
              ToastUtil.showToast("再按一次，退出程序");
              isBack=false;
              handler.sendEmptyMessageDelayed(1,EXIT_TIMES);
          }else {
              AppManager.getInstance().AppExit(MyApp.getAppContext());
          }
        return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void refeshLoad() {
        // Both credentials are required; unlike the floating button, a single missing value skips
        // the refresh.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }

        HttpHelper.getInstance().refreshMymes(userID, userToken, new HttpCallBack<MyMessageRefeshBean>() {
            @Override
            public void isFail(String code, String msg) {

                ToastUtil.showToast(msg);


            }

            @Override
            public void isSucceed(MyMessageRefeshBean myMessageRefeshBean) {
                if (myMessageRefeshBean.data != null && myMessageRefeshBean.data.real_state != null) {
                    //刷新真实姓名状态
                    SharePrefreceHelper.getInstence(Main2Activity.this).setString("myTrueNameStatus", myMessageRefeshBean.data.real_state);
                }

                // A del value of "1" marks the account as disabled: every other activity is
                // closed, login opens and this activity finishes. Any other value, including null,
                // leaves the session alone.
                if (myMessageRefeshBean.data != null && myMessageRefeshBean.data.del != null && myMessageRefeshBean.data.del.equals("1")) {

                    ToastUtil.showToast("账号被禁用，请联系客服");
                    AppManager.getInstance().killOthersActivity(Main2Activity.this);
                    IntentUtils.openActivity(Main2Activity.this,ChenLoginActivity.class);
                    Main2Activity.this.finish();

                }


            }

            @Override
            public void isNoMoreData(String code, String msg) {
                ToastUtil.showToast(msg);

            }

            @Override
            public void isLogingPast(String code, String msg) {


            }
        });
    }




    private  void upApkVersion(){

        // Compared by plain string equality with the server's data.code, so any difference, newer
        // or older, offers the update; for example, "1.2.0" and "1.2" count as different.
        final String myVresionName=AppManager.getAppVersionName(this);

        HttpHelper.getInstance().upApk(new HttpCallBack<UpApkBean>() {
            // Failures, empty results and session expiry are all ignored here, so the app simply
            // runs without an update prompt.
            @Override
            public void isFail(String code, String msg) {

            }

            @Override
            public void isSucceed(UpApkBean upApkBean) {

                if (upApkBean.data!=null&&upApkBean.data.code!=null&&upApkBean.data.url!=null){
                    // Stored before the version comparison so that onActivityResult can reuse it.
                    urll=upApkBean.data.url;
                    if (!myVresionName.equals(upApkBean.data.code)){

                        // The dialog window uses TYPE_SYSTEM_ALERT, which on Android M and later
                        // needs overlay permission. Without that permission the settings screen
                        // opens with request code 10, and the dialog waits for onActivityResult.
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                            if (!Settings.canDrawOverlays(Main2Activity.this)){
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent,10);
                            }else {
                                upVersin(upApkBean.data.url);
                            }
                        }else {
                            upVersin(upApkBean.data.url);
                        }



                    }
                }
            }

            @Override
            public void isNoMoreData(String code, String msg) {

            }

            @Override
            public void isLogingPast(String code, String msg) {

            }
        });

    }


    //更新
    private void upVersin(final String url){


        // The first button only dismisses; the second dismisses and starts onlyDownload with the
        // same url.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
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
        // The system-alert window type lets the dialog draw as an overlay, which is why
        // upApkVersion checks overlay permission first.
        dialogBuilder.getWindow().setType(WindowManager.LayoutParams. TYPE_SYSTEM_ALERT);
        dialogBuilder.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored; canDrawOverlays is checked again directly, and the dialog appears
        // only if permission is now granted and a URL was stored.
        if (requestCode==10){
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                if (Settings.canDrawOverlays(this)){
                    if (StringUtils.isNotEmpty(urll)){
                        upVersin(urll);
                    }
                }
            }
        }
    }

    /**
     * 执行下载 更新
     */
    public void onlyDownload(String url) {
        final com.norritia.cn.update_app.UpdateAppBean updateAppBean = new com.norritia.cn.update_app.UpdateAppBean();
        updateAppBean.setApkFileUrl(url);


        String target = "";
        // Internal cache is used only when external storage is not mounted and is also removable;
        // otherwise the external cache directory is tried first.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.isExternalStorageRemovable()) {
            target = getCacheDir().getAbsolutePath();
        } else {

            try {
                // getExternalCacheDir can return null, which throws here. The exception is caught
                // and leaves target empty, so the public Downloads directory is used below.
                target = getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(target))
                target = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }

        updateAppBean.setTargetPath(target);
        updateAppBean.setHttpManager(new OkGoUpdateHttpUtil());

        UpdateAppManager.download(this, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {

                // Sets the application's update flag to true before the progress dialog appears.
                MyApp.getApplication().setUpData(true);
                HProgressDialogUtils.showHorizontalProgressDialog(Main2Activity.this, "下载进度", false);
                LogUtils.d(TAG, "onStart() called");
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // progress is scaled by 100 and rounded, so 0.426 shows as 43.
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
                LogUtils.d(TAG, "onProgress() called with: progress = [" + progress + "], totalSize = [" + totalSize + "]");
            }

            @Override
            public void setMax(long totalSize) {


                LogUtils.d(TAG, "setMax() called with: totalSize = [" + totalSize + "]");
            }

            @Override
            public boolean onFinish(File file) {

                // Both the finish and the error callbacks close the progress dialog.
                HProgressDialogUtils.cancel();
                LogUtils.d(TAG, "onFinish() called with: file = [" + file.getAbsolutePath()+ "]");
                return true;
            }

            @Override
            public void onError(String msg) {

                HProgressDialogUtils.cancel();
                LogUtils.d(TAG, "onError() called with: msg = [" + msg + "]");
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                LogUtils.d(TAG, "onInstallAppAndAppOnForeground() called with: file = [" + file + "]");
                return false;
            }
        });
    }
    /**
     * super is not called, so no fragment or view state is written to the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }



}
