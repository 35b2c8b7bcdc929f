/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.norritia.cn.uiactivity.entry;

public class SystemInfoData {
}
