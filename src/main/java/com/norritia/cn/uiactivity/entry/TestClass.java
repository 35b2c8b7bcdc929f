/*
 * Holds five string fields, responsecode, orderid, money, checkValue and remark, and prints them
 * in toString; it is not Parcelable and extends no base class.
 */
package com.norritia.cn.uiactivity.entry;

public class TestClass {

    public String responsecode;
    public String orderid;
    public String money;
    public String checkValue;
    public String remark;

    @Override
    public String toString() {
        return "TestClass{" +
                "responsecode='" + responsecode + '\'' +
                ", orderid='" + orderid + '\'' +
                ", money='" + money + '\'' +
                ", checkValue='" + checkValue + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
