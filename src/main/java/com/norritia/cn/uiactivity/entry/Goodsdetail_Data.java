/*
 * Carries one goods entry as eleven string fields plus one list of strings, and makes it passable
 * through an Android Parcel. writeToParcel and the Parcel constructor walk the twelve fields in
 * one fixed order, with the list ninth. toString prints every field for logging. No value is
 * parsed or checked here, so any field that holds a number is still a string and callers must
 * parse it before doing arithmetic.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Goodsdetail_Data implements Parcelable {

    public String goods_id;
    public String goods_name;
    public String must_thumb;
    public String cate_id;
    public String goods_price;
    public String goods_discount;
    public String goods_num;
    public String addtime;
    /**
     * This is the only non-string field; it is written with writeStringList and rebuilt with
     * createStringArrayList, so a null list comes back null and a non-null one comes back as a new
     * ArrayList.
     */
    public List<String> must_thumb_url;
    public String salenum;
    public String goods_info;
    public String goods_details;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes but the list is not; it prints through
        // List.toString as bracketed items, and null fields appear as the text null.
        return "Goodsdetail_Data{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", must_thumb='" + must_thumb + '\'' +
                ", cate_id='" + cate_id + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", goods_discount='" + goods_discount + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", addtime='" + addtime + '\'' +
                ", must_thumb_url=" + must_thumb_url +
                ", salenum='" + salenum + '\'' +
                ", goods_info='" + goods_info + '\'' +
                ", goods_details='" + goods_details + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.must_thumb);
        dest.writeString(this.cate_id);
        dest.writeString(this.goods_price);
        dest.writeString(this.goods_discount);
        dest.writeString(this.goods_num);
        dest.writeString(this.addtime);
        // The list is written between addtime and salenum. The constructor must call
        // createStringArrayList at the same point, because the list starts with a length prefix
        // that a plain readString would not consume.
        dest.writeStringList(this.must_thumb_url);
        dest.writeString(this.salenum);
        dest.writeString(this.goods_info);
        dest.writeString(this.goods_details);
    }

    public Goodsdetail_Data() {
    }

    /**
     * Mirrors writeToParcel field for field; for example, goods_id is the first string read
     * because it was the first one written.
     */
    protected Goodsdetail_Data(Parcel in) {
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.must_thumb = in.readString();
        this.cate_id = in.readString();
        this.goods_price = in.readString();
        this.goods_discount = in.readString();
        this.goods_num = in.readString();
        this.addtime = in.readString();
        this.must_thumb_url = in.createStringArrayList();
        this.salenum = in.readString();
        this.goods_info = in.readString();
        this.goods_details = in.readString();
    }

    /**
     * The platform finds this public static field by name when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<Goodsdetail_Data> CREATOR = new Parcelable.Creator<Goodsdetail_Data>() {
        @Override
        public Goodsdetail_Data createFromParcel(Parcel source) {
            return new Goodsdetail_Data(source);
        }

        @Override
        public Goodsdetail_Data[] newArray(int size) {
            return new Goodsdetail_Data[size];
        }
    };
}
