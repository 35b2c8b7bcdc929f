/*
 * Downloads the update APK from upApkUrl with InstallUtils and shows progress in notification id
 * 1. On completion it cancels that notification and asks InstallUtils to install the file through
 * the app's file provider. setUpApkUrl must come first, and initNotification is the entry point:
 * it returns early on an empty URL; otherwise it creates notificationManager and builder, which
 * the handler and onComplete use, and then calls upApkNow. flag decides whether progress is posted
 * and the notification cancelled. The static isUpdate stays true from onStart until completion or
 * failure.
 */
package com.norritia.cn.framwork.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.NotificationCompat;
import android.widget.Toast;

import com.norritia.cn.R;
import com.norritia.cn.uiactivity.MyApp;
import com.maning.updatelibrary.InstallUtils;

public class AppUpdateUtil implements DialogInterface.OnDismissListener {
    private Context context;
    private NotificationManager notificationManager;
    private Notification notification;
    private  NotificationCompat.Builder builder;
    private boolean flag=false;
    /**
     * Bound to the Looper of the thread that built this object. msg.what carries a whole
     * percentage: 0 is ignored, and any other value redraws the bar and the text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
                default:
                    //设置进度
                    builder.setProgress(100,msg.what,false);
                    builder.setContentText("下载进度:"+msg.what+"%");
                    notification = builder.build();
                    //发送通知
                    notificationManager.notify(1, notification);
                    break;
            }
        }
    };

    public AppUpdateUtil(Context context){
        this.context=context;
    }

    private String upApkUrl;
    public void setUpApkUrl(String upApkUrl) {
        this.upApkUrl = upApkUrl;
    }

    public void initNotification() {
        if (StringUtils.isEmpty(upApkUrl)){
            return;
        }
        notificationManager = (NotificationManager) MyApp.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context);
        builder.setContentTitle("正在更新...")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(MyApp.getApplication().getResources(),R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(false)
                .setContentText("下载进度:0%")
                .setProgress(100, 0, false);
        notification = builder.build();
        upApkNow();
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        ToastUtil.showToast("下载任务正在后台运行，可查看状态栏通知了解进度");
        flag = true;
    }
    private long beforeTime;
    public void upApkNow(){
        InstallUtils installUtils=new InstallUtils(context, upApkUrl, APK_NAME, new InstallUtils.DownloadCallBack() {

            @Override
            public void onStart() {
                flag = true;
                isUpdate=true;
                beforeTime=System.currentTimeMillis();
                Toast.makeText(context, "开始下载...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(String path) {
                isUpdate=false;
                // The notification is cancelled only when flag is set; flag is then cleared, so
                // later callbacks post nothing.
                if (flag){
                    notificationManager.cancel(1);
                }
                flag = false;
                InstallUtils.installAPK(context, path, "com.norritia.cn.fileprovider", new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(context, "正在安装程序", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toast.makeText(context, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // Posts at most about once a second, because beforeTime is set in onStart and
                // after each post. For example, 2,500,000 of 10,000,000 bytes gives 25, shown as
                // "下载进度:25%".
                if (flag){
                    //大概是1秒响应一次
                    if (System.currentTimeMillis() - beforeTime > 1000) {
                        //请注意，这个进度是0-1的进度，要乘以100
                        Message msg = new Message();
                        msg.what = (int) (current / (double) total * 100);
                        handler.sendMessage(msg);
                        beforeTime = System.currentTimeMillis();
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failure clears flag and isUpdate, so no further progress is posted.
                flag = false;
                isUpdate=false;
                ToastUtil.showToast(e.toString());
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
        installUtils.downloadAPK();
    }

    private void setListener(){

    }
    public static final String APK_NAME="updaBlueApk";
    /**
     * Static, so every instance shares it; it is true between onStart and onComplete or onFail.
     */
    public static  boolean isUpdate;

}
