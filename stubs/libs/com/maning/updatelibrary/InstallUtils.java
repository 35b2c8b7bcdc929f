/*
 * Stand-in for MNUpdateAPK 1.1.x's InstallUtils (com.maning.updatelibrary), which no registry here
 * serves: downloadAPK() fetches the URL through okhttp3 into <external cache dir, else cache
 * dir>/<apkName>.apk, reporting onStart, onLoading(total, current), then onComplete(path) or
 * onFail(e), all on the main thread. installAPK hands the file to the system installer
 * (ACTION_VIEW).
 */
package com.maning.updatelibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Progress reaches the callback at most once per 200 ms while bytes arrive, then once more with
 * the final count before onComplete; total is -1 when the server sends no length.
 */
public class InstallUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Context context;
    private final String httpUrl;
    private final String apkName;
    private final DownloadCallBack downloadCallBack;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public InstallUtils(Context context, String httpUrl, String apkName, DownloadCallBack downloadCallBack) {
        this.context = context;
        this.httpUrl = httpUrl;
        this.apkName = apkName;
        this.downloadCallBack = downloadCallBack;
    }

    public void downloadAPK() {
        main.post(new Runnable() {
            @Override
            public void run() {
                downloadCallBack.onStart();
            }
        });
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File file = new File(dir, apkName + ".apk");
        Request request;
        try {
            request = new Request.Builder().url(httpUrl).build();
        } catch (IllegalArgumentException e) {
            // Posted after onStart on the same main-thread Handler, so onFail still arrives
            // second.
            fail(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    final long total = response.body().contentLength();
                    long current = 0;
                    long lastReport = 0;
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            current += n;
                            long now = SystemClock.uptimeMillis();
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now;
                                loading(total, current);
                            }
                        }
                    } finally {
                        out.close();
                    }
                    loading(total, current);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallBack.onComplete(file.getPath());
                        }
                    });
                } catch (IOException e) {
                    fail(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void loading(final long total, final long current) {
        main.post(new Runnable() {
            @Override
            public void run() {
                downloadCallBack.onLoading(total, current);
            }
        });
    }

    private void fail(final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                downloadCallBack.onFail(e);
            }
        });
    }

    /**
     * Opens the system installer for the APK: through FileProvider with the given authority when
     * the app declares one for the file, else as a file Uri.
     */
    public static void installAPK(Context context, String filePath, String authority, InstallCallBack callBack) {
        try {
            File file = new File(filePath);
            Uri uri;
            try {
                // A path outside the provider's paths or an undeclared authority makes this throw,
                // falling back to a file Uri.
                uri = FileProvider.getUriForFile(context, authority, file);
            } catch (RuntimeException e) {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }
}
