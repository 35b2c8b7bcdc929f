/*
 * Holds twenty String fields for one entry in MainProData's lists and makes them Parcelable.
 * writeToParcel writes each field with writeString in declaration order, and the Parcel
 * constructor reads them back in that same order, because the parcel keeps no field names.
 * MainProData relies on MainProItem.CREATOR to rebuild its four item lists.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MainProItem implements Parcelable {

    /**
     * Money amounts, times and ids are all kept as text; callers convert them as needed and must
     * allow for null, which readString returns for a null written value.
     */
    public String item_id;
    public String uid;
    public String trade_id;
    public String title;
    public String linkman;
    public String draw_money;
    public String budget_money;
    public String admin_money;
    public String opening_time;
    public String need_time;
    public String info;
    public String photo;
    public String province;
    public String city;
    public String must_user_pic;
    public String trade_name;
    public String province_name;
    public String city_name;
    public String state;
    public String mold;

    @Override
    public String toString() {
        // Lists all twenty fields in declaration order, quoting each value; a null field prints as
        // null.
        return "MainProItem{" +
                "item_id='" + item_id + '\'' +
                ", uid='" + uid + '\'' +
                ", trade_id='" + trade_id + '\'' +
                ", title='" + title + '\'' +
                ", linkman='" + linkman + '\'' +
                ", draw_money='" + draw_money + '\'' +
                ", budget_money='" + budget_money + '\'' +
                ", admin_money='" + admin_money + '\'' +
                ", opening_time='" + opening_time + '\'' +
                ", need_time='" + need_time + '\'' +
                ", info='" + info + '\'' +
                ", photo='" + photo + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", must_user_pic='" + must_user_pic + '\'' +
                ", trade_name='" + trade_name + '\'' +
                ", province_name='" + province_name + '\'' +
                ", city_name='" + city_name + '\'' +
                ", state='" + state + '\'' +
                ", mold='" + mold + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Positional format: adding or removing a field here needs the same change at the same
        // place in the constructor, or every later field is read into the wrong slot, e.g.
        // dropping title here would put linkman's value into title on read.
        dest.writeString(this.item_id);
        dest.writeString(this.uid);
        dest.writeString(this.trade_id);
        dest.writeString(this.title);
        dest.writeString(this.linkman);
        dest.writeString(this.draw_money);
        dest.writeString(this.budget_money);
        dest.writeString(this.admin_money);
        dest.writeString(this.opening_time);
        dest.writeString(this.need_time);
        dest.writeString(this.info);
        dest.writeString(this.photo);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.must_user_pic);
        dest.writeString(this.trade_name);
        dest.writeString(this.province_name);
        dest.writeString(this.city_name);
        dest.writeString(this.state);
        dest.writeString(this.mold);
    }

    public MainProItem() {
    }

    protected MainProItem(Parcel in) {
        // Mirrors writeToParcel one for one, from item_id through mold.
        this.item_id = in.readString();
        this.uid = in.readString();
        this.trade_id = in.readString();
        this.title = in.readString();
        this.linkman = in.readString();
        this.draw_money = in.readString();
        this.budget_money = in.readString();
        this.admin_money = in.readString();
        this.opening_time = in.readString();
        this.need_time = in.readString();
        this.info = in.readString();
        this.photo = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.must_user_pic = in.readString();
        this.trade_name = in.readString();
        this.province_name = in.readString();
        this.city_name = in.readString();
        this.state = in.readString();
        this.mold = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<MainProItem> CREATOR = new Parcelable.Creator<MainProItem>() {
        @Override
        public MainProItem createFromParcel(Parcel source) {
            return new MainProItem(source);
        }

        @Override
        public MainProItem[] newArray(int size) {
            return new MainProItem[size];
        }
    };
}
