/*
 * Builds the settings handed to the TakePhoto library: a square crop done by the library's own
 * cropper, a file Uri where a captured image is written, and two compression presets, a smaller
 * one and a larger one.
 */
package com.norritia.cn.framwork.utils;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

public class TakePhotoUtil {
    /**
     * 裁剪
     */
    public static CropOptions getTakeOptions() {
        //切图得到的图片参数
        CropOptions options = new CropOptions.Builder()
                .setAspectX(1)
                .setAspectY(1)
                .setWithOwnCrop(true)
                .create();
        return options;
    }

    /**
     * 获取图片uri
     */
    public static Uri imageSaveUri() {

        // The name is "pet" plus TimeUtil.getNowTime() plus ".jpg" under external storage; missing
        // folders are created first so the image can be written there.
        File file = new File(Environment.getExternalStorageDirectory(), "/HUAYIT/BluePb/Images/" + "pet" + TimeUtil.getNowTime() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * 普通图片压缩设置
     */
    public static CompressConfig newImageSize01() {
        // Max size 20 * 1024 = 20480 and max pixel 200; the large preset below uses 200 * 1024 =
        // 204800 and 800.
        CompressConfig options = new CompressConfig.Builder()
                .setMaxSize(20 * 1024)
                .setMaxPixel(200)
                .create();
        return options;
    }

    /**
     * 大图片压缩设置
     */
    public static CompressConfig newImageSize02() {

        CompressConfig options = new CompressConfig.Builder()
                .setMaxSize(200 * 1024)
                .setMaxPixel(800)
                .create();
        return options;
    }
}
