/*
 * Stand-in for okhttputils 2.6's Callback (com.zhy.http.okhttp), which no registry here serves: turns
 * the okhttp3 response into T on the network thread; onResponse/onError then run on the main thread
 * with the id the request was built with.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
