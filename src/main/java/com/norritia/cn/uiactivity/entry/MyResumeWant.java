/*
 * Keeps six string fields of a resume entry, including paired id and name values for province and
 * city, and moves them across component boundaries as a Parcelable. Serialization is positional:
 * writeToParcel emits the six strings in declaration order, and the Parcel constructor consumes
 * them in that same order. CREATOR is what the platform uses to invoke that constructor.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 简历的实体类
 */
public class MyResumeWant implements Parcelable {

    public String want_duty;
    /**
     * The id and name for province and city are separate fields, and nothing here keeps them
     * consistent; setting one leaves the other unchanged.
     */
    public String want_province_id;
    public String want_city_id;
    public String want_province_name;
    public String want_city_name;
    public String want_wages;

    @Override
    public String toString() {
        return "MyResumeWant{" +
                "want_duty='" + want_duty + '\'' +
                ", want_province_id='" + want_province_id + '\'' +
                ", want_city_id='" + want_city_id + '\'' +
                ", want_province_name='" + want_province_name + '\'' +
                ", want_city_name='" + want_city_name + '\'' +
                ", want_wages='" + want_wages + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is a String, including want_wages, so no numeric conversion happens during
        // parceling.
        dest.writeString(this.want_duty);
        dest.writeString(this.want_province_id);
        dest.writeString(this.want_city_id);
        dest.writeString(this.want_province_name);
        dest.writeString(this.want_city_name);
        dest.writeString(this.want_wages);
    }

    public MyResumeWant() {
    }

    protected MyResumeWant(Parcel in) {
        this.want_duty = in.readString();
        this.want_province_id = in.readString();
        this.want_city_id = in.readString();
        this.want_province_name = in.readString();
        this.want_city_name = in.readString();
        this.want_wages = in.readString();
    }

    public static final Creator<MyResumeWant> CREATOR = new Creator<MyResumeWant>() {
        @Override
        public MyResumeWant createFromParcel(Parcel source) {
            return new MyResumeWant(source);
        }

        @Override
        public MyResumeWant[] newArray(int size) {
            return new MyResumeWant[size];
        }
    };
}
