/*
 * Shows a remote image in a Fresco SimpleDraweeView through one shared instance; each call turns
 * the URL string into a progressive request and puts a new controller on the view.
 */
package com.norritia.cn.framwork.image;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 用 Fresco 把网络图片显示到 SimpleDraweeView（渐进式加载，复用原来的 controller）
 */
public class ImageLoader {

    /**
     * Created when the class loads, so getInstance needs no locking and always returns this same
     * object.
     */
    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void disPlayImage(SimpleDraweeView draweeView, String url) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build();
        // Passing the view's current controller lets Fresco reuse it rather than allocate a fresh
        // one each time the view is bound again.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(controller);
    }
}
