package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ProjectType extends BaseBean implements Parcelable {


    public ProjectData data;

    @Override
    public String toString() {
        return "ProjectType{" +
                "data=" + data +
                '}';
    }

    public static class ProjectData implements Parcelable {

        public String type_id;
        public String type_name;
        public String pid;
        /**
         * Only one level of children fits: ProjectSon has no son list, so grandchildren cannot be
         * held or carried.
         */
        public List<ProjectSon> son;

        @Override
        public String toString() {
            return "ProjectData{" +
                    "type_id='" + type_id + '\'' +
                    ", type_name='" + type_name + '\'' +
                    ", pid='" + pid + '\'' +
                    ", son=" + son +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type_id);
            dest.writeString(this.type_name);
            dest.writeString(this.pid);
            // Written last, after the three strings. A list of two children is stored as 2
            // followed by each child's three strings, and a null list as -1, which the constructor
            // turns back into null.
            dest.writeTypedList(this.son);
        }

        public ProjectData() {
        }

        protected ProjectData(Parcel in) {
            this.type_id = in.readString();
            this.type_name = in.readString();
            this.pid = in.readString();
            // Relies on ProjectSon.CREATOR, so ProjectSon's field order is part of this layout.
            this.son = in.createTypedArrayList(ProjectSon.CREATOR);
        }

        public static final Parcelable.Creator<ProjectData> CREATOR = new Parcelable.Creator<ProjectData>() {
            @Override
            public ProjectData createFromParcel(Parcel source) {
                return new ProjectData(source);
            }

            @Override
            public ProjectData[] newArray(int size) {
                return new ProjectData[size];
            }
        };
    }

    public static class ProjectSon implements Parcelable {

        public String type_id;
        public String type_name;
        /**
         * pid is kept as a plain string; nothing here checks it against the parent's type_id.
         */
        public String pid;

        @Override
        public String toString() {
            return "ProjectSon{" +
                    "type_id='" + type_id + '\'' +
                    ", type_name='" + type_name + '\'' +
                    ", pid='" + pid + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type_id);
            dest.writeString(this.type_name);
            dest.writeString(this.pid);
        }

        public ProjectSon() {
        }

        protected ProjectSon(Parcel in) {
            this.type_id = in.readString();
            this.type_name = in.readString();
            this.pid = in.readString();
        }

        public static final Parcelable.Creator<ProjectSon> CREATOR = new Parcelable.Creator<ProjectSon>() {
            @Override
            public ProjectSon createFromParcel(Parcel source) {
                return new ProjectSon(source);
            }

            @Override
            public ProjectSon[] newArray(int size) {
                return new ProjectSon[size];
            }
        };
    }

    public ProjectType() {
    }

    protected ProjectType(Parcel in) {
        // Returns null if null data was written.
        this.data = in.readParcelable(ProjectData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProjectType> CREATOR = new Parcelable.Creator<ProjectType>() {
        @Override
        public ProjectType createFromParcel(Parcel source) {
            return new ProjectType(source);
        }

        @Override
        public ProjectType[] newArray(int size) {
            return new ProjectType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written; nothing inherited from BaseBean goes into the parcel.
        dest.writeParcelable(this.data, flags);
    }
}
