/*
 * Wraps a list of ShopCriData records for parcelling. The list is written as a typed list. The
 * protected constructor, reached through CREATOR, rebuilds it using ShopCriData's CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ShopCriBean extends BaseBean implements Parcelable {


    @Override
    public String toString() {
        return "ShopCriBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and reads back as null, while an empty list reads back as
        // an empty ArrayList; nothing from BaseBean is written.
        dest.writeTypedList(this.data);
    }

    public ShopCriBean() {
    }

    protected ShopCriBean(Parcel in) {
        this.data = in.createTypedArrayList(ShopCriData.CREATOR);
    }

    public static final Parcelable.Creator<ShopCriBean> CREATOR = new Parcelable.Creator<ShopCriBean>() {
        @Override
        public ShopCriBean createFromParcel(Parcel source) {
            return new ShopCriBean(source);
        }

        @Override
        public ShopCriBean[] newArray(int size) {
            return new ShopCriBean[size];
        }
    };
    public List<ShopCriData> data;


}
