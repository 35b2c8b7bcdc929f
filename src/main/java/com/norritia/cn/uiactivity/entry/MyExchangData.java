/*
 * Holds three status strings and a list of MyExchangBank card entries, parcelling the strings
 * first and the list last. The Parcel constructor reads in that order and rebuilds the list with
 * MyExchangBank.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 兑现数据实体列表
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyExchangData implements Parcelable {
    public String umonry;
    public String real_state;
    public String back_counter;
    public List<MyExchangBank> back_info;

    // back_info prints through each MyExchangBank's own toString, so the output nests every card's
    // fields.
    @Override
    public String toString() {
        return "MyExchangData{" +
                "umonry='" + umonry + '\'' +
                ", real_state='" + real_state + '\'' +
                ", back_counter='" + back_counter + '\'' +
                ", back_info=" + back_info +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.umonry);
        dest.writeString(this.real_state);
        dest.writeString(this.back_counter);
        dest.writeTypedList(this.back_info);
    }

    public MyExchangData() {
    }

    protected MyExchangData(Parcel in) {
        this.umonry = in.readString();
        this.real_state = in.readString();
        this.back_counter = in.readString();
        // A null back_info was written as a negative count and comes back null, not as an empty
        // list.
        this.back_info = in.createTypedArrayList(MyExchangBank.CREATOR);
    }

    public static final Creator<MyExchangData> CREATOR = new Creator<MyExchangData>() {
        @Override
        public MyExchangData createFromParcel(Parcel source) {
            return new MyExchangData(source);
        }

        @Override
        public MyExchangData[] newArray(int size) {
            return new MyExchangData[size];
        }
    };
}
