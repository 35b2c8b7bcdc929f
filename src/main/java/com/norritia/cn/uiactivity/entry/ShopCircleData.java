/*
 * Groups three lists of ShopCircleDataMan, named man, stop and trade, and parcels them one after
 * another as typed lists. All three share one element type, so only their position in the parcel
 * tells them apart.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCircleData implements Parcelable {


    @Override
    public String toString() {
        return "ShopCircleData{" +
                "man=" + man +
                ", stop=" + stop +
                ", trade=" + trade +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written as a count followed by its elements, and a null list is written as
        // -1; for example man with two entries, stop null and trade empty reads back as two
        // entries, null and an empty ArrayList.
        dest.writeTypedList(this.man);
        dest.writeTypedList(this.stop);
        dest.writeTypedList(this.trade);
    }

    public ShopCircleData() {
    }

    protected ShopCircleData(Parcel in) {
        // Reads must follow the write order man, stop, trade; swapping two of these lines would
        // move entries between lists without any error.
        this.man = in.createTypedArrayList(ShopCircleDataMan.CREATOR);
        this.stop = in.createTypedArrayList(ShopCircleDataMan.CREATOR);
        this.trade = in.createTypedArrayList(ShopCircleDataMan.CREATOR);
    }

    public static final Creator<ShopCircleData> CREATOR = new Creator<ShopCircleData>() {
        @Override
        public ShopCircleData createFromParcel(Parcel source) {
            return new ShopCircleData(source);
        }

        @Override
        public ShopCircleData[] newArray(int size) {
            return new ShopCircleData[size];
        }
    };
    public List<ShopCircleDataMan> man;
    public List<ShopCircleDataMan> stop;
    public List<ShopCircleDataMan> trade;


}
