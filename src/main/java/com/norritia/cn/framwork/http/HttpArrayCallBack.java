/*
 * OkGo string callback base for replies whose data is a list. Subclasses supply the success
 * handler, which takes a List of T, and the failure handler.
 */
package com.norritia.cn.framwork.http;

import com.lzy.okgo.callback.StringCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 自定义网络返回
 * 用于服务器返回是数组的情况
 */
public abstract class HttpArrayCallBack<T> extends StringCallback {
    private Class<T> tClass;

    {
        // This initializer reads T from the subclass's generic superclass, so the class must be
        // subclassed with a concrete type argument; new HttpArrayCallBack<Foo>(){...} gives
        // Foo.class.
        Type type = getClass().getGenericSuperclass();
        Type trueType = ((ParameterizedType) type).getActualTypeArguments()[0];
        tClass = (Class<T>) trueType;
    }


    /**
     * 网络返回成功调用
     */
    public abstract void isSucceed(List<T> mList);

    /**
     * 网络返回失败掉用
     */
    public abstract void isFail(String message);

}
