/*
 * Holds one bill entry as three strings and makes it Parcelable, so it can be written into an
 * Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor work as a pair:
 * both must handle the same fields in the same order, money, time, title.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的账单数据实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyBillsData implements Parcelable {

    @Override
    public String toString() {
        return "MyBillsData{" +
                "money='" + money + '\'' +
                ", time='" + time + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyBillsData> CREATOR = new Creator<MyBillsData>() {
        @Override
        public MyBillsData createFromParcel(Parcel in) {
            return new MyBillsData(in);
        }

        @Override
        public MyBillsData[] newArray(int size) {
            return new MyBillsData[size];
        }
    };

    public String money;
    public String time;
    public String title;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.money);
        dest.writeString(this.time);
        dest.writeString(this.title);
    }

    public MyBillsData() {
    }

    // Reads the strings back in the order writeToParcel wrote them; a field written as null comes
    // back as null.
    protected MyBillsData(Parcel in) {
        this.money = in.readString();
        this.time = in.readString();
        this.title = in.readString();
    }
}
