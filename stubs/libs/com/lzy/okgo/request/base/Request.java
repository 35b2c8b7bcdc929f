/*
 * Stand-in for OkGo 3.x's request base: url, parameters and tag, sent through okhttp3; the
 * callback's onStart, onSuccess or onError, and onFinish run on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> implements Serializable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final Map<String, List<String>> urlParams = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * Sets a parameter, replacing the key's earlier values unless isReplace is false, which adds
     * one more; a null value is sent as an empty one.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        List<String> values = urlParams.get(key);
        // OkGo skips a null value entirely, whereas this stub stores it as an empty string and
        // still replaces the key's earlier values.
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value == null ? "" : value);
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    // Any code outside 200–299 goes straight to onError and convertResponse never
                    // runs; OkGo fails this way only on 404 and codes of 500 and up, and converts
                    // the body for other codes.
                    if (!rawResponse.isSuccessful()) {
                        deliver(callback, Response.<T>error(
                                new IOException("HTTP " + rawResponse.code()), rawResponse), false);
                        return;
                    }
                    T body = callback.convertResponse(rawResponse);
                    deliver(callback, Response.success(body, rawResponse), true);
                } catch (Throwable e) {
                    deliver(callback, Response.<T>error(e, rawResponse), false);
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private static <T> void deliver(final Callback<T> callback, final Response<T> response,
                                    final boolean success) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
