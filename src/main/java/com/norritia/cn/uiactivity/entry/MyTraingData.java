/*
 * Holds eight string fields of one entry and implements Parcelable, so it can be parceled directly
 * or inside MyTraingBean's list. writeToParcel writes the strings in declaration order, and the
 * protected constructor reads them back in that order. CREATOR exposes that constructor and
 * typed-array allocation to Parcel.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTraingData implements Parcelable {

    public String enrol_id;
    public String train_id;
    public String uid;
    public String addtime;
    public String train_name;
    /**
     * start_time, end_time and addtime are kept as raw strings; no parsing or range check between
     * them happens here.
     */
    public String start_time;
    public String end_time;
    /**
     * open is a string, not a boolean, so whatever text the source supplies is carried unchanged.
     */
    public String open;

    @Override
    public String toString() {
        return "MyTraingData{" +
                "enrol_id='" + enrol_id + '\'' +
                ", train_id='" + train_id + '\'' +
                ", uid='" + uid + '\'' +
                ", addtime='" + addtime + '\'' +
                ", train_name='" + train_name + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", open='" + open + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enrol_id);
        dest.writeString(this.train_id);
        dest.writeString(this.uid);
        dest.writeString(this.addtime);
        dest.writeString(this.train_name);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.open);
    }

    public MyTraingData() {
    }

    protected MyTraingData(Parcel in) {
        // Must mirror writeToParcel line for line; a mismatch silently assigns values to the wrong
        // fields rather than failing.
        this.enrol_id = in.readString();
        this.train_id = in.readString();
        this.uid = in.readString();
        this.addtime = in.readString();
        this.train_name = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.open = in.readString();
    }

    public static final Parcelable.Creator<MyTraingData> CREATOR = new Parcelable.Creator<MyTraingData>() {
        @Override
        public MyTraingData createFromParcel(Parcel source) {
            return new MyTraingData(source);
        }

        @Override
        public MyTraingData[] newArray(int size) {
            return new MyTraingData[size];
        }
    };
}
