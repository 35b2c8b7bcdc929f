/*
 * Keeps at most one horizontal progress dialog in a static field: show replaces any open one,
 * setProgress updates it, and cancel dismisses and clears it.
 */
package com.norritia.cn.framwork.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 横向进度条对话框（0-100），同一时间只有一个
 */
public class HProgressDialogUtils {

    private static ProgressDialog progressDialog;

    public static void showHorizontalProgressDialog(Context context, String message, boolean isShowSize) {
        cancel();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Neither back nor a touch outside closes the dialog; only cancel does.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        // setProgress values are read on this 0 to 100 scale, so 45 shows 45%.
        progressDialog.setMax(100);
        progressDialog.setMessage(message);
        if (!isShowSize) {
            // 不显示“已下载/总数”，只显示百分比
            progressDialog.setProgressNumberFormat(null);
        }
        progressDialog.show();
    }

    public static void setProgress(int progress) {
        // Calls before show or after cancel are ignored.
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
