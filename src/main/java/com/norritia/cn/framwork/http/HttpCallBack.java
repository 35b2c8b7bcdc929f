/*
 * OkGo string callback that turns a JSON reply into typed callbacks. onSuccess parses the body
 * into BaseBean to read its code, then routes to isSucceed with the whole body parsed as T, or to
 * isLogingPast, isNoMoreData or isFail. Request errors from onError also end in isFail with code
 * "0". The no-arg constructor takes T from the subclass's generic superclass; the other
 * constructor derives it through GenericsUtils.
 */
package com.norritia.cn.framwork.http;

import com.alibaba.fastjson.JSON;
import com.norritia.cn.framwork.base.BaseBean;
import com.norritia.cn.framwork.utils.GenericsUtils;
import com.norritia.cn.framwork.utils.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 自定义网络请求返回值
 */
public abstract class HttpCallBack<T> extends StringCallback {
    private Class<T> tClass;


    public HttpCallBack() {
        // Needs a subclass with a concrete type argument; for new HttpCallBack<User>(){...},
        // tClass becomes User.class.
        Type type = getClass().getGenericSuperclass();
        Type trueType = ((ParameterizedType) type).getActualTypeArguments()[0];
        tClass = (Class<T>) trueType;
    }


    public HttpCallBack(Class<T> tClass) {
        // The passed class is not used directly; GenericsUtils is asked for the first generic type
        // argument of its superclass.
        this.tClass = GenericsUtils.getSuperClassGenricType(tClass, 0);
    }

    /**
     * 网络请求开始时调用
     */
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
    }

    /**
     * 网络返回成功调用
     */
    public abstract void isSucceed(T t);

    /**
     * 网络返回失败掉用
     */
    public abstract void isFail(String code, String message);

    /**
     * 登录过期
     */
    public abstract void isLogingPast(String code, String message);

    /**
     * 没用更多数据了
     */
    public abstract void isNoMoreData(String code, String message);


    /**
     * 解析网络数据
     */
    @Override
    public void onSuccess(Response response) {
        if (response == null) {
            isFail("0",  "服务器没有信息返回");
            return;
        }
        LogUtils.e("Response：", "" + response.body().toString());
        // The body is first read as a BaseBean only to get code and message. For code "200" the
        // same string is parsed a second time as T.
        BaseBean bean = JSON.parseObject((String) response.body(), BaseBean.class);
        if (bean == null) {
            isFail("0", "数据异常");
            return;
        }
        if (bean.code == null) {
            isFail("0", "数据异常");
            return;
        }

        // "200" is success. "202" and "401" count as login expired, with fixed messages. "204"
        // means no more data. "400", "412" or any other code fails with the server's message, so
        // code "500" with message "x" gives isFail("500", "x").
        switch (bean.code) {
            case "200":
                isSucceed(JSON.parseObject(response.body().toString(), tClass));
                break;
            case "202":
                isLogingPast("" + bean.code, "请绑定账号");
                break;

            case "401":
                isLogingPast("" + bean.code, "登录过期");
                break;

            case "204":
                isNoMoreData("" + bean.code, "没有更多数据了");
                break;
            case "400":
            case "412":
            default:
                isFail("" + bean.code, "" + bean.message);
                break;
        }
    }

    /**
     * 返回失败
     */
    @Override
    public void onError(Response response) {
        // A null body is reported as a lost network connection; otherwise the body text becomes
        // the failure message.
        if (response.body() == null) {
            isFail("0", "网络已断开，请检查网络设置");
        } else {
            isFail("0", "" + response.body().toString());
        }
    }
}
