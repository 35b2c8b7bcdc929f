/*
 * Wraps one BannerData as a Parcelable bean; the payload is written with its class name and read
 * back using BannerData's class loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class MainBanBean extends BaseBean implements Parcelable {

    public BannerData data;

    @Override
    public String toString() {
        return "MainBanBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, so the constructor below reads exactly one entry; a null data
        // round-trips as null.
        dest.writeParcelable(this.data, flags);
    }

    public MainBanBean() {
    }

    protected MainBanBean(Parcel in) {
        // The class loader must be able to load the class named in the parcel, here BannerData, or
        // reading throws.
        this.data = in.readParcelable(BannerData.class.getClassLoader());
    }

    public static final Parcelable.Creator<MainBanBean> CREATOR = new Parcelable.Creator<MainBanBean>() {
        @Override
        public MainBanBean createFromParcel(Parcel source) {
            return new MainBanBean(source);
        }

        @Override
        public MainBanBean[] newArray(int size) {
            return new MainBanBean[size];
        }
    };
}
