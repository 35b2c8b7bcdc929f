/*
 * Holds a title and a news_id as strings and makes them Parcelable. HomeFragData parcels one of
 * these with writeParcelable, which needs the CREATOR below to rebuild it.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeFragData03 implements Parcelable {
    public String title;
    public String news_id;

    @Override
    public String toString() {
        // Prints both fields quoted, with a null field shown as the text null.
        return "HomeFragData03{" +
                "title='" + title + '\'' +
                ", news_id='" + news_id + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // title is written before news_id, and the constructor reads them in that same order.
        dest.writeString(this.title);
        dest.writeString(this.news_id);
    }

    public HomeFragData03() {
    }

    protected HomeFragData03(Parcel in) {
        this.title = in.readString();
        this.news_id = in.readString();
    }

    public static final Parcelable.Creator<HomeFragData03> CREATOR = new Parcelable.Creator<HomeFragData03>() {
        @Override
        public HomeFragData03 createFromParcel(Parcel source) {
            return new HomeFragData03(source);
        }

        @Override
        public HomeFragData03[] newArray(int size) {
            return new HomeFragData03[size];
        }
    };
}
