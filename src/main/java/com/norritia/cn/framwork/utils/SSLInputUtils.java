/*
 * Opens bundled asset files as InputStreams; the caller receives the open streams.
 */
package com.norritia.cn.framwork.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SSLInputUtils {
    public static InputStream[] getSSLInputMes(Context context){
        // The array always has one slot. If opening "public.pem" fails, the exception is printed
        // and the slot stays null.
        InputStream[] inputStream=new InputStream[1];
        try {
            inputStream[0]=context.getResources().getAssets().open("public.pem");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    public static InputStream getSSLInputLocal(Context context){
        // Returns null if the asset cannot be opened.
        InputStream is= null;
        try {
            is = context.getResources().getAssets().open("");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return is;
    }
}
