/*
 * Holds one purchase record as six strings and parcels them flat, without type tags or field
 * names. writeToParcel and the Parcel constructor must therefore keep the same six-field order. A
 * new field has to go at the same position in both, or every later field would be read into the
 * wrong member.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的资金记录 - 购买投资理财数据实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyBuyRecodData implements Parcelable {

    public static final Creator<MyBuyRecodData> CREATOR = new Creator<MyBuyRecodData>() {
        @Override
        public MyBuyRecodData createFromParcel(Parcel in) {
            return new MyBuyRecodData(in);
        }

        @Override
        public MyBuyRecodData[] newArray(int size) {
            return new MyBuyRecodData[size];
        }
    };

    public String item_id;
    public String title;
    public String uid;
    public String name;
    public String time;
    public String money;

    @Override
    public String toString() {
        return "MyBuyRecodData{" +
                "item_id='" + item_id + '\'' +
                ", title='" + title + '\'' +
                ", uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", time='" + time + '\'' +
                ", money='" + money + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The order here is item_id, title, uid, name, time, money, and the constructor below reads in
    // exactly that order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.item_id);
        dest.writeString(this.title);
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.time);
        dest.writeString(this.money);
    }

    public MyBuyRecodData() {
    }

    protected MyBuyRecodData(Parcel in) {
        this.item_id = in.readString();
        this.title = in.readString();
        this.uid = in.readString();
        this.name = in.readString();
        this.time = in.readString();
        this.money = in.readString();
    }
}
