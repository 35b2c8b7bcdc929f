package com.norritia.cn.framwork.utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.framwork.image.ImageLoader;

/**
 * Fresco 加载图片，交给 framwork.image.ImageLoader
 */
public class ImageLoaderFrasco {

    private static final ImageLoaderFrasco instance = new ImageLoaderFrasco();

    private ImageLoaderFrasco() {
    }

    public static ImageLoaderFrasco getInstance() {
        return instance;
    }

    public void disPlayImage(SimpleDraweeView draweeView, String url) {
        ImageLoader.getInstance().disPlayImage(draweeView, url);
    }
}
