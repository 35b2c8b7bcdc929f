/*
 * Exposes the Android permission name for writing APN settings as a constant.
 */
package com.norritia.cn;

public final class Manifest {

    public static final class permission {

        public static final String WRITE_APN_SETTINGS =
                "android.permission.WRITE_APN_SETTINGS";
    }
}
