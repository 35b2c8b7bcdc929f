/*
 * Downloads the update APK for a bound client. The binder passes the bean and callback to
 * startDownload, which picks a file name, runs the bean's HttpManager and turns its file events
 * into DownloadCallback events. The first progress event also reports the total size once. A
 * finished file may go to installApp, which builds an ACTION_VIEW intent for the package
 * installer.
 */
package com.norritia.cn.update_app.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.norritia.cn.update_app.HttpManager;
import com.norritia.cn.update_app.UpdateAppBean;

import java.io.File;

/**
 * 下载新版本 APK 的服务（由 UpdateAppManager 绑定）：通过 UpdateAppBean 的 HttpManager 下载到目标目录，
 * 把进度交给 DownloadCallback；下载完成后 onFinish 返回 true 时继续安装：
 * onInstallAppAndAppOnForeground 返回 false（调用者不自己安装）就交给系统安装器。
 */
public class DownloadService extends Service {

    /**
     * One binder per service instance, so every bind receives this same object.
     */
    private final DownloadBinder binder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {
        /**
         * 开始下载
         */
        public void start(UpdateAppBean updateAppBean, DownloadCallback callback) {
            startDownload(updateAppBean, callback);
        }
    }

    private void startDownload(UpdateAppBean updateAppBean, final DownloadCallback callback) {
        String url = updateAppBean.getApkFileUrl();
        // The name is the URL's last path segment, e.g. a path ending in app-release.apk keeps
        // that name, while a last segment such as "download" does not end in .apk and falls back
        // to the package name plus ".apk".
        String fileName = Uri.parse(url).getLastPathSegment();
        if (fileName == null || !fileName.endsWith(".apk")) {
            fileName = getPackageName() + ".apk";
        }
        updateAppBean.getHttpManager().download(url, updateAppBean.getTargetPath(), fileName, new HttpManager.FileCallback() {
            // Per-download flag: setMax fires only on the first progress event, with whatever
            // total that event carries, which may be -1 when the size is unknown.
            private boolean maxSet;

            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (!maxSet) {
                    maxSet = true;
                    callback.setMax(total);
                }
                callback.onProgress(progress, total);
            }

            @Override
            public void onResponse(File file) {
                // Short-circuit: when onFinish returns false, onInstallAppAndAppOnForeground is
                // never called; installApp runs only when onFinish is true and the caller declines
                // to install itself.
                if (callback.onFinish(file) && !callback.onInstallAppAndAppOnForeground(file)) {
                    installApp(file);
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 交给系统安装器（Android 7.0 起通过 FileProvider 包名.fileprovider 给出文件）
     */
    private void installApp(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // startActivity is called from a Service, which has no task of its own, so the new-task
        // flag is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * 下载过程的回调（在主线程）
     */
    public interface DownloadCallback {
        void onStart();

        /**
         * @param progress  已下载的比例 0-1
         * @param totalSize 文件总大小（字节）
         */
        void onProgress(float progress, long totalSize);

        /**
         * 得到文件总大小时（第一次有进度时）调用一次
         */
        void setMax(long totalSize);

        /**
         * 下载完成；返回 true 继续安装，false 到此为止
         */
        boolean onFinish(File file);

        void onError(String msg);

        /**
         * 要安装时调用；返回 true 表示调用者自己处理安装，false 由本服务交给系统安装器
         */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
