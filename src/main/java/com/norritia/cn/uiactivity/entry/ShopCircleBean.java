/*
 * Wraps one ShopCircleData object for parcelling. writeToParcel stores it as a nested Parcelable.
 * The protected constructor, reached through CREATOR, reads it back using ShopCircleData's class
 * loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class ShopCircleBean extends BaseBean implements Parcelable {


    @Override
    public String toString() {
        return "ShopCircleBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the fields; a null data is written as a
        // null marker and reads back as null, and nothing from BaseBean is written.
        dest.writeParcelable(this.data, flags);
    }

    public ShopCircleBean() {
    }

    protected ShopCircleBean(Parcel in) {
        this.data = in.readParcelable(ShopCircleData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopCircleBean> CREATOR = new Parcelable.Creator<ShopCircleBean>() {
        @Override
        public ShopCircleBean createFromParcel(Parcel source) {
            return new ShopCircleBean(source);
        }

        @Override
        public ShopCircleBean[] newArray(int size) {
            return new ShopCircleBean[size];
        }
    };
    public ShopCircleData data;


}
