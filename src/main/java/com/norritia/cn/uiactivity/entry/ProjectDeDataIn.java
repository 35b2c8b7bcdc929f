package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectDeDataIn implements Parcelable {

    public String id;
    public String uid;
    public String money;
    public String addtime;
    public String uname;
    public String must_user_pic;
    public String nickname;

    @Override
    public String toString() {
        return "ProjectDeDataIn{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", money='" + money + '\'' +
                ", addtime='" + addtime + '\'' +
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
        // Null fields are allowed: writeString records null and readString returns null in its
        // place, so a partly filled entry survives a round trip.
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.money);
        dest.writeString(this.addtime);
        dest.writeString(this.uname);
        dest.writeString(this.must_user_pic);
        dest.writeString(this.nickname);
    }

    public ProjectDeDataIn() {
    }

    protected ProjectDeDataIn(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.money = in.readString();
        this.addtime = in.readString();
        this.uname = in.readString();
        this.must_user_pic = in.readString();
        this.nickname = in.readString();
    }

    /**
     * ProjectDeData reads its invest_10 list through this CREATOR, so this class's field order is
     * also part of that parent's parcel layout.
     */
    public static final Parcelable.Creator<ProjectDeDataIn> CREATOR = new Parcelable.Creator<ProjectDeDataIn>() {
        @Override
        public ProjectDeDataIn createFromParcel(Parcel source) {
            return new ProjectDeDataIn(source);
        }

        @Override
        public ProjectDeDataIn[] newArray(int size) {
            return new ProjectDeDataIn[size];
        }
    };
}
