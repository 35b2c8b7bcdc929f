/*
 * Carries a single draft record, a MyDraftData, which holds text fields, a list of photo strings
 * and a list of MyDraftCore entries. Parcelling is nested in three levels. MyDraftBean writes its
 * data with writeParcelable; MyDraftData writes its strings, then the photo list, then the core
 * list through writeTypedList; each MyDraftCore writes its three strings. Each class's Parcel
 * constructor must read in the same order as its writeToParcel, and each level depends on the
 * CREATOR of the level below.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 众筹和投资草稿箱实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyDraftBean extends BaseBean implements Parcelable {

    public MyDraftData data;

    // MyDraftData defines no toString, so data shows here as its default class name and hash, not
    // its fields.
    @Override
    public String toString() {
        return "MyDraftBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents, so the reading side can find
        // MyDraftData's CREATOR; a null data writes only a null name.
        dest.writeParcelable(this.data, flags);
    }

    public MyDraftBean() {
    }

    protected MyDraftBean(Parcel in) {
        // MyDraftData's class loader is passed so the nested class named in the Parcel can be
        // resolved; a null written above reads back as null.
        this.data = in.readParcelable(MyDraftData.class.getClassLoader());
    }

    public static final Creator<MyDraftBean> CREATOR = new Creator<MyDraftBean>() {
        @Override
        public MyDraftBean createFromParcel(Parcel source) {
            return new MyDraftBean(source);
        }

        @Override
        public MyDraftBean[] newArray(int size) {
            return new MyDraftBean[size];
        }
    };

    public static class MyDraftData implements Parcelable {
        public String item_id;
        public String title;
        public String info;
        public String opening_time;
        public String province;
        public String city;
        public String province_name;
        public String city_name;
        public List<String> photo;
        public List<MyDraftCore> core;


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The eight strings go first, then photo as a string list, then core as a typed list; the
         * constructor reads in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.item_id);
            dest.writeString(this.title);
            dest.writeString(this.info);
            dest.writeString(this.opening_time);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.province_name);
            dest.writeString(this.city_name);
            dest.writeStringList(this.photo);
            dest.writeTypedList(this.core);
        }

        public MyDraftData() {
        }

        protected MyDraftData(Parcel in) {
            this.item_id = in.readString();
            this.title = in.readString();
            this.info = in.readString();
            this.opening_time = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.province_name = in.readString();
            this.city_name = in.readString();
            // createStringArrayList and createTypedArrayList return null when the matching list
            // was written as null, so photo and core can be null after a round trip.
            this.photo = in.createStringArrayList();
            this.core = in.createTypedArrayList(MyDraftCore.CREATOR);
        }

        public static final Creator<MyDraftData> CREATOR = new Creator<MyDraftData>() {
            @Override
            public MyDraftData createFromParcel(Parcel source) {
                return new MyDraftData(source);
            }

            @Override
            public MyDraftData[] newArray(int size) {
                return new MyDraftData[size];
            }
        };
    }

    public static class MyDraftCore implements Parcelable {
        public String core_name;
        public String core_role;
        public String core_wall;

        @Override
        public String toString() {
            return "MyDraftCore{" +
                    "core_name='" + core_name + '\'' +
                    ", core_role='" + core_role + '\'' +
                    ", core_wall='" + core_wall + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.core_name);
            dest.writeString(this.core_role);
            dest.writeString(this.core_wall);
        }

        public MyDraftCore() {
        }

        /**
         * Reads the three strings back in write order: core_name, core_role, core_wall.
         */
        protected MyDraftCore(Parcel in) {
            this.core_name = in.readString();
            this.core_role = in.readString();
            this.core_wall = in.readString();
        }

        public static final Creator<MyDraftCore> CREATOR = new Creator<MyDraftCore>() {
            @Override
            public MyDraftCore createFromParcel(Parcel source) {
                return new MyDraftCore(source);
            }

            @Override
            public MyDraftCore[] newArray(int size) {
                return new MyDraftCore[size];
            }
        };
    }
}
