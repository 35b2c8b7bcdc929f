/*
 * Holds three payment-channel switches under data, each a nested object with one open flag. Unlike
 * the other beans in this package, it does not implement Parcelable.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

public class PayTypeOffBean extends BaseBean {


    public PayTypeOffData data;

    public static class PayTypeOffData {

        public PayTypeOffAli alipay;
        public PayTypeOffCre credit;
        public PayTypeOffWei wechat;
    }

    public static class PayTypeOffAli {

        public boolean open;
    }

    public static class PayTypeOffCre {

        public boolean open;
    }

    public static class PayTypeOffWei {

        public boolean open;
    }
}
