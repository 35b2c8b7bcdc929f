/*
 * Stand-in for Advanced-Luban (me.shaohui.advancedluban), which no registry here serves: the entry
 * point Luban.compress(context, files) that gives the builder.
 */
package me.shaohui.advancedluban;

import android.content.Context;

import java.io.File;
import java.util.List;

public class Luban {

    /** The gear whose limits the caller sets (setMaxSize); the only one the app uses. */
    public static final int CUSTOM_GEAR = 4;

    public static LubanBuilder compress(Context context, List<File> files) {
        return new LubanBuilder(context, files);
    }
}
