/*
 * Stand-in for UMeng Share's UMImage (com.umeng.socialize), which no registry here serves: the
 * thumbnail of a shared link (a drawable resource). Nothing is shared in this build.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
