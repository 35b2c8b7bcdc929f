/*
 * Carries a list of NoticeData items on a BaseBean subclass and implements Parcelable for it.
 * Elements are written via writeTypedList and rebuilt in the constructor with NoticeData.CREATOR,
 * the matching reader for that format.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class NoticeBean extends BaseBean implements Parcelable {

    public List<NoticeData> data;

    @Override
    public String toString() {
        return "NoticeBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    public NoticeBean() {
    }

    protected NoticeBean(Parcel in) {
        // A list written as null comes back null here, not empty, and only data is restored by
        // this constructor.
        this.data = in.createTypedArrayList(NoticeData.CREATOR);
    }

    public static final Parcelable.Creator<NoticeBean> CREATOR = new Parcelable.Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel source) {
            return new NoticeBean(source);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
