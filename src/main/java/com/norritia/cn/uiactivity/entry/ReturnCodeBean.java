/*
 * Holds three message strings as public static fields, read through the class name.
 */
package com.norritia.cn.uiactivity.entry;

public class ReturnCodeBean {

    public static String DOSUCCESS = "操作成功";

    public static String POSTSUCCESS = "请求成功";

    public static String REGISTERSUCCESS = "注册成功";

}
