/*
 * Wraps a list of SupportSuccessData and parcels it as a typed list, writing each entry through
 * that element's writeToParcel. The constructor rebuilds the list with SupportSuccessData.CREATOR,
 * producing an ArrayList of the same length in the same order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class SupportSuccessBean extends BaseBean implements Parcelable {
    public List<SupportSuccessData> data;

    @Override
    public String toString() {
        return "SupportSuccessBean{" +
                "data=" + data +
                '}';
    }

    public static final Creator<SupportSuccessBean> CREATOR = new Creator<SupportSuccessBean>() {
        @Override
        public SupportSuccessBean createFromParcel(Parcel in) {
            return new SupportSuccessBean(in);
        }

        @Override
        public SupportSuccessBean[] newArray(int size) {
            return new SupportSuccessBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list goes out as a -1 count and comes back null, while an empty list comes back
        // as an empty list, not null.
        dest.writeTypedList(this.data);
    }

    public SupportSuccessBean() {
    }

    protected SupportSuccessBean(Parcel in) {
        this.data = in.createTypedArrayList(SupportSuccessData.CREATOR);
    }
}
