/*
 * Holds a list of banner entries, each with four string fields, and makes both the list wrapper
 * and the nested entry class Parcelable. The outer writeToParcel hands the list to writeTypedList,
 * which calls each HomeFraBannerData.writeToParcel in turn. The outer Parcel constructor rebuilds
 * the entries through HomeFraBannerData.CREATOR. The nested class is static, so entries can be
 * created without an outer instance.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class HomeFraBannerBean extends BaseBean implements Parcelable{

    public List<HomeFraBannerData> data;

    @Override
    public String toString() {
        return "HomeFraBannerBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and comes back null from createTypedArrayList,
        // while an empty list comes back as an empty list.
        dest.writeTypedList(this.data);
    }

    public HomeFraBannerBean() {
    }

    protected HomeFraBannerBean(Parcel in) {
        this.data = in.createTypedArrayList(HomeFraBannerData.CREATOR);
    }

    /**
     * Creator resolves to Parcelable.Creator because the class implements Parcelable; it is the
     * same type the other files spell out in full.
     */
    public static final Creator<HomeFraBannerBean> CREATOR = new Creator<HomeFraBannerBean>() {
        @Override
        public HomeFraBannerBean createFromParcel(Parcel source) {
            return new HomeFraBannerBean(source);
        }

        @Override
        public HomeFraBannerBean[] newArray(int size) {
            return new HomeFraBannerBean[size];
        }
    };

    public  static class HomeFraBannerData implements Parcelable{
        public String banner_id;
        public String banner_title;
        public String banner;
        public String type;

        @Override
        public String toString() {
            // Prints all four fields quoted, with a null field shown as the text null.
            return "HomeFraBannerData{" +
                    "banner_id='" + banner_id + '\'' +
                    ", banner_title='" + banner_title + '\'' +
                    ", banner='" + banner + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four strings go out in a fixed order that the nested Parcel constructor repeats; for
            // example, type is always the fourth value read.
            dest.writeString(this.banner_id);
            dest.writeString(this.banner_title);
            dest.writeString(this.banner);
            dest.writeString(this.type);
        }

        public HomeFraBannerData() {
        }

        protected HomeFraBannerData(Parcel in) {
            this.banner_id = in.readString();
            this.banner_title = in.readString();
            this.banner = in.readString();
            this.type = in.readString();
        }

        /**
         * The outer constructor passes this to createTypedArrayList to rebuild each entry.
         */
        public static final Creator<HomeFraBannerData> CREATOR = new Creator<HomeFraBannerData>() {
            @Override
            public HomeFraBannerData createFromParcel(Parcel source) {
                return new HomeFraBannerData(source);
            }

            @Override
            public HomeFraBannerData[] newArray(int size) {
                return new HomeFraBannerData[size];
            }
        };
    }
}
