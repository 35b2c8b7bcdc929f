/*
 * Wraps a list of HelpWorkData records under BaseBean and parcels only that list. It uses
 * writeTypedList on the way out and createTypedArrayList with HelpWorkData.CREATOR on the way
 * back, so the element type alone decides how each record is flattened.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class HelpWorkBean extends BaseBean implements Parcelable {
    public List<HelpWorkData> data;

    @Override
    public String toString() {
        return "HelpWorkBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and comes back null, while an empty list comes
        // back as an empty ArrayList.
        dest.writeTypedList(this.data);
    }

    public HelpWorkBean() {
    }

    protected HelpWorkBean(Parcel in) {
        this.data = in.createTypedArrayList(HelpWorkData.CREATOR);
    }

    public static final Parcelable.Creator<HelpWorkBean> CREATOR = new Parcelable.Creator<HelpWorkBean>() {
        @Override
        public HelpWorkBean createFromParcel(Parcel source) {
            return new HelpWorkBean(source);
        }

        @Override
        public HelpWorkBean[] newArray(int size) {
            return new HelpWorkBean[size];
        }
    };
}
