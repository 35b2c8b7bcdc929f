/*
 * Wraps a list of SystemInfoData and does not implement Parcelable.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class SystemInfoBean extends BaseBean {
    public List<SystemInfoData> data;
}
