/*
 * Holds a list of LoveRankData entries in its data field, with no parcel support.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class LoveRankBean extends BaseBean {
    public List<LoveRankData> data;
}
