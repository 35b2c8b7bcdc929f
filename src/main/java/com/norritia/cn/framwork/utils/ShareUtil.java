/*
 * Declares an empty class with no members.
 */
package com.norritia.cn.framwork.utils;

public class ShareUtil {
}
