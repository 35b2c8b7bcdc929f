/*
 * Wraps one GoodsDetailData object, which in turn holds goods info, comments and specs, so a full
 * goods detail can cross a Parcel as one object nested with writeParcelable.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class GoodsDetailBean extends BaseBean implements Parcelable {

    /**
     * May be null; parcelling keeps null as null.
     */
    public GoodsDetailData data;


    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel source) {
            return new GoodsDetailBean(source);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };

    @Override
    public String toString() {
        return "GoodsDetailBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested object's class name and then calls its writeToParcel with the same
        // flags.
        dest.writeParcelable(this.data, flags);
    }

    public GoodsDetailBean() {
    }

    protected GoodsDetailBean(Parcel in) {
        // The class loader is needed to resolve the class name that writeParcelable stored.
        this.data = in.readParcelable(GoodsDetailData.class.getClassLoader());
    }
}
