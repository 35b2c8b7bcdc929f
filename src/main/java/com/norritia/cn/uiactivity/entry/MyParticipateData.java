/*
 * Holds one participation record as sixteen string fields plus an int flag, and parcels them in
 * declaration order. writeToParcel and the Parcel constructor must agree on that order, including
 * the int written last. toString renders all seventeen values.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MyParticipateData implements Parcelable {

    public String i_money;
    public String id;
    public String uid;
    public String item_id;
    public String addtime;
    public String comment;
    public String c_time;
    public String reply;
    public String reply_time;
    public String title;
    public String classify;
    public String state;
    public String sev_photo;
    public String admin_money;
    public String draw_money;
    public String info;
    /**
     * The only non-string field, so it starts at 0 on a new instance and can never be null, unlike
     * the strings around it.
     */
    public int isSelete;

    @Override
    public String toString() {
        // Strings are quoted but isSelete is printed bare, so a record ends like info='x',
        // isSelete=0}, and a null string prints as 'null' in quotes.
        return "MyParticipateData{" +
                "i_money='" + i_money + '\'' +
                ", id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", item_id='" + item_id + '\'' +
                ", addtime='" + addtime + '\'' +
                ", comment='" + comment + '\'' +
                ", c_time='" + c_time + '\'' +
                ", reply='" + reply + '\'' +
                ", reply_time='" + reply_time + '\'' +
                ", title='" + title + '\'' +
                ", classify='" + classify + '\'' +
                ", state='" + state + '\'' +
                ", sev_photo='" + sev_photo + '\'' +
                ", admin_money='" + admin_money + '\'' +
                ", draw_money='" + draw_money + '\'' +
                ", info='" + info + '\'' +
                ", isSelete=" + isSelete +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.i_money);
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.item_id);
        dest.writeString(this.addtime);
        dest.writeString(this.comment);
        dest.writeString(this.c_time);
        dest.writeString(this.reply);
        dest.writeString(this.reply_time);
        dest.writeString(this.title);
        dest.writeString(this.classify);
        dest.writeString(this.state);
        dest.writeString(this.sev_photo);
        dest.writeString(this.admin_money);
        dest.writeString(this.draw_money);
        dest.writeString(this.info);
        // writeInt puts a 32-bit value into the parcel, and the matching readInt in the
        // constructor must be the last read as well. Swapping it with a string read on one side
        // would misread the bytes, so isSelete stays at the end of both lists.
        dest.writeInt(this.isSelete);
    }

    public MyParticipateData() {
    }

    protected MyParticipateData(Parcel in) {
        // Reads mirror the writes entry by entry: sixteen readString calls, then one readInt. The
        // money fields i_money, admin_money and draw_money come back as the same text they were
        // written as.
        this.i_money = in.readString();
        this.id = in.readString();
        this.uid = in.readString();
        this.item_id = in.readString();
        this.addtime = in.readString();
        this.comment = in.readString();
        this.c_time = in.readString();
        this.reply = in.readString();
        this.reply_time = in.readString();
        this.title = in.readString();
        this.classify = in.readString();
        this.state = in.readString();
        this.sev_photo = in.readString();
        this.admin_money = in.readString();
        this.draw_money = in.readString();
        this.info = in.readString();
        this.isSelete = in.readInt();
    }

    public static final Creator<MyParticipateData> CREATOR = new Creator<MyParticipateData>() {
        @Override
        public MyParticipateData createFromParcel(Parcel source) {
            return new MyParticipateData(source);
        }

        @Override
        public MyParticipateData[] newArray(int size) {
            return new MyParticipateData[size];
        }
    };
}
