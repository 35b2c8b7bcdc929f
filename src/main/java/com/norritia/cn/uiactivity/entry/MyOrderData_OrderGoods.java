/*
 * Holds one goods line of an order as twelve string fields and flattens it into a Parcel and back.
 * writeToParcel and the Parcel constructor walk the fields in the same declaration order. CREATOR
 * lets MyOrderData's createTypedArrayList rebuild each entry of its order_goods list.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MyOrderData_OrderGoods implements Parcelable {

    public String og_id;
    public String goods_id;
    public String goods_discount;
    public String goods_num;
    public String total_price;
    public String is_comment;
    public String op_id;
    public String goods_name;
    public String must_thumb;
    public String title;
    public String refunds_state;
    public String goods_type;

    @Override
    public String toString() {
        // Prints every field with its value in single quotes. A null field shows as 'null', the
        // same text a field holding the word null would show.
        return "MyOrderData_OrderGoods{" +
                "og_id='" + og_id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_discount='" + goods_discount + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", total_price='" + total_price + '\'' +
                ", is_comment='" + is_comment + '\'' +
                ", op_id='" + op_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", must_thumb='" + must_thumb + '\'' +
                ", title='" + title + '\'' +
                ", refunds_state='" + refunds_state + '\'' +
                ", goods_type='" + goods_type + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Numbers like goods_num and total_price travel as text, so values such as 2 and 19.90
        // come back as the strings "2" and "19.90" with no parsing. The order of these twelve
        // writes is the layout the Parcel constructor expects.
        dest.writeString(this.og_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_discount);
        dest.writeString(this.goods_num);
        dest.writeString(this.total_price);
        dest.writeString(this.is_comment);
        dest.writeString(this.op_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.must_thumb);
        dest.writeString(this.title);
        dest.writeString(this.refunds_state);
        dest.writeString(this.goods_type);
    }

    public MyOrderData_OrderGoods() {
    }

    protected MyOrderData_OrderGoods(Parcel in) {
        this.og_id = in.readString();
        this.goods_id = in.readString();
        this.goods_discount = in.readString();
        this.goods_num = in.readString();
        this.total_price = in.readString();
        this.is_comment = in.readString();
        this.op_id = in.readString();
        this.goods_name = in.readString();
        this.must_thumb = in.readString();
        this.title = in.readString();
        this.refunds_state = in.readString();
        this.goods_type = in.readString();
    }

    /**
     * Used once per element by createTypedArrayList in MyOrderData. newArray gives an array of the
     * requested size filled with nulls.
     */
    public static final Creator<MyOrderData_OrderGoods> CREATOR = new Creator<MyOrderData_OrderGoods>() {
        @Override
        public MyOrderData_OrderGoods createFromParcel(Parcel source) {
            return new MyOrderData_OrderGoods(source);
        }

        @Override
        public MyOrderData_OrderGoods[] newArray(int size) {
            return new MyOrderData_OrderGoods[size];
        }
    };
}
