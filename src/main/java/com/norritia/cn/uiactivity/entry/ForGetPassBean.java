/*
 * Passes a single UserInfoData object through a Parcel by nesting it with writeParcelable. Only
 * that object is written, nothing from BaseBean.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class ForGetPassBean extends BaseBean implements Parcelable {

    /**
     * Package-private, so only classes in this package can read or set it directly.
     */
    UserInfoData data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the object's class name before its fields; a null data is written
        // as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public ForGetPassBean() {
    }

    @Override
    public String toString() {
        return "ForGetPassBean{" +
                "UserInfoData =" + data +
                '}';
    }


    protected ForGetPassBean(Parcel in) {
        // The class loader lets readParcelable resolve the class name written before the nested
        // object.
        this.data = in.readParcelable(UserInfoData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ForGetPassBean> CREATOR = new Parcelable.Creator<ForGetPassBean>() {
        @Override
        public ForGetPassBean createFromParcel(Parcel source) {
            return new ForGetPassBean(source);
        }

        @Override
        public ForGetPassBean[] newArray(int size) {
            return new ForGetPassBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
