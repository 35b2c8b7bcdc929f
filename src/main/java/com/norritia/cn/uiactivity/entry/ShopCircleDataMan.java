/*
 * Pair of strings, trade_id and trade_name, used as the element of all three lists in
 * ShopCircleData. writeToParcel emits them in that order. The protected constructor must read them
 * back in the same order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCircleDataMan implements Parcelable {
    public String trade_id;
    public String trade_name;


    @Override
    public String toString() {
        return "ShopCircleDataMan{" +
                "trade_id='" + trade_id + '\'' +
                ", trade_name='" + trade_name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and read back as null, so missing values
        // survive the round trip.
        dest.writeString(this.trade_id);
        dest.writeString(this.trade_name);
    }

    public ShopCircleDataMan() {
    }

    protected ShopCircleDataMan(Parcel in) {
        this.trade_id = in.readString();
        this.trade_name = in.readString();
    }

    /**
     * ShopCircleData passes this CREATOR to createTypedArrayList to rebuild each element of its
     * lists, so a change to the layout here affects all three.
     */
    public static final Creator<ShopCircleDataMan> CREATOR = new Creator<ShopCircleDataMan>() {
        @Override
        public ShopCircleDataMan createFromParcel(Parcel source) {
            return new ShopCircleDataMan(source);
        }

        @Override
        public ShopCircleDataMan[] newArray(int size) {
            return new ShopCircleDataMan[size];
        }
    };
}
