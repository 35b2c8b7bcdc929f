/*
 * Callback for the com.zhy okhttp client that parses a string reply as WeiXinData and passes it to
 * isSucceed. Empty replies, JSON parse errors and request errors go to isFail with code "0".
 */
package com.norritia.cn.framwork.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norritia.cn.framwork.utils.GenericsUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.WeiXinData;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class HttpCallBackWeiXin<T> extends StringCallback {

    private Class<T> tClass;

    public HttpCallBackWeiXin() {
        Type type = getClass().getGenericSuperclass();
        Type trueType = ((ParameterizedType) type).getActualTypeArguments()[0];
        tClass = (Class<T>) trueType;
    }


    public HttpCallBackWeiXin(Class<T> tClass) {
        this.tClass = GenericsUtils.getSuperClassGenricType(tClass, 0);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The exception's toString becomes the failure message.
        isFail("0", e.toString());
    }

    @Override
    public void onResponse(String response, int id) {
        // An empty reply is reported as a failure before any parsing is tried.
        if (StringUtils.isNotEmpty(response)) {
            try {
                WeiXinData weiXinData = JSON.parseObject(response, WeiXinData.class);
                // If parsing yields null, neither isSucceed nor isFail is called.
                if (weiXinData != null) {
                    isSucceed(weiXinData);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                isFail("0", "解析异常");
            }
        } else {
            isFail("0", "服务器返回内容为空");
        }
    }
    public abstract void isSucceed(WeiXinData data);

    /**
     * 网络返回失败掉用
     */
   public abstract void isFail(String code, String message);


}
