/*
 * Groups a goods detail record, its comments, a cart string and its spec list. writeToParcel
 * writes them as a nested Parcelable, a typed list, a string and a typed list, and the Parcel
 * constructor reads them back in that order, each with the matching read method.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailData implements Parcelable {

    /**
     * Nested with writeParcelable, so its class name is written with it and Goodsdetail_Data's
     * class loader is needed to read it back.
     */
    public Goodsdetail_Data goods_data;

    public List<GoodsCommentData> comment_data;
    /**
     * Kept as a single string; this class does not parse it.
     */
    public String cart_data;

    public List<GoodsDetail_Spec> spec;


    public static final Creator<GoodsDetailData> CREATOR = new Creator<GoodsDetailData>() {
        @Override
        public GoodsDetailData createFromParcel(Parcel source) {
            return new GoodsDetailData(source);
        }

        @Override
        public GoodsDetailData[] newArray(int size) {
            return new GoodsDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is goods_data, comment_data, cart_data, spec; the constructor depends on this
     * exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.goods_data, flags);
        dest.writeTypedList(this.comment_data);
        dest.writeString(this.cart_data);
        dest.writeTypedList(this.spec);
    }

    public GoodsDetailData() {
    }

    /**
     * Each read matches its write: readParcelable for the nested object, and createTypedArrayList
     * with the element's CREATOR for each list, which returns null when that list was written as
     * null.
     */
    protected GoodsDetailData(Parcel in) {
        this.goods_data = in.readParcelable(Goodsdetail_Data.class.getClassLoader());
        this.comment_data = in.createTypedArrayList(GoodsCommentData.CREATOR);
        this.cart_data = in.readString();
        this.spec = in.createTypedArrayList(GoodsDetail_Spec.CREATOR);
    }
}
