/*
 * Holds seven string fields for a WeiXin payment request and carries them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, and CREATOR is how the framework rebuilds an instance.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class WeiXinPayBean implements Parcelable {

    public String appid;
    public String noncestr;
    public String packages;
    public String partnerid;
    public String prepayid;
    public String timestamp;
    public String sign;

    @Override
    public String toString() {
        return "WeiXinPayBean{" +
                "appid='" + appid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", packages='" + packages + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appid);
        dest.writeString(this.noncestr);
        dest.writeString(this.packages);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
    }

    public WeiXinPayBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side would
     * shift every later value into the wrong field.
     */
    protected WeiXinPayBean(Parcel in) {
        this.appid = in.readString();
        this.noncestr = in.readString();
        this.packages = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the bean.
     */
    public static final Parcelable.Creator<WeiXinPayBean> CREATOR = new Parcelable.Creator<WeiXinPayBean>() {
        @Override
        public WeiXinPayBean createFromParcel(Parcel source) {
            return new WeiXinPayBean(source);
        }

        @Override
        public WeiXinPayBean[] newArray(int size) {
            return new WeiXinPayBean[size];
        }
    };
}
