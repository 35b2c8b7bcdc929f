/*
 * Parcelable holder for a list of WuliuListBean entries plus the issign and deliverystatus
 * strings. The list is written first and must also be read first.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WuLiuMsgBean implements Parcelable {

    public List<WuliuListBean> list;
    public String issign;
    public String deliverystatus;

    @Override
    public String toString() {
        return "WuLiuMsgBean{" +
                "list=" + list +
                ", issign='" + issign + '\'' +
                ", deliverystatus='" + deliverystatus + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each element without class names, which is why
        // the reader needs WuliuListBean.CREATOR. A null list is written as a count of -1.
        dest.writeTypedList(this.list);
        dest.writeString(this.issign);
        dest.writeString(this.deliverystatus);
    }

    public WuLiuMsgBean() {
    }

    protected WuLiuMsgBean(Parcel in) {
        // createTypedArrayList returns null when the written count was -1, so list can be null
        // after a round trip.
        this.list = in.createTypedArrayList(WuliuListBean.CREATOR);
        this.issign = in.readString();
        this.deliverystatus = in.readString();
    }

    public static final Parcelable.Creator<WuLiuMsgBean> CREATOR = new Parcelable.Creator<WuLiuMsgBean>() {
        @Override
        public WuLiuMsgBean createFromParcel(Parcel source) {
            return new WuLiuMsgBean(source);
        }

        @Override
        public WuLiuMsgBean[] newArray(int size) {
            return new WuLiuMsgBean[size];
        }
    };
}
