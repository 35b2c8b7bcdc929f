/*
 * Banner image loader that hands each path to Glide, whose request is tied to context and loads
 * the result into the given ImageView.
 */
package com.norritia.cn.framwork.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 的图片加载：用 Glide 把 path（图片地址）加载到 imageView
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
