/*
 * Carries a list of ProjectTypeData entries so that both the wrapper and each entry can be passed
 * through a Parcel. The wrapper's writeToParcel hands the list to Parcel.writeTypedList, which
 * calls each entry's own writeToParcel. The Parcel constructor rebuilds the list through
 * ProjectTypeData.CREATOR. Each constructor must read fields in the same order its writeToParcel
 * wrote them, or values shift into the wrong fields.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ProjectTypeBean extends BaseBean implements Parcelable {

    public List<ProjectTypeData> data;

    @Override
    public String toString() {
        return "ProjectTypeBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records -1 for a null list and createTypedArrayList turns that back into
        // null, so a null list stays null after the round trip instead of becoming empty. Only
        // data is written; nothing held in BaseBean goes into the parcel.
        dest.writeTypedList(this.data);
    }

    public ProjectTypeBean() {
    }

    protected ProjectTypeBean(Parcel in) {
        this.data = in.createTypedArrayList(ProjectTypeData.CREATOR);
    }

    public static final Creator<ProjectTypeBean> CREATOR = new Creator<ProjectTypeBean>() {
        @Override
        public ProjectTypeBean createFromParcel(Parcel source) {
            return new ProjectTypeBean(source);
        }

        @Override
        public ProjectTypeBean[] newArray(int size) {
            return new ProjectTypeBean[size];
        }
    };

    public static class ProjectTypeData implements Parcelable{

        public String trade_id;
        public String trade_name;
        public String thumb;
        public String info;

        /**
         * Plain int that is written after the four strings; it keeps 0 until set.
         */
        public int selOk;

        @Override
        public String toString() {
            return "ProjectTypeData{" +
                    "trade_id='" + trade_id + '\'' +
                    ", trade_name='" + trade_name + '\'' +
                    ", thumb='" + thumb + '\'' +
                    ", info='" + info + '\'' +
                    ", selOk=" + selOk +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.trade_id);
            dest.writeString(this.trade_name);
            dest.writeString(this.thumb);
            dest.writeString(this.info);
            dest.writeInt(this.selOk);
        }

        public ProjectTypeData() {
        }

        /**
         * Reads the four strings and then selOk, in exactly the order writeToParcel wrote them. A
         * string written as null by writeString reads back as null.
         */
        protected ProjectTypeData(Parcel in) {
            this.trade_id = in.readString();
            this.trade_name = in.readString();
            this.thumb = in.readString();
            this.info = in.readString();
            this.selOk = in.readInt();
        }

        public static final Creator<ProjectTypeData> CREATOR = new Creator<ProjectTypeData>() {
            @Override
            public ProjectTypeData createFromParcel(Parcel source) {
                return new ProjectTypeData(source);
            }

            @Override
            public ProjectTypeData[] newArray(int size) {
                return new ProjectTypeData[size];
            }
        };
    }
}
