/*
 * Wraps one ShopCityPopData03, which holds four lists of category entries, and parcels it as a
 * nested Parcelable through CREATOR and the protected constructor.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class ShopCityListBeanID extends BaseBean implements Parcelable {


    @Override
    public String toString() {
        return "ShopCityListBeanID{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the fields, and the read below needs
        // ShopCityPopData03's class loader to resolve it; a null data round-trips as null, and
        // nothing from BaseBean is written.
        dest.writeParcelable(this.data, flags);
    }

    public ShopCityListBeanID() {
    }

    protected ShopCityListBeanID(Parcel in) {
        this.data = in.readParcelable(ShopCityPopData03.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopCityListBeanID> CREATOR = new Parcelable.Creator<ShopCityListBeanID>() {
        @Override
        public ShopCityListBeanID createFromParcel(Parcel source) {
            return new ShopCityListBeanID(source);
        }

        @Override
        public ShopCityListBeanID[] newArray(int size) {
            return new ShopCityListBeanID[size];
        }
    };
    public ShopCityPopData03 data;


}
