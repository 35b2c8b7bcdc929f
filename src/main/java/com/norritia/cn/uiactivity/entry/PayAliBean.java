/*
 * Wraps one PayAliData object in a BaseBean subclass and parcels it as a nested Parcelable.
 * writeParcelable stores the class name before the object. The constructor passes PayAliData's
 * ClassLoader to readParcelable so that name can be resolved.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class PayAliBean extends BaseBean implements Parcelable {

    public PayAliData data;

    @Override
    public String toString() {
        return "PayAliBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public PayAliBean() {
    }

    protected PayAliBean(Parcel in) {
        // Yields null when null was written, so data needs a null check after unparceling.
        this.data = in.readParcelable(PayAliData.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayAliBean> CREATOR = new Parcelable.Creator<PayAliBean>() {
        @Override
        public PayAliBean createFromParcel(Parcel source) {
            return new PayAliBean(source);
        }

        @Override
        public PayAliBean[] newArray(int size) {
            return new PayAliBean[size];
        }
    };
}
