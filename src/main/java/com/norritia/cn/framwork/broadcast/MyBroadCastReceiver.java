/*
 * On a broadcast, shows an update prompt whose confirm button hands the download URL from the
 * intent's "sms_body" extra to AppUpdateUtil and starts its notification. The later button only
 * dismisses the prompt. The dialog is built from the receiver's context and opened as a system
 * alert window, because a receiver has no activity window to attach to.
 */
package com.norritia.cn.framwork.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.norritia.cn.customview.NiftyDialogBuilder;
import com.norritia.cn.framwork.utils.AppUpdateUtil;
import com.norritia.cn.uiactivity.MyApp;

public class MyBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The URL is kept final so the click listener can still use it after onReceive returns.
        final String upApkUrl = bundle.getString("sms_body");
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(context);
        dialogBuilder.withTitle("升级提示")
                .withMessage("检测到新版版本，是否立即更新？")
                .withButton1Text("稍后")
                .withButton2Text("确定")
                .withDuration(700)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application context is used, so the updater is not tied to the receiver's
                // context.
                AppUpdateUtil updateUtil = new AppUpdateUtil(MyApp.getAppContext());
                updateUtil.setUpApkUrl(upApkUrl);
                updateUtil.initNotification();
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialogBuilder.show();
    }
}
