/*
 * Stand-in for Advanced-Luban's OnMultiCompressListener (me.shaohui.advancedluban), which no
 * registry here serves: told when compression starts, then given the compressed files (in the
 * order of the originals) or the error; all on the main thread.
 */
package me.shaohui.advancedluban;

import java.io.File;
import java.util.List;

public interface OnMultiCompressListener {
    void onStart();

    void onSuccess(List<File> fileList);

    void onError(Throwable e);
}
