/*
 * Pairs a name with an int isSellete value and can be built either from both values or from a
 * parcel. It writes the string and then the int, and the Parcel constructor reached via CREATOR
 * reads them back in that order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class BillesListData implements Parcelable {

    public String name;
    public int isSellete;

    /**
     * The class has no no-argument constructor, so callers supply both values up front; new
     * BillesListData("a", 1) prints as BillesListData{name='a', isSellete=1}.
     */
    public BillesListData(String name, int isSellete) {
        this.name = name;
        this.isSellete = isSellete;
    }

    @Override
    public String toString() {
        return "BillesListData{" +
                "name='" + name + '\'' +
                ", isSellete=" + isSellete +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Written after the name; writing it first would make the reader take the int bytes as the
        // string.
        dest.writeInt(this.isSellete);
    }

    protected BillesListData(Parcel in) {
        this.name = in.readString();
        // Read after name to match writeToParcel.
        this.isSellete = in.readInt();
    }

    public static final Parcelable.Creator<BillesListData> CREATOR = new Parcelable.Creator<BillesListData>() {
        @Override
        public BillesListData createFromParcel(Parcel source) {
            return new BillesListData(source);
        }

        @Override
        public BillesListData[] newArray(int size) {
            return new BillesListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
