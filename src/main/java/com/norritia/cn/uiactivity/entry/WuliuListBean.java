/*
 * One entry of the list inside WuLiuMsgBean: a time string and a status string. It is Parcelable
 * so the list can be written with writeTypedList.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class WuliuListBean implements Parcelable {

    public  String time;
    public  String status;

    @Override
    public String toString() {
        return "WuliuListBean{" +
                "time='" + time + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.status);
    }

    public WuliuListBean() {
    }

    /**
     * Reads time then status, matching writeToParcel. WuLiuMsgBean relies on CREATOR calling this
     * constructor for each typed-list element.
     */
    protected WuliuListBean(Parcel in) {
        this.time = in.readString();
        this.status = in.readString();
    }

    public static final Parcelable.Creator<WuliuListBean> CREATOR = new Parcelable.Creator<WuliuListBean>() {
        @Override
        public WuliuListBean createFromParcel(Parcel source) {
            return new WuliuListBean(source);
        }

        @Override
        public WuliuListBean[] newArray(int size) {
            return new WuliuListBean[size];
        }
    };
}
