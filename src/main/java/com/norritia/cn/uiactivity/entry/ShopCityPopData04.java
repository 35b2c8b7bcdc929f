/*
 * Flat record of nine string fields, used as the element of ShopCityListBean's list. writeToParcel
 * emits the strings in declaration order, and the protected constructor reads them back in that
 * same order. This matters because the parcel holds values only, not names. toString wraps each
 * value in single quotes, so a null field prints as 'null'.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCityPopData04 implements Parcelable {


    @Override
    public String toString() {
        return "ShopCityPopData04{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", must_thumb='" + must_thumb + '\'' +
                ", cate_id='" + cate_id + '\'' +
                ", goods_discount='" + goods_discount + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", addtime='" + addtime + '\'' +
                ", salenum='" + salenum + '\'' +
                ", goods_type='" + goods_type + '\'' +
                '}';
    }

    /**
     * salenum and goods_type are single strings here, while ShopCityPopData03 uses the same names
     * for lists of entries.
     */
    public String goods_id;
    public String goods_name;
    public String must_thumb;
    public String cate_id;
    public String goods_discount;
    public String goods_num;
    public String addtime;
    public String salenum;
    public String goods_type;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding a write here and a read at the same position in the
        // constructor; a read placed one step off shifts every later value into the wrong field.
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.must_thumb);
        dest.writeString(this.cate_id);
        dest.writeString(this.goods_discount);
        dest.writeString(this.goods_num);
        dest.writeString(this.addtime);
        dest.writeString(this.salenum);
        dest.writeString(this.goods_type);
    }

    public ShopCityPopData04() {
    }

    protected ShopCityPopData04(Parcel in) {
        // A readString for a value written as null returns null, so missing fields stay null after
        // the round trip.
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.must_thumb = in.readString();
        this.cate_id = in.readString();
        this.goods_discount = in.readString();
        this.goods_num = in.readString();
        this.addtime = in.readString();
        this.salenum = in.readString();
        this.goods_type = in.readString();
    }

    /**
     * ShopCityListBean passes this CREATOR to createTypedArrayList to rebuild each element.
     */
    public static final Creator<ShopCityPopData04> CREATOR = new Creator<ShopCityPopData04>() {
        @Override
        public ShopCityPopData04 createFromParcel(Parcel source) {
            return new ShopCityPopData04(source);
        }

        @Override
        public ShopCityPopData04[] newArray(int size) {
            return new ShopCityPopData04[size];
        }
    };
}
