/*
 * Stand-in for Banner 1.4.x's ImageLoaderInterface (com.youth.banner), which no registry here
 * serves: makes the view of one page and shows one item of the banner's list in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
