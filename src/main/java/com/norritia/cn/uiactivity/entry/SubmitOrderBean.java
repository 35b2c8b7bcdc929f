/*
 * Wraps one SubmitOrderData under the data field so it can travel through a Parcel.
 * writeParcelable records the nested object's class name before its fields, and the Parcel
 * constructor resolves that name with SubmitOrderData's class loader. A null data is written as a
 * marker and read back as null.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class SubmitOrderBean extends BaseBean implements Parcelable {
    public SubmitOrderData data;

    @Override
    public String toString() {
        return "SubmitOrderBean{" +
                "data=" + data +
                '}';
    }

    public static final Creator<SubmitOrderBean> CREATOR = new Creator<SubmitOrderBean>() {
        @Override
        public SubmitOrderBean createFromParcel(Parcel in) {
            return new SubmitOrderBean(in);
        }

        @Override
        public SubmitOrderBean[] newArray(int size) {
            return new SubmitOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public SubmitOrderBean() {
    }

    protected SubmitOrderBean(Parcel in) {
        this.data = in.readParcelable(SubmitOrderData.class.getClassLoader());
    }
}
