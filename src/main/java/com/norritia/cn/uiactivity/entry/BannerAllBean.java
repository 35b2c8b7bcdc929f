/*
 * Holds a list of BannerAllData entries and makes both the wrapper and its nested entry type
 * parcelable. The wrapper writes its list with writeTypedList, which calls
 * BannerAllData.writeToParcel for each entry. The wrapper's Parcel constructor rebuilds the list
 * through BannerAllData.CREATOR, which calls the entry's Parcel constructor. Entry fields are all
 * strings written and read in declaration order, so both sides must change together.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class BannerAllBean extends BaseBean implements Parcelable {

    public List<BannerAllData> data;

    @Override
    public String toString() {
        return "BannerAllBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry adds five strings after the list header that writeTypedList writes.
        dest.writeTypedList(this.data);
    }

    public BannerAllBean() {
    }

    protected BannerAllBean(Parcel in) {
        // Returns an ArrayList of freshly built entries, or null if a null list was written.
        this.data = in.createTypedArrayList(BannerAllData.CREATOR);
    }

    public static final Parcelable.Creator<BannerAllBean> CREATOR = new Parcelable.Creator<BannerAllBean>() {
        @Override
        public BannerAllBean createFromParcel(Parcel source) {
            return new BannerAllBean(source);
        }

        @Override
        public BannerAllBean[] newArray(int size) {
            return new BannerAllBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static nested class, so instances exist without a BannerAllBean and can also be parcelled on
     * their own.
     */
    public static class BannerAllData implements Parcelable {

        public String banner_id;
        public String banner;
        public String type;
        public String url;
        /**
         * Like the other fields here, held as an unparsed String.
         */
        public String z_id;


        @Override
        public String toString() {
            return "BannerAllData{" +
                    "banner_id='" + banner_id + '\'' +
                    ", banner='" + banner + '\'' +
                    ", type='" + type + '\'' +
                    ", url='" + url + '\'' +
                    ", z_id='" + z_id + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings in the order banner_id, banner, type, url, z_id; the Parcel constructor
            // reads them back in the same order.
            dest.writeString(this.banner_id);
            dest.writeString(this.banner);
            dest.writeString(this.type);
            dest.writeString(this.url);
            dest.writeString(this.z_id);
        }

        public BannerAllData() {
        }

        /**
         * Each readString consumes the next string in the parcel, so a new field has to go in at
         * the same place here and in writeToParcel.
         */
        protected BannerAllData(Parcel in) {
            this.banner_id = in.readString();
            this.banner = in.readString();
            this.type = in.readString();
            this.url = in.readString();
            this.z_id = in.readString();
        }

        public static final Parcelable.Creator<BannerAllData> CREATOR = new Parcelable.Creator<BannerAllData>() {
            @Override
            public BannerAllData createFromParcel(Parcel source) {
                return new BannerAllData(source);
            }

            @Override
            public BannerAllData[] newArray(int size) {
                return new BannerAllData[size];
            }
        };

        /**
         * Zero flags mean no file descriptors are among the contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
