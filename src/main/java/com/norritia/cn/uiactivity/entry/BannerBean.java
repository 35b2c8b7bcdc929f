/*
 * Wraps a list of BannerData entries for parcel transfer. writeToParcel sends the list through
 * writeTypedList. The Parcel constructor, called from CREATOR, rebuilds it with
 * BannerData.CREATOR, so BannerData owns each entry's layout.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class BannerBean extends BaseBean implements Parcelable {

    public List<BannerData> data;

    @Override
    public String toString() {
        return "BannerBean{" +
                "data=" + data +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    public BannerBean() {
    }

    protected BannerBean(Parcel in) {
        // A null list written earlier reads back as null, not as an empty list.
        this.data = in.createTypedArrayList(BannerData.CREATOR);
    }

    public static final Parcelable.Creator<BannerBean> CREATOR = new Parcelable.Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
