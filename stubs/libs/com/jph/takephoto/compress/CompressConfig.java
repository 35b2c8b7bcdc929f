/*
 * Stand-in for TakePhoto 4.x's CompressConfig (com.jph.takephoto), which no registry here serves:
 * the limits of a compressed copy (file size in bytes, longest side in pixels). The app builds
 * such configs (TakePhotoUtil) but never hands one to TakePhoto, so nothing of them is kept.
 */
package com.jph.takephoto.compress;

public class CompressConfig {

    private CompressConfig() {
    }

    public static class Builder {

        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
