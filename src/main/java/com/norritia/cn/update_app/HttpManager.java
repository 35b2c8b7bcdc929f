package com.norritia.cn.update_app;

import java.io.File;
import java.io.Serializable;

/**
 * 下载新版本 APK 所用的网络接口（UpdateAppBean 带着它，见 framwork/utils/OkGoUpdateHttpUtil）
 */
public interface HttpManager extends Serializable {

    /**
     * 把 url 下载成 path 目录下的 fileName，过程通过 callback 回调（在主线程）
     */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onStart();

        /**
         * @param progress 已下载的比例 0-1
         * @param total    文件总大小（字节），未知时为 -1
         */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
