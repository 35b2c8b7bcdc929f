/*
 * Holds three lists of ShopCircleDataMan and moves them through a Parcel. writeToParcel stores
 * man, stop and trade in that order as typed lists, and the Parcel constructor reads them back in
 * the same order with ShopCircleDataMan.CREATOR, so the two methods must change together.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCriData02 implements Parcelable {
    public List<ShopCircleDataMan> man;
    public List<ShopCircleDataMan> stop;
    public List<ShopCircleDataMan> trade;

    @Override
    public String toString() {
        return "ShopCriData02{" +
                "man=" + man +
                ", stop=" + stop +
                ", trade=" + trade +
                '}';
    }

    public static final Creator<ShopCriData02> CREATOR = new Creator<ShopCriData02>() {
        @Override
        public ShopCriData02 createFromParcel(Parcel in) {
            return new ShopCriData02(in);
        }

        @Override
        public ShopCriData02[] newArray(int size) {
            return new ShopCriData02[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count and comes back null, and an empty list comes back
        // empty. Elements carry no class name, so they are always rebuilt with the
        // ShopCircleDataMan creator.
        dest.writeTypedList(this.man);
        dest.writeTypedList(this.stop);
        dest.writeTypedList(this.trade);
    }

    public ShopCriData02() {
    }

    protected ShopCriData02(Parcel in) {
        this.man = in.createTypedArrayList(ShopCircleDataMan.CREATOR);
        this.stop = in.createTypedArrayList(ShopCircleDataMan.CREATOR);
        this.trade = in.createTypedArrayList(ShopCircleDataMan.CREATOR);
    }
}
