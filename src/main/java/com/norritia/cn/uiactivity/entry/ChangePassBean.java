/*
 * Wraps a single UserInfoData payload for parcel transfer, with the same layout as AddShopCarBean.
 * writeToParcel stores the payload as a nested parcelable, and the Parcel constructor, called from
 * CREATOR, reads it back with UserInfoData's class loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class ChangePassBean extends BaseBean implements Parcelable {

    /**
     * Package-private with no accessor in this class; within the class, only the Parcel
     * constructor sets it.
     */
    UserInfoData data;

    @Override
    public String toString() {
        // The printed label is "UserInfoData =" rather than the field name.
        return "ChangePassBean" +
                "{UserInfoData =" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public ChangePassBean() {
    }

    protected ChangePassBean(Parcel in) {
        // A null payload written earlier reads back as null.
        this.data = in.readParcelable(UserInfoData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangePassBean> CREATOR = new Parcelable.Creator<ChangePassBean>() {
        @Override
        public ChangePassBean createFromParcel(Parcel source) {
            return new ChangePassBean(source);
        }

        @Override
        public ChangePassBean[] newArray(int size) {
            return new ChangePassBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
