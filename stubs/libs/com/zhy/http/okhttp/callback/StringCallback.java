/*
 * Stand-in for okhttputils 2.6's StringCallback (com.zhy.http.okhttp), which no registry here
 * serves: the response body as text.
 */
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body() == null ? null : response.body().string();
    }
}
