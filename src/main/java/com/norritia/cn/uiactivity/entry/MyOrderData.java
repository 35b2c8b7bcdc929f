/*
 * Describes one order as 17 string fields plus a nested list of MyOrderData_OrderGoods line items,
 * and makes the whole tree parcelable. writeToParcel emits the strings and then the goods list.
 * The Parcel constructor reads them back in the same order, rebuilding each goods entry through
 * its CREATOR. No toString is defined, so printing an instance, including through MyOrderBean's
 * toString, shows Object's default class-and-hash form.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyOrderData implements Parcelable {

    public String order_id;
    public String uid;
    public String shop_id;
    public String address_id;
    public String order_num;
    public String order_money;
    public String pay_money;
    public String addtime;
    public String total;
    public String paytype;
    public String order_send;
    public String order_remark;
    public String order_status;
    public String is_del;
    public String is_pay;
    public String is_send;
    public String send_num;
    /**
     * Nullable, and stays null through a parcel round trip because writeTypedList encodes null as
     * a -1 count.
     */
    public List<MyOrderData_OrderGoods> order_goods;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Amounts such as order_money and pay_money are kept as strings, so the parcel copies
        // their text exactly with no numeric parsing or rounding.
        dest.writeString(this.order_id);
        dest.writeString(this.uid);
        dest.writeString(this.shop_id);
        dest.writeString(this.address_id);
        dest.writeString(this.order_num);
        dest.writeString(this.order_money);
        dest.writeString(this.pay_money);
        dest.writeString(this.addtime);
        dest.writeString(this.total);
        dest.writeString(this.paytype);
        dest.writeString(this.order_send);
        dest.writeString(this.order_remark);
        dest.writeString(this.order_status);
        dest.writeString(this.is_del);
        dest.writeString(this.is_pay);
        dest.writeString(this.is_send);
        dest.writeString(this.send_num);
        // The goods list follows send_num here and is read right after send_num in the
        // constructor. Moving it in only one place would make the string reads consume the list's
        // count and element data.
        dest.writeTypedList(this.order_goods);
    }

    public MyOrderData() {
    }

    protected MyOrderData(Parcel in) {
        this.order_id = in.readString();
        this.uid = in.readString();
        this.shop_id = in.readString();
        this.address_id = in.readString();
        this.order_num = in.readString();
        this.order_money = in.readString();
        this.pay_money = in.readString();
        this.addtime = in.readString();
        this.total = in.readString();
        this.paytype = in.readString();
        this.order_send = in.readString();
        this.order_remark = in.readString();
        this.order_status = in.readString();
        this.is_del = in.readString();
        this.is_pay = in.readString();
        this.is_send = in.readString();
        this.send_num = in.readString();
        this.order_goods = in.createTypedArrayList(MyOrderData_OrderGoods.CREATOR);
    }

    public static final Creator<MyOrderData> CREATOR = new Creator<MyOrderData>() {
        @Override
        public MyOrderData createFromParcel(Parcel source) {
            return new MyOrderData(source);
        }

        @Override
        public MyOrderData[] newArray(int size) {
            return new MyOrderData[size];
        }
    };
}
