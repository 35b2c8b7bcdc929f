/*
 * Wraps a list of ShopCityPopData04 for parcelling. The list goes out through writeTypedList and
 * comes back through createTypedArrayList with that class's CREATOR. Elements are therefore
 * rebuilt directly, with no class names stored per element.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ShopCityListBean extends BaseBean implements Parcelable {


    @Override
    public String toString() {
        return "ShopCityListBean{" +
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

    public ShopCityListBean() {
    }

    protected ShopCityListBean(Parcel in) {
        this.data = in.createTypedArrayList(ShopCityPopData04.CREATOR);
    }

    public static final Parcelable.Creator<ShopCityListBean> CREATOR = new Parcelable.Creator<ShopCityListBean>() {
        @Override
        public ShopCityListBean createFromParcel(Parcel source) {
            return new ShopCityListBean(source);
        }

        @Override
        public ShopCityListBean[] newArray(int size) {
            return new ShopCityListBean[size];
        }
    };
    public List<ShopCityPopData04> data;


}
