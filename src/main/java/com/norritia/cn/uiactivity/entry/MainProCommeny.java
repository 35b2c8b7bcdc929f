/*
 * Holds three Strings, name, pic and content, and makes them Parcelable, writing and reading them
 * in that order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MainProCommeny implements Parcelable {

    public String name;
    public String pic;

    @Override
    public String toString() {
        return "MainProCommeny{" +
                "name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    /**
     * Declared after toString but still part of the parcel, written and read third.
     */
    public String content;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence name, pic, content must match the constructor's reads, since a parcel
        // stores values by position only.
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.content);
    }

    public MainProCommeny() {
    }

    protected MainProCommeny(Parcel in) {
        this.name = in.readString();
        this.pic = in.readString();
        this.content = in.readString();
    }

    /**
     * This public static CREATOR is how Android rebuilds the class, including inside MainProData's
     * commeny_list.
     */
    public static final Parcelable.Creator<MainProCommeny> CREATOR = new Parcelable.Creator<MainProCommeny>() {
        @Override
        public MainProCommeny createFromParcel(Parcel source) {
            return new MainProCommeny(source);
        }

        @Override
        public MainProCommeny[] newArray(int size) {
            return new MainProCommeny[size];
        }
    };
}
