/*
 * Flat record of eight string fields that can be written to a Parcel and rebuilt from it.
 * writeToParcel and the protected constructor must handle the fields in the same order, because a
 * Parcel carries values only and no field names. If the order differs, values move between fields
 * without any error.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareRecordData implements Parcelable {

    public String groom_id;
    public String g_id;
    public String uid;
    public String addtime;
    public String phone;
    public String must_user_pic;
    public String truename;
    public String time;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is groom_id, g_id, uid, addtime, phone, must_user_pic, truename, time, and
        // the constructor reads that same sequence; a null field is written as a null marker and
        // reads back as null.
        dest.writeString(this.groom_id);
        dest.writeString(this.g_id);
        dest.writeString(this.uid);
        dest.writeString(this.addtime);
        dest.writeString(this.phone);
        dest.writeString(this.must_user_pic);
        dest.writeString(this.truename);
        dest.writeString(this.time);
    }

    public ShareRecordData() {
    }

    protected ShareRecordData(Parcel in) {
        this.groom_id = in.readString();
        this.g_id = in.readString();
        this.uid = in.readString();
        this.addtime = in.readString();
        this.phone = in.readString();
        this.must_user_pic = in.readString();
        this.truename = in.readString();
        this.time = in.readString();
    }

    /**
     * ShareRecordBean's readList resolves elements to this class, which Android then rebuilds
     * through this CREATOR.
     */
    public static final Parcelable.Creator<ShareRecordData> CREATOR = new Parcelable.Creator<ShareRecordData>() {
        @Override
        public ShareRecordData createFromParcel(Parcel source) {
            return new ShareRecordData(source);
        }

        @Override
        public ShareRecordData[] newArray(int size) {
            return new ShareRecordData[size];
        }
    };
}
