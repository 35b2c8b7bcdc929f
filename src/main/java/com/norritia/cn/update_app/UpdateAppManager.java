/*
 * Starts an APK download by binding DownloadService through the application context. Once
 * connected, it hands the bean and a relaying callback to the service's binder. The relay forwards
 * each event to the caller's callback. On finish or error it also unbinds the same connection, so
 * the binding lasts only until the download ends.
 */
package com.norritia.cn.update_app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norritia.cn.update_app.service.DownloadService;

import java.io.File;

/**
 * 版本更新：绑定 DownloadService 下载 APK，下载结束（完成或出错）后解除绑定
 */
public class UpdateAppManager {

    public static void download(Context context, final UpdateAppBean updateAppBean, final DownloadService.DownloadCallback callback) {
        // The application context is used for both bind and unbind, so the binding does not hang
        // on the lifetime of the caller's context, such as an Activity.
        final Context appContext = context.getApplicationContext();
        appContext.bindService(new Intent(appContext, DownloadService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Inside the inner callback, this would mean the callback, so the connection is
                // captured here so that exactly the bound connection can be unbound.
                final ServiceConnection connection = this;
                ((DownloadService.DownloadBinder) service).start(updateAppBean, new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long totalSize) {
                        callback.onProgress(progress, totalSize);
                    }

                    @Override
                    public void setMax(long totalSize) {
                        callback.setMax(totalSize);
                    }

                    @Override
                    public boolean onFinish(File file) {
                        // Unbinds before handing over to the caller; the caller's return value
                        // goes back to the service, which uses it to decide whether to install.
                        appContext.unbindService(connection);
                        return callback.onFinish(file);
                    }

                    @Override
                    public void onError(String msg) {
                        // An error also ends the binding, so a failed download does not leave the
                        // service bound.
                        appContext.unbindService(connection);
                        callback.onError(msg);
                    }

                    @Override
                    public boolean onInstallAppAndAppOnForeground(File file) {
                        // No unbinding here: the service calls this only after onFinish, which has
                        // already unbound.
                        return callback.onInstallAppAndAppOnForeground(file);
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
