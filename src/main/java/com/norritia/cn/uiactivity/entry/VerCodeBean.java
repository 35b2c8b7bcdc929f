/*
 * Wraps one LoginData in the verCodeData field and parcels it with writeParcelable. LoginData
 * therefore has to be Parcelable, and the Parcel constructor rebuilds it through LoginData's own
 * class loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class VerCodeBean extends BaseBean implements Parcelable {
    /**
     * The field is package-private. toString prints it under the label VerCodeBean, so a log line
     * reads VerCodeBean{VerCodeBean =...}.
     */
    LoginData verCodeData;

    @Override
    public String toString() {
        return "VerCodeBean{" +
                "VerCodeBean =" + verCodeData +
                '}';
    }

    public static final Creator<VerCodeBean> CREATOR = new Creator<VerCodeBean>() {
        @Override
        public VerCodeBean createFromParcel(Parcel in) {
            return new VerCodeBean(in);
        }

        @Override
        public VerCodeBean[] newArray(int size) {
            return new VerCodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.verCodeData, flags);
    }

    public VerCodeBean() {
    }

    protected VerCodeBean(Parcel in) {
        this.verCodeData = in.readParcelable(LoginData.class.getClassLoader());
    }
}
