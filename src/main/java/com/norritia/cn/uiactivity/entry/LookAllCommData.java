/*
 * Holds a linkman String and a list of ProjectDeDataMes entries and parcels them in that order,
 * the list going through writeTypedList and coming back through createTypedArrayList with
 * ProjectDeDataMes.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LookAllCommData implements Parcelable {
    public String linkman;
    public List<ProjectDeDataMes> invest_list;

    @Override
    public String toString() {
        return "LookAllCommData{" +
                "linkman='" + linkman + '\'' +
                ", invest_list=" + invest_list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.linkman);
        // writeTypedList writes no class names, only a count and each element, so reading relies
        // on ProjectDeDataMes.CREATOR; a null list comes back as null.
        dest.writeTypedList(this.invest_list);
    }

    public LookAllCommData() {
    }

    protected LookAllCommData(Parcel in) {
        this.linkman = in.readString();
        // Read order follows writeToParcel: linkman first, then the list.
        this.invest_list = in.createTypedArrayList(ProjectDeDataMes.CREATOR);
    }

    public static final Parcelable.Creator<LookAllCommData> CREATOR = new Parcelable.Creator<LookAllCommData>() {
        @Override
        public LookAllCommData createFromParcel(Parcel source) {
            return new LookAllCommData(source);
        }

        @Override
        public LookAllCommData[] newArray(int size) {
            return new LookAllCommData[size];
        }
    };
}
