/*
 * One top-level entry of the region tree: an int flag, a name and code pair, and a list of
 * AllCityListData02 children. Its parcel layout is an int, two strings, then the typed child list.
 * The Parcel constructor must read those four items in exactly that order, or every later field is
 * misread.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllCityListData01 implements Parcelable {

    /**
     * Stored and parcelled as an int and written first; toString prints it as a plain number.
     */
    public int selete;
    public String province_name;
    public String province_code;
    public List<AllCityListData02> city;

    @Override
    public String toString() {
        return "AllCityListData01{" +
                "selete=" + selete +
                ", province_name='" + province_name + '\'' +
                ", province_code='" + province_code + '\'' +
                ", city=" + city +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selete);
        dest.writeString(this.province_name);
        dest.writeString(this.province_code);
        // Each child writes its own fields and nested AllCityListData03 list here, so the child
        // classes decide the rest of the layout.
        dest.writeTypedList(this.city);
    }

    public AllCityListData01() {
    }

    protected AllCityListData01(Parcel in) {
        this.selete = in.readInt();
        this.province_name = in.readString();
        this.province_code = in.readString();
        // Passing the child CREATOR lets the parcel build AllCityListData02 objects directly; a
        // null list written earlier reads back as null.
        this.city = in.createTypedArrayList(AllCityListData02.CREATOR);
    }

    public static final Parcelable.Creator<AllCityListData01> CREATOR = new Parcelable.Creator<AllCityListData01>() {
        @Override
        public AllCityListData01 createFromParcel(Parcel source) {
            return new AllCityListData01(source);
        }

        @Override
        public AllCityListData01[] newArray(int size) {
            return new AllCityListData01[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
