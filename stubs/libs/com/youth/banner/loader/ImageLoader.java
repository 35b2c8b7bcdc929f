/*
 * Stand-in for Banner 1.4.x's ImageLoader (com.youth.banner), which no registry here serves: the
 * loader base for pages that are plain ImageViews; subclasses load the item into the view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
