package com.norritia.cn.host;

import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host shim: Fresco's native library doesn't exist for the JVM; its memory is given by
 * {@link ShadowNativeMemoryChunk} instead.
 */
@Implements(ImagePipelineNativeLoader.class)
public class ShadowImagePipelineNativeLoader {

    @Implementation
    public static void load() {
    }
}
