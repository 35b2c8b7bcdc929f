/*
 * Leaf of the region tree, holding only a name and a code string. It is parcelled as two strings
 * written and read in the same order, and AllCityListData02 rebuilds its lists of these through
 * CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class AllCityListData03 implements Parcelable {

    public String country_name;
    public String country_code;


    @Override
    public String toString() {
        return "AllCityListData03{" +
                "country_name='" + country_name + '\'' +
                ", country_code='" + country_code + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null; writeString records that, and readString returns null again.
        dest.writeString(this.country_name);
        dest.writeString(this.country_code);
    }

    public AllCityListData03() {
    }

    protected AllCityListData03(Parcel in) {
        // Reading code before name would swap the two values, because a parcel keeps no field
        // names.
        this.country_name = in.readString();
        this.country_code = in.readString();
    }

    public static final Parcelable.Creator<AllCityListData03> CREATOR = new Parcelable.Creator<AllCityListData03>() {
        @Override
        public AllCityListData03 createFromParcel(Parcel source) {
            return new AllCityListData03(source);
        }

        @Override
        public AllCityListData03[] newArray(int size) {
            return new AllCityListData03[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
