/*
 * Holds one update's APK address, save directory and the HttpManager that downloads it. Each
 * setter returns this, so the three can be chained, and DownloadService reads all three when a
 * download starts.
 */
package com.norritia.cn.update_app;

import java.io.Serializable;

/**
 * 一次版本更新：APK 的地址、保存的目录、下载所用的 HttpManager
 */
public class UpdateAppBean implements Serializable {

    private String apkFileUrl;
    private String targetPath;
    private HttpManager httpManager;

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public UpdateAppBean setTargetPath(String targetPath) {
        this.targetPath = targetPath;
        return this;
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }

    public UpdateAppBean setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
        return this;
    }
}
