/*
 * Wraps one UserInfoData object so that it can be carried in a Parcel. writeParcelable stores the
 * nested object's class name before its contents. The Parcel constructor reads it back using
 * UserInfoData's class loader, so that the class can be found by name.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class RegisterBean extends BaseBean implements Parcelable{

    /**
     * Package-private with no accessor here, so only code in this package can read or set it. A
     * null value is written and read back as null.
     */
    UserInfoData registerData;

    @Override
    public String toString() {
        return "RegisterBean{" +
                "UserInfoData =" + registerData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.registerData, flags);
    }

    public RegisterBean() {
    }

    protected RegisterBean(Parcel in) {
        this.registerData = in.readParcelable(UserInfoData.class.getClassLoader());
    }

    public static final Creator<RegisterBean> CREATOR = new Creator<RegisterBean>() {
        @Override
        public RegisterBean createFromParcel(Parcel source) {
            return new RegisterBean(source);
        }

        @Override
        public RegisterBean[] newArray(int size) {
            return new RegisterBean[size];
        }
    };
}
