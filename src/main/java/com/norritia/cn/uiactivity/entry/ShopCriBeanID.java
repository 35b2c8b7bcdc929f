/*
 * Wraps one ShopCriData02 object and parcels it as a nested Parcelable, which stores its class
 * name so readParcelable can rebuild it with that class's loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class ShopCriBeanID extends BaseBean implements Parcelable {


    @Override
    public String toString() {
        return "ShopCriBeanID{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written as a null marker and reads back as null; only data goes into the
        // parcel, nothing from BaseBean.
        dest.writeParcelable(this.data, flags);
    }

    public ShopCriBeanID() {
    }

    protected ShopCriBeanID(Parcel in) {
        this.data = in.readParcelable(ShopCriData02.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopCriBeanID> CREATOR = new Parcelable.Creator<ShopCriBeanID>() {
        @Override
        public ShopCriBeanID createFromParcel(Parcel source) {
            return new ShopCriBeanID(source);
        }

        @Override
        public ShopCriBeanID[] newArray(int size) {
            return new ShopCriBeanID[size];
        }
    };
    public ShopCriData02 data;


}
