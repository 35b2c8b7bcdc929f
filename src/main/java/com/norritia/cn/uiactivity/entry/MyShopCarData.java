/*
 * Represents one item with eleven string fields plus an isChecked flag, and implements Parcelable
 * so a list of items can be carried by MyShopCarBean. The eleven strings are written and read in
 * the same fixed order, and CREATOR rebuilds an item from a Parcel. isChecked lives only in
 * memory: it is neither parceled nor printed by toString.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MyShopCarData implements Parcelable{
    /**
     * Starts false and is not part of writeToParcel, so any copy rebuilt from a Parcel has
     * isChecked false whatever the source held. For example, an item checked before being put in
     * an Intent arrives unchecked.
     */
    public boolean isChecked=false;
    public String goods_id;
    public String cart_id;
    public String uid;
    public String spec_id;
    /**
     * num and marketprice are plain strings; nothing here parses or validates them.
     */
    public String num;
    public String addtime;
    public String goods_name;
    public String must_thumb;
    public String goods_info;
    public String title;
    public String marketprice;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor below exactly, with goods_id first and
        // marketprice last.
        dest.writeString(this.goods_id);
        dest.writeString(this.cart_id);
        dest.writeString(this.uid);
        dest.writeString(this.spec_id);
        dest.writeString(this.num);
        dest.writeString(this.addtime);
        dest.writeString(this.goods_name);
        dest.writeString(this.must_thumb);
        dest.writeString(this.goods_info);
        dest.writeString(this.title);
        dest.writeString(this.marketprice);
    }

    public MyShopCarData() {
    }

    protected MyShopCarData(Parcel in) {
        this.goods_id = in.readString();
        this.cart_id = in.readString();
        this.uid = in.readString();
        this.spec_id = in.readString();
        this.num = in.readString();
        this.addtime = in.readString();
        this.goods_name = in.readString();
        this.must_thumb = in.readString();
        this.goods_info = in.readString();
        this.title = in.readString();
        this.marketprice = in.readString();
    }

    public static final Parcelable.Creator<MyShopCarData> CREATOR = new Parcelable.Creator<MyShopCarData>() {
        @Override
        public MyShopCarData createFromParcel(Parcel source) {
            return new MyShopCarData(source);
        }

        @Override
        public MyShopCarData[] newArray(int size) {
            return new MyShopCarData[size];
        }
    };

    @Override
    public String toString() {
        return "MyShopCarData{" +
                "goods_id='" + goods_id + '\'' +
                ", cart_id='" + cart_id + '\'' +
                ", uid='" + uid + '\'' +
                ", spec_id='" + spec_id + '\'' +
                ", num='" + num + '\'' +
                ", addtime='" + addtime + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", must_thumb='" + must_thumb + '\'' +
                ", goods_info='" + goods_info + '\'' +
                ", title='" + title + '\'' +
                ", marketprice='" + marketprice + '\'' +
                '}';
    }
}
