/*
 * Groups six count strings, a list of HomeFragData02 items, one HomeFragData03 record and one more
 * string, and parcels them all in declaration order. The list goes through writeTypedList and
 * HomeFragData02.CREATOR, while the single record goes through writeParcelable and readParcelable.
 * Because the two nested kinds are flattened differently, each write call must stay matched with
 * its own read call.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeFragData implements Parcelable{
    public String ai_item_num;
    public String ai_over_num;
    public String ai_man_num;
    public String c_item_num;
    public String c_over_num;
    public String c_man_num;
    public List<HomeFragData02> groom_item;
    public HomeFragData03 new_notice;
    public String user_server;

    @Override
    public String toString() {
        return "HomeFragData{" +
                "ai_item_num='" + ai_item_num + '\'' +
                ", ai_over_num='" + ai_over_num + '\'' +
                ", ai_man_num='" + ai_man_num + '\'' +
                ", c_item_num='" + c_item_num + '\'' +
                ", c_over_num='" + c_over_num + '\'' +
                ", c_man_num='" + c_man_num + '\'' +
                ", groom_item=" + groom_item +
                ", new_notice=" + new_notice +
                ", user_server='" + user_server + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ai_item_num);
        dest.writeString(this.ai_over_num);
        dest.writeString(this.ai_man_num);
        dest.writeString(this.c_item_num);
        dest.writeString(this.c_over_num);
        dest.writeString(this.c_man_num);
        // The typed list comes first, then the nested record, then user_server. The constructor
        // reads in the same sequence, so inserting a field means editing both methods at the same
        // position.
        dest.writeTypedList(this.groom_item);
        // Unlike the list, this record is written with its class name, which readParcelable later
        // uses to find HomeFragData03's CREATOR.
        dest.writeParcelable(this.new_notice, flags);
        dest.writeString(this.user_server);
    }

    public HomeFragData() {
    }

    protected HomeFragData(Parcel in) {
        this.ai_item_num = in.readString();
        this.ai_over_num = in.readString();
        this.ai_man_num = in.readString();
        this.c_item_num = in.readString();
        this.c_over_num = in.readString();
        this.c_man_num = in.readString();
        // Returns null if groom_item was null when it was written; otherwise it returns a new
        // ArrayList filled by HomeFragData02.CREATOR.
        this.groom_item = in.createTypedArrayList(HomeFragData02.CREATOR);
        // The class loader lets the class name stored by writeParcelable resolve to
        // HomeFragData03.
        this.new_notice = in.readParcelable(HomeFragData03.class.getClassLoader());
        this.user_server = in.readString();
    }

    public static final Creator<HomeFragData> CREATOR = new Creator<HomeFragData>() {
        @Override
        public HomeFragData createFromParcel(Parcel source) {
            return new HomeFragData(source);
        }

        @Override
        public HomeFragData[] newArray(int size) {
            return new HomeFragData[size];
        }
    };

}
