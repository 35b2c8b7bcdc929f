/*
 * Stand-in for TakePhoto 4.x's TImage (com.jph.takephoto), which no registry here serves: the file
 * of a picked image.
 */
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
