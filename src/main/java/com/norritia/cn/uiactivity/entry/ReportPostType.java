/*
 * Holds a display name, a selection string and an int flag, and parcels them in the order
 * type_name, showOk, typeSel.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportPostType implements Parcelable {


    public String type_name;
    public int showOk;
    public String typeSel;

    /**
     * The parameter order (name, selection string, flag) differs from the parcel order. For
     * example, new ReportPostType("A", "1", 0) sets type_name "A", typeSel "1" and showOk 0. There
     * is no no-argument constructor, so instances come only from this one or from CREATOR.
     */
    public ReportPostType(String type_name,String type, int showOk) {
        this.type_name = type_name;
        this.showOk = showOk;
        this.typeSel = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type_name);
        dest.writeInt(this.showOk);
        dest.writeString(this.typeSel);
    }

    protected ReportPostType(Parcel in) {
        this.type_name = in.readString();
        this.showOk = in.readInt();
        this.typeSel = in.readString();
    }

    public static final Creator<ReportPostType> CREATOR = new Creator<ReportPostType>() {
        @Override
        public ReportPostType createFromParcel(Parcel source) {
            return new ReportPostType(source);
        }

        @Override
        public ReportPostType[] newArray(int size) {
            return new ReportPostType[size];
        }
    };
}
