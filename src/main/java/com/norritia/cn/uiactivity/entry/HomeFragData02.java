/*
 * Holds one item record of eleven string fields and flattens it into a Parcel. HomeFragData keeps
 * a list of these and rebuilds them through this class's CREATOR. No field is parsed or checked
 * here: whatever strings were set, including nulls, are written and read back unchanged.
 * writeToParcel and the Parcel constructor must keep the same field order, and toString prints
 * every field quoted for logging.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeFragData02 implements Parcelable{
    public String uid;
    public String item_id;
    public String sev_photo;
    public String title;
    public String time;
    public String draw_money;
    public String admin_money;
    public String stop;
    public String classify;
    public String invest_count;
    public String issue;

    @Override
    public String toString() {
        return "HomeFragData02{" +
                "uid='" + uid + '\'' +
                ", item_id='" + item_id + '\'' +
                ", sev_photo='" + sev_photo + '\'' +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", draw_money='" + draw_money + '\'' +
                ", admin_money='" + admin_money + '\'' +
                ", stop='" + stop + '\'' +
                ", classify='" + classify + '\'' +
                ", invest_count='" + invest_count + '\'' +
                ", issue='" + issue + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uid is written first and issue last. The constructor reads eleven strings in the same
        // order, so adding a field at only one end would misalign every value that follows it.
        dest.writeString(this.uid);
        dest.writeString(this.item_id);
        dest.writeString(this.sev_photo);
        dest.writeString(this.title);
        dest.writeString(this.time);
        dest.writeString(this.draw_money);
        dest.writeString(this.admin_money);
        dest.writeString(this.stop);
        dest.writeString(this.classify);
        dest.writeString(this.invest_count);
        dest.writeString(this.issue);
    }

    public HomeFragData02() {
    }

    /**
     * Mirrors writeToParcel. Each readString takes the next value regardless of its name, so order
     * alone decides which field receives it.
     */
    protected HomeFragData02(Parcel in) {
        this.uid = in.readString();
        this.item_id = in.readString();
        this.sev_photo = in.readString();
        this.title = in.readString();
        this.time = in.readString();
        this.draw_money = in.readString();
        this.admin_money = in.readString();
        this.stop = in.readString();
        this.classify = in.readString();
        this.invest_count = in.readString();
        this.issue = in.readString();
    }

    /**
     * HomeFragData uses this through createTypedArrayList, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<HomeFragData02> CREATOR = new Creator<HomeFragData02>() {
        @Override
        public HomeFragData02 createFromParcel(Parcel source) {
            return new HomeFragData02(source);
        }

        @Override
        public HomeFragData02[] newArray(int size) {
            return new HomeFragData02[size];
        }
    };
}
