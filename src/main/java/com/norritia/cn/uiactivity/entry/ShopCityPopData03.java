/*
 * Holds four lists of ShopCityPopDataMo, named money, salenum, cate and goods_type, and parcels
 * them back to back as typed lists. ShopCityListBeanID carries one of these objects. Every list
 * has the same element type, so the parcel tells them apart by position only.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCityPopData03 implements Parcelable {


    @Override
    public String toString() {
        return "ShopCityPopData03{" +
                "money=" + money +
                ", salenum=" + salenum +
                ", cate=" + cate +
                ", goods_type=" + goods_type +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written as a count and then, for each element, a presence flag and its two
        // strings; a list of three entries writes a count of 3 followed by three entries, and a
        // null list writes -1.
        dest.writeTypedList(this.money);
        dest.writeTypedList(this.salenum);
        dest.writeTypedList(this.cate);
        dest.writeTypedList(this.goods_type);
    }

    public ShopCityPopData03() {
    }

    protected ShopCityPopData03(Parcel in) {
        // The reads follow the write order money, salenum, cate, goods_type; a list written as
        // null comes back null, and an empty one comes back as an empty ArrayList.
        this.money = in.createTypedArrayList(ShopCityPopDataMo.CREATOR);
        this.salenum = in.createTypedArrayList(ShopCityPopDataMo.CREATOR);
        this.cate = in.createTypedArrayList(ShopCityPopDataMo.CREATOR);
        this.goods_type = in.createTypedArrayList(ShopCityPopDataMo.CREATOR);
    }

    public static final Creator<ShopCityPopData03> CREATOR = new Creator<ShopCityPopData03>() {
        @Override
        public ShopCityPopData03 createFromParcel(Parcel source) {
            return new ShopCityPopData03(source);
        }

        @Override
        public ShopCityPopData03[] newArray(int size) {
            return new ShopCityPopData03[size];
        }
    };
    public List<ShopCityPopDataMo> money;
    public List<ShopCityPopDataMo> salenum;
    public List<ShopCityPopDataMo> cate;
    public List<ShopCityPopDataMo> goods_type;


}
