package com.norritia.cn.framwork.base;

import java.io.Serializable;

/**
 * 网络返回的公共部分：code 为状态码（200 成功，204 没有更多数据，400/412 失败，401/202 需要登录），message 为提示
 */
public class BaseBean implements Serializable {
    public String code;
    public String message;
}
