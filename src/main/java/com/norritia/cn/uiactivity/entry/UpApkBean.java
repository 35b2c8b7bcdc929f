/*
 * Wraps one UpApkData with two strings, code and url; neither class is Parcelable.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

public class UpApkBean extends BaseBean {
    public UpApkData data;

    @Override
    public String toString() {
        return "UpApkBean{" +
                "data=" + data +
                '}';
    }

    /**
     * It is a non-static inner class, so an instance needs an enclosing UpApkBean, as in bean.new
     * UpApkData().
     */
    public class UpApkData {
        public String code;
        public String url;

        @Override
        public String toString() {
            return "UpApkData{" +
                    "code='" + code + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
