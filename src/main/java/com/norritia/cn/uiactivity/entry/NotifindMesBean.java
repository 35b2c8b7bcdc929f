/*
 * Wraps a single nested NotifindMesData object, holding two strings, in a BaseBean subclass, and
 * makes both levels Parcelable. The outer writeToParcel delegates to writeParcelable, which stores
 * the inner class name followed by the inner writeToParcel output. The outer constructor reverses
 * this with readParcelable, giving it the inner class's loader so that name can be resolved. Each
 * level has its own CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class NotifindMesBean extends BaseBean implements Parcelable {

    public NotifindMesData data;

    @Override
    public String toString() {
        return "NotifindMesBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is recorded as a null class name and read back as null, so the field may be
        // null after unparceling.
        dest.writeParcelable(this.data, flags);
    }

    public NotifindMesBean() {
    }

    protected NotifindMesBean(Parcel in) {
        // Uses the nested class's ClassLoader because readParcelable must load the class named in
        // the Parcel to find its CREATOR.
        this.data = in.readParcelable(NotifindMesData.class.getClassLoader());
    }

    public static final Parcelable.Creator<NotifindMesBean> CREATOR = new Parcelable.Creator<NotifindMesBean>() {
        @Override
        public NotifindMesBean createFromParcel(Parcel source) {
            return new NotifindMesBean(source);
        }

        @Override
        public NotifindMesBean[] newArray(int size) {
            return new NotifindMesBean[size];
        }
    };

    /**
     * 消息详情实体类
     */
    public static class NotifindMesData implements Parcelable {

        public String news_id;
        public String title;

        @Override
        public String toString() {
            return "NotifindMesData{" +
                    "news_id='" + news_id + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes news_id then title, the same order the constructor below reads.
            dest.writeString(this.news_id);
            dest.writeString(this.title);
        }

        public NotifindMesData() {
        }

        protected NotifindMesData(Parcel in) {
            this.news_id = in.readString();
            this.title = in.readString();
        }

        public static final Parcelable.Creator<NotifindMesData> CREATOR = new Parcelable.Creator<NotifindMesData>() {
            @Override
            public NotifindMesData createFromParcel(Parcel source) {
                return new NotifindMesData(source);
            }

            @Override
            public NotifindMesData[] newArray(int size) {
                return new NotifindMesData[size];
            }
        };
    }
}
