/*
 * Wraps a single HomeFragData under BaseBean and parcels it with writeParcelable. That call stores
 * the class name before the object, so readParcelable can find HomeFragData's CREATOR through the
 * supplied class loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class HomeFragBean extends BaseBean implements Parcelable {
    public HomeFragData data;

    @Override
    public String toString() {
        return "HomeFragBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data field is written as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public HomeFragBean() {
    }

    protected HomeFragBean(Parcel in) {
        // HomeFragData's class loader is passed so the class name written by writeParcelable can
        // be resolved to a class in this app.
        this.data = in.readParcelable(HomeFragData.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeFragBean> CREATOR = new Parcelable.Creator<HomeFragBean>() {
        @Override
        public HomeFragBean createFromParcel(Parcel source) {
            return new HomeFragBean(source);
        }

        @Override
        public HomeFragBean[] newArray(int size) {
            return new HomeFragBean[size];
        }
    };
}
