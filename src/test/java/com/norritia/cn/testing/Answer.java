package com.norritia.cn.testing;

import com.norritia.cn.framwork.http.HttpCallBack;

/**
 * Test support: records which HttpCallBack method the answer reached. Make it as an anonymous
 * subclass so HttpCallBack sees the bean type: new Answer&lt;LoginBean&gt;() {}; then await().
 */
public abstract class Answer<T> extends HttpCallBack<T> {

    /** "ok", "fail", "loginPast" or "noMore"; null until the answer came. */
    public volatile String kind;
    public String code;
    public String message;
    public T bean;

    @Override
    public void isSucceed(T t) {
        bean = t;
        kind = "ok";
    }

    @Override
    public void isFail(String code, String message) {
        done("fail", code, message);
    }

    @Override
    public void isLogingPast(String code, String message) {
        done("loginPast", code, message);
    }

    @Override
    public void isNoMoreData(String code, String message) {
        done("noMore", code, message);
    }

    private void done(String kind, String code, String message) {
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    /** Waits for the answer (running the main looper); returns this. */
    public Answer<T> await() {
        TestBackend.waitFor(() -> kind != null);
        return this;
    }
}
