/*
 * Holds an id and a name as strings and flattens them into a Parcel. It is the element type that
 * HelpMoneyBean and HelpWorkBean rebuild through this class's CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpWorkData implements Parcelable {
    public String id;
    public String name;

    @Override
    public String toString() {
        return "HelpWorkData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written before name, and the Parcel constructor reads them in that same order.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public HelpWorkData() {
    }

    protected HelpWorkData(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    /**
     * The list owners pass this to createTypedArrayList, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<HelpWorkData> CREATOR = new Parcelable.Creator<HelpWorkData>() {
        @Override
        public HelpWorkData createFromParcel(Parcel source) {
            return new HelpWorkData(source);
        }

        @Override
        public HelpWorkData[] newArray(int size) {
            return new HelpWorkData[size];
        }
    };
}
