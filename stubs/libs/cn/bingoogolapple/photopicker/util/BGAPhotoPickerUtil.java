/*
 * Part of the stand-in for BGAPhotoPicker 1.2.x (cn.bingoogolapple.photopicker), which no registry
 * here serves: shows a photo path in an ImageView (a local file decoded with BitmapFactory at a
 * bounded size; an http(s) URL through Glide).
 */
package cn.bingoogolapple.photopicker.util;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BGAPhotoPickerUtil {

    public static void display(ImageView imageView, String path, int maxSide) {
        if (path != null && path.startsWith("http")) {
            Glide.with(imageView.getContext()).load(path).into(imageView);
        } else if (path == null) {
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            Glide.clear(imageView);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
        }
    }
}
