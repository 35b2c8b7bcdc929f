/*
 * Wraps one UserInfoData and parcels it with writeParcelable. That call records the class name so
 * the Parcel constructor can find UserInfoData.CREATOR through its class loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class UserInfoBean extends BaseBean implements Parcelable {
    /**
     * The field is package-private, so code outside this package cannot reach it directly. A null
     * value is parcelled and returns as null.
     */
    UserInfoData data;

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "UserInfoData =" + data +
                '}';
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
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

    public UserInfoBean() {
    }

    protected UserInfoBean(Parcel in) {
        this.data = in.readParcelable(UserInfoData.class.getClassLoader());
    }
}
