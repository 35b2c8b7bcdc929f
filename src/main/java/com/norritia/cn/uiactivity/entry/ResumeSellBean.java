/*
 * Wraps one ResumeSellData object. Unlike most beans here it is not Parcelable, so it has no
 * parcel form.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

public class ResumeSellBean extends BaseBean {

    public ResumeSellData data;

    @Override
    public String toString() {
        return "ResumeSellBean{" +
                "data=" + data +
                '}';
    }

}
