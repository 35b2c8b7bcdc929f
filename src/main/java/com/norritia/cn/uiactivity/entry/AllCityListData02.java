/*
 * Middle level of the region tree: a name and code pair plus a list of AllCityListData03 leaves.
 * writeToParcel emits two strings and then the typed leaf list. The Parcel constructor reads them
 * back in the same sequence through AllCityListData03.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllCityListData02 implements Parcelable {

    public String city_name;
    public String city_code;
    public List<AllCityListData03> country;

    @Override
    public String toString() {
        return "AllCityListData02{" +
                "city_name='" + city_name + '\'' +
                ", city_code='" + city_code + '\'' +
                ", country=" + country +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city_name);
        dest.writeString(this.city_code);
        // Must stay last to match the read in the Parcel constructor; a new field has to go in at
        // the same position on both sides.
        dest.writeTypedList(this.country);
    }

    public AllCityListData02() {
    }

    protected AllCityListData02(Parcel in) {
        this.city_name = in.readString();
        this.city_code = in.readString();
        // An empty list round-trips as an empty list and a null list as null.
        this.country = in.createTypedArrayList(AllCityListData03.CREATOR);
    }

    public static final Parcelable.Creator<AllCityListData02> CREATOR = new Parcelable.Creator<AllCityListData02>() {
        @Override
        public AllCityListData02 createFromParcel(Parcel source) {
            return new AllCityListData02(source);
        }

        @Override
        public AllCityListData02[] newArray(int size) {
            return new AllCityListData02[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
