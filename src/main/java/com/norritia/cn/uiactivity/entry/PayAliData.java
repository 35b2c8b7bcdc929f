/*
 * Holds one string together with a nested WeiXinPayBean and parcels both. The string is written
 * first and the nested object second, via writeParcelable. The constructor reads them in that same
 * order, using WeiXinPayBean's ClassLoader to resolve the recorded class name.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class PayAliData implements Parcelable {

    public String alipay;
    public WeiXinPayBean wxinpay;

    @Override
    public String toString() {
        return "PayAliData{" +
                "alipay='" + alipay + '\'' +
                ", wxinpay=" + wxinpay +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alipay);
        // A null wxinpay is written as a null class name and round-trips as null.
        dest.writeParcelable(this.wxinpay, flags);
    }

    public PayAliData() {
    }

    protected PayAliData(Parcel in) {
        this.alipay = in.readString();
        this.wxinpay = in.readParcelable(WeiXinPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayAliData> CREATOR = new Parcelable.Creator<PayAliData>() {
        @Override
        public PayAliData createFromParcel(Parcel source) {
            return new PayAliData(source);
        }

        @Override
        public PayAliData[] newArray(int size) {
            return new PayAliData[size];
        }
    };
}
