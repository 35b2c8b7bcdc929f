/*
 * Holds sixteen string fields of one entry and implements Parcelable so it can travel alone or
 * inside OkHelpBean's list. writeToParcel emits all sixteen strings in declaration order, starting
 * with i_money and ending with need_time. The protected constructor reads them in exactly that
 * order. CREATOR lets the platform and OkHelpBean's list reader turn a Parcel back into an
 * instance.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class OkHelpData implements Parcelable{

    /**
     * i_money, admin_money and draw_money are strings; nothing here converts or validates them, so
     * callers must parse them before doing arithmetic.
     */
    public String i_money;
    public String id;
    public String uid;
    public String item_id;
    public String addtime;
    public String title;
    public String classify;
    public String info;
    /**
     * state is free text as received; this class defines no set of allowed values.
     */
    public String state;
    public String photo;
    public String admin_money;
    public String draw_money;
    public String province;
    public String city;
    public String trade_name;
    public String need_time;

    @Override
    public String toString() {
        return "OkHelpData{" +
                "i_money='" + i_money + '\'' +
                ", id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", item_id='" + item_id + '\'' +
                ", addtime='" + addtime + '\'' +
                ", title='" + title + '\'' +
                ", classify='" + classify + '\'' +
                ", info='" + info + '\'' +
                ", state='" + state + '\'' +
                ", photo='" + photo + '\'' +
                ", admin_money='" + admin_money + '\'' +
                ", draw_money='" + draw_money + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", trade_name='" + trade_name + '\'' +
                ", need_time='" + need_time + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With sixteen fields of the same type, a swap in order is not caught at runtime. Every
        // value is a string, so a mismatch just moves data into the wrong field.
        dest.writeString(this.i_money);
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.item_id);
        dest.writeString(this.addtime);
        dest.writeString(this.title);
        dest.writeString(this.classify);
        dest.writeString(this.info);
        dest.writeString(this.state);
        dest.writeString(this.photo);
        dest.writeString(this.admin_money);
        dest.writeString(this.draw_money);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.trade_name);
        dest.writeString(this.need_time);
    }

    public OkHelpData() {
    }

    /**
     * Reads back in the sequence written above; any change to one list must be made to the other.
     */
    protected OkHelpData(Parcel in) {
        this.i_money = in.readString();
        this.id = in.readString();
        this.uid = in.readString();
        this.item_id = in.readString();
        this.addtime = in.readString();
        this.title = in.readString();
        this.classify = in.readString();
        this.info = in.readString();
        this.state = in.readString();
        this.photo = in.readString();
        this.admin_money = in.readString();
        this.draw_money = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.trade_name = in.readString();
        this.need_time = in.readString();
    }

    public static final Parcelable.Creator<OkHelpData> CREATOR = new Parcelable.Creator<OkHelpData>() {
        @Override
        public OkHelpData createFromParcel(Parcel source) {
            return new OkHelpData(source);
        }

        @Override
        public OkHelpData[] newArray(int size) {
            return new OkHelpData[size];
        }
    };
}
