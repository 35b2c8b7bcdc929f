/*
 * Wraps one LookAllCommData as a Parcelable bean, writing it with its class name and reading it
 * back through that class's loader and CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class LookAllCommBean extends BaseBean implements Parcelable {

    public LookAllCommData data;

    @Override
    public String toString() {
        return "LookAllCommBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written as a null entry, so the constructor restores null rather than
        // failing.
        dest.writeParcelable(this.data, flags);
    }

    public LookAllCommBean() {
    }

    protected LookAllCommBean(Parcel in) {
        this.data = in.readParcelable(LookAllCommData.class.getClassLoader());
    }

    /**
     * Must stay public static and named CREATOR for Android to find it when unparcelling.
     */
    public static final Parcelable.Creator<LookAllCommBean> CREATOR = new Parcelable.Creator<LookAllCommBean>() {
        @Override
        public LookAllCommBean createFromParcel(Parcel source) {
            return new LookAllCommBean(source);
        }

        @Override
        public LookAllCommBean[] newArray(int size) {
            return new LookAllCommBean[size];
        }
    };
}
