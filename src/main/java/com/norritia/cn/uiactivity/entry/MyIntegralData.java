/*
 * Holds one points entry as four strings and parcels them in the order title, money, time, info.
 * As an element of MyIntegralBean.data it is written by writeList, which records its class name,
 * and readList rebuilds it through this CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的积分 数据实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyIntegralData implements Parcelable {
    public String title;
    public String money;
    public String time;
    public String info;

    @Override
    public String toString() {
        return "MyIntegralData{" +
                "title='" + title + '\'' +
                ", money='" + money + '\'' +
                ", time='" + time + '\'' +
                ", info='" + info + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.money);
        dest.writeString(this.time);
        dest.writeString(this.info);
    }

    public MyIntegralData() {
    }

    // Must read in the same order as writeToParcel, since the Parcel holds no field names;
    // swapping money and time on one side only would put each value in the other field.
    protected MyIntegralData(Parcel in) {
        this.title = in.readString();
        this.money = in.readString();
        this.time = in.readString();
        this.info = in.readString();
    }

    public static final Creator<MyIntegralData> CREATOR = new Creator<MyIntegralData>() {
        @Override
        public MyIntegralData createFromParcel(Parcel source) {
            return new MyIntegralData(source);
        }

        @Override
        public MyIntegralData[] newArray(int size) {
            return new MyIntegralData[size];
        }
    };


}
