/*
 * Holds five string fields of one entry and implements Parcelable so NoticeBean can parcel a list
 * of them. writeToParcel and the Parcel constructor use the same field order, with title first and
 * info last. CREATOR builds instances from that constructor.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeData implements Parcelable {

    public String title;
    public String news_id;
    public String addtime;
    public String pic;
    public String info;

    @Override
    public String toString() {
        return "NoticeData{" +
                "title='" + title + '\'' +
                ", news_id='" + news_id + '\'' +
                ", addtime='" + addtime + '\'' +
                ", pic='" + pic + '\'' +
                ", info='" + info + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position only, so this sequence is the format. Inserting a
        // field here requires inserting the matching readString at the same spot below.
        dest.writeString(this.title);
        dest.writeString(this.news_id);
        dest.writeString(this.addtime);
        dest.writeString(this.pic);
        dest.writeString(this.info);
    }

    public NoticeData() {
    }

    protected NoticeData(Parcel in) {
        this.title = in.readString();
        this.news_id = in.readString();
        this.addtime = in.readString();
        this.pic = in.readString();
        this.info = in.readString();
    }

    public static final Parcelable.Creator<NoticeData> CREATOR = new Parcelable.Creator<NoticeData>() {
        @Override
        public NoticeData createFromParcel(Parcel source) {
            return new NoticeData(source);
        }

        @Override
        public NoticeData[] newArray(int size) {
            return new NoticeData[size];
        }
    };
}
