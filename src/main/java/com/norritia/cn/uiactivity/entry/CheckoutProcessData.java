/*
 * Holds one checkout process record as public string fields plus an int selection flag, and
 * implements Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in declaration order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order. A Parcel carries no field names, so the two sequences must stay aligned;
 * shifting one field in only one method would put each later value into the wrong field.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckoutProcessData implements Parcelable{
    public String item_id;
    public String title;
    public String classify;
    public String state;
    public String photo;
    public String admin_money;
    public String draw_money;
    public String addtime;
    public String invest_count;
    public String info;
    public String need_time;
    public String time;
    public String budget_money;
    /**
     * The only non-string field; it is written with writeInt and read with readInt, so moving it
     * in one method needs the same move in the other. It is 0 after the no-arg constructor.
     */
    public int isSel;
    @Override
    public String toString() {
        return "CheckoutProcessData{" +
                "item_id='" + item_id + '\'' +
                ", title='" + title + '\'' +
                ", classify='" + classify + '\'' +
                ", state='" + state + '\'' +
                ", photo='" + photo + '\'' +
                ", admin_money='" + admin_money + '\'' +
                ", draw_money='" + draw_money + '\'' +
                ", addtime='" + addtime + '\'' +
                ", invest_count='" + invest_count + '\'' +
                ", info='" + info + '\'' +
                ", need_time='" + need_time + '\'' +
                ", time='" + time + '\'' +
                ", budget_money='" + budget_money + '\'' +
                ", isSel=" + isSel +
                '}';
    }

    /**
     * Android looks up this static field by name when unparceling; newArray lets a Parcel build
     * typed arrays of these records.
     */
    public static final Creator<CheckoutProcessData> CREATOR = new Creator<CheckoutProcessData>() {
        @Override
        public CheckoutProcessData createFromParcel(Parcel source) {
            return new CheckoutProcessData(source);
        }

        @Override
        public CheckoutProcessData[] newArray(int size) {
            return new CheckoutProcessData[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null; writeString records a null marker, so readString restores null rather
     * than an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.item_id);
        dest.writeString(this.title);
        dest.writeString(this.classify);
        dest.writeString(this.state);
        dest.writeString(this.photo);
        dest.writeString(this.admin_money);
        dest.writeString(this.draw_money);
        dest.writeString(this.addtime);
        dest.writeString(this.invest_count);
        dest.writeString(this.info);
        dest.writeString(this.need_time);
        dest.writeString(this.time);
        dest.writeString(this.budget_money);
        dest.writeInt(this.isSel);
    }

    /**
     * Leaves every string null and isSel at 0, for code that fills the public fields directly.
     */
    public CheckoutProcessData() {
    }

    /**
     * Called from CREATOR.createFromParcel; reads thirteen strings and then one int, matching
     * writeToParcel step for step.
     */
    protected CheckoutProcessData(Parcel in) {
        this.item_id = in.readString();
        this.title = in.readString();
        this.classify = in.readString();
        this.state = in.readString();
        this.photo = in.readString();
        this.admin_money = in.readString();
        this.draw_money = in.readString();
        this.addtime = in.readString();
        this.invest_count = in.readString();
        this.info = in.readString();
        this.need_time = in.readString();
        this.time = in.readString();
        this.budget_money = in.readString();
        this.isSel = in.readInt();
    }
}
