package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectDeDataMes implements Parcelable {

    public String id;
    public String uid;
    public String money;
    public String addtime;
    public String comment;
    public String c_time;
    public String reply;
    public String reply_time;
    public String uname;
    public String must_user_pic;
    public String nickname;

    @Override
    public String toString() {
        return "ProjectDeDataMes{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", money='" + money + '\'' +
                ", addtime='" + addtime + '\'' +
                ", comment='" + comment + '\'' +
                ", c_time='" + c_time + '\'' +
                ", reply='" + reply + '\'' +
                ", reply_time='" + reply_time + '\'' +
                ", uname='" + uname + '\'' +
                ", must_user_pic='" + must_user_pic + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.money);
        dest.writeString(this.addtime);
        // The four extra fields sit between addtime and uname, so this layout differs from
        // ProjectDeDataIn from the fifth string on. Reading one class's data with the other's
        // CREATOR would put values into the wrong fields.
        dest.writeString(this.comment);
        dest.writeString(this.c_time);
        dest.writeString(this.reply);
        dest.writeString(this.reply_time);
        dest.writeString(this.uname);
        dest.writeString(this.must_user_pic);
        dest.writeString(this.nickname);
    }

    public ProjectDeDataMes() {
    }

    protected ProjectDeDataMes(Parcel in) {
        // Reads the eleven strings in write order. Any new field must be added at the same
        // position in both methods.
        this.id = in.readString();
        this.uid = in.readString();
        this.money = in.readString();
        this.addtime = in.readString();
        this.comment = in.readString();
        this.c_time = in.readString();
        this.reply = in.readString();
        this.reply_time = in.readString();
        this.uname = in.readString();
        this.must_user_pic = in.readString();
        this.nickname = in.readString();
    }

    /**
     * ProjectDeData uses this CREATOR to rebuild its invest_list, so this layout sits inside that
     * parent's parcel.
     */
    public static final Parcelable.Creator<ProjectDeDataMes> CREATOR = new Parcelable.Creator<ProjectDeDataMes>() {
        @Override
        public ProjectDeDataMes createFromParcel(Parcel source) {
            return new ProjectDeDataMes(source);
        }

        @Override
        public ProjectDeDataMes[] newArray(int size) {
            return new ProjectDeDataMes[size];
        }
    };
}
