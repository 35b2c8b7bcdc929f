/*
 * Holds one refund record as fifteen string fields, from refunds_id to title, and moves them
 * through a Parcel. writeToParcel writes them in declaration order, and the Parcel constructor
 * reads them back in that same order. The Parcel keeps no field names, so the two sequences must
 * change together. ReturnOfGoodsBean uses CREATOR to rebuild each record when it reads its list.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ReturnOfGoodsData implements Parcelable{

    /**
     * Every field is a String, including counts and prices such as goods_num and total_price, so
     * any arithmetic needs a parse step that can meet null or text.
     */
    public String refunds_id;
    public String og_id;
    public String uid;
    public String goods_id;
    public String refunds_reason;
    public String refunds_state;
    public String addtime;
    public String order_id;
    public String goods_name;
    public String goods_num;
    public String goods_discount;
    public String total_price;
    public String op_id;
    public String must_thumb;
    public String title;

    @Override
    public String toString() {
        return "ReturnOfGoodsData{" +
                "refunds_id='" + refunds_id + '\'' +
                ", og_id='" + og_id + '\'' +
                ", uid='" + uid + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", refunds_reason='" + refunds_reason + '\'' +
                ", refunds_state='" + refunds_state + '\'' +
                ", addtime='" + addtime + '\'' +
                ", order_id='" + order_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", goods_discount='" + goods_discount + '\'' +
                ", total_price='" + total_price + '\'' +
                ", op_id='" + op_id + '\'' +
                ", must_thumb='" + must_thumb + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString marks null separately, so an unset field reads back as null rather than
        // as an empty string.
        dest.writeString(this.refunds_id);
        dest.writeString(this.og_id);
        dest.writeString(this.uid);
        dest.writeString(this.goods_id);
        dest.writeString(this.refunds_reason);
        dest.writeString(this.refunds_state);
        dest.writeString(this.addtime);
        dest.writeString(this.order_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_num);
        dest.writeString(this.goods_discount);
        dest.writeString(this.total_price);
        dest.writeString(this.op_id);
        dest.writeString(this.must_thumb);
        dest.writeString(this.title);
    }

    public ReturnOfGoodsData() {
    }

    /**
     * Fifteen reads in the same sequence as the writes. Inserting a field at position k in only
     * one of the two methods shifts every field from k onward.
     */
    protected ReturnOfGoodsData(Parcel in) {
        this.refunds_id = in.readString();
        this.og_id = in.readString();
        this.uid = in.readString();
        this.goods_id = in.readString();
        this.refunds_reason = in.readString();
        this.refunds_state = in.readString();
        this.addtime = in.readString();
        this.order_id = in.readString();
        this.goods_name = in.readString();
        this.goods_num = in.readString();
        this.goods_discount = in.readString();
        this.total_price = in.readString();
        this.op_id = in.readString();
        this.must_thumb = in.readString();
        this.title = in.readString();
    }

    /**
     * Used by Parcel.createTypedArrayList and by readers of a single record; newArray supplies a
     * typed array for array reads.
     */
    public static final Creator<ReturnOfGoodsData> CREATOR = new Creator<ReturnOfGoodsData>() {
        @Override
        public ReturnOfGoodsData createFromParcel(Parcel source) {
            return new ReturnOfGoodsData(source);
        }

        @Override
        public ReturnOfGoodsData[] newArray(int size) {
            return new ReturnOfGoodsData[size];
        }
    };
}
