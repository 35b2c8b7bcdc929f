/*
 * Stand-in for UMeng Share's UMImage (com.umeng.socialize), which no registry here serves: the
 * thumbnail of a shared link (a drawable resource). Nothing is shared in this build,
 * so nothing of it is kept.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
