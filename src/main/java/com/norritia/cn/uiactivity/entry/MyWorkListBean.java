/*
 * Wraps a list of MyResumeLive entries in a BaseBean subclass and parcels it. The list is written
 * with writeTypedList and read with createTypedArrayList using MyResumeLive.CREATOR, so both sides
 * agree on an untagged, per-element layout.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class MyWorkListBean extends BaseBean implements Parcelable {

    public List<MyResumeLive> data;

    @Override
    public String toString() {
        return "MyWorkListBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element's own writeToParcel produces its five strings, and a null list round-trips
        // as null.
        dest.writeTypedList(this.data);
    }

    public MyWorkListBean() {
    }

    protected MyWorkListBean(Parcel in) {
        this.data = in.createTypedArrayList(MyResumeLive.CREATOR);
    }

    public static final Parcelable.Creator<MyWorkListBean> CREATOR = new Parcelable.Creator<MyWorkListBean>() {
        @Override
        public MyWorkListBean createFromParcel(Parcel source) {
            return new MyWorkListBean(source);
        }

        @Override
        public MyWorkListBean[] newArray(int size) {
            return new MyWorkListBean[size];
        }
    };
}
