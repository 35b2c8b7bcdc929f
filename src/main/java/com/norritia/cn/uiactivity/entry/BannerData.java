/*
 * One banner entry made of seven strings: an id, a title, a must_banner value, an info text, a
 * type, a url and a z_id. Parcelling writes all seven in declaration order, and the Parcel
 * constructor reads them back in that same order. That order is the only thing tying each value to
 * its field.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerData implements Parcelable {

    public String banner_id;
    public String banner_title;
    public String must_banner;
    public String banner_info;
    public String type;
    public String url;
    public String z_id;


    @Override
    public String toString() {
        return "BannerData{" +
                "banner_id='" + banner_id + '\'' +
                ", banner_title='" + banner_title + '\'' +
                ", must_banner='" + must_banner + '\'' +
                ", banner_info='" + banner_info + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", z_id='" + z_id + '\'' +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is banner_id, banner_title, must_banner, banner_info, type, url, z_id.
        dest.writeString(this.banner_id);
        dest.writeString(this.banner_title);
        dest.writeString(this.must_banner);
        dest.writeString(this.banner_info);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeString(this.z_id);
    }

    public BannerData() {
    }

    /**
     * If a read were dropped or moved, every later field would receive its neighbour's value; for
     * example, dropping the type read would put the url string into type and the z_id string into
     * url.
     */
    protected BannerData(Parcel in) {
        this.banner_id = in.readString();
        this.banner_title = in.readString();
        this.must_banner = in.readString();
        this.banner_info = in.readString();
        this.type = in.readString();
        this.url = in.readString();
        this.z_id = in.readString();
    }

    public static final Parcelable.Creator<BannerData> CREATOR = new Parcelable.Creator<BannerData>() {
        @Override
        public BannerData createFromParcel(Parcel source) {
            return new BannerData(source);
        }

        @Override
        public BannerData[] newArray(int size) {
            return new BannerData[size];
        }
    };

    /**
     * Zero means no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
