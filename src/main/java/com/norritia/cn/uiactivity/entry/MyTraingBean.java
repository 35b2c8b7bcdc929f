/*
 * Holds a list of MyTraingData entries on top of BaseBean and parcels it as a typed list. The
 * Parcel constructor rebuilds the list through MyTraingData.CREATOR, which matches writeTypedList
 * storing elements without class names.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class MyTraingBean extends BaseBean implements Parcelable {

    public List<MyTraingData> data;

    @Override
    public String toString() {
        return "MyTraingBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    public MyTraingBean() {
    }

    protected MyTraingBean(Parcel in) {
        // Returns null when the written list was null and a new ArrayList otherwise, so callers
        // reading data after unparceling must handle null.
        this.data = in.createTypedArrayList(MyTraingData.CREATOR);
    }

    public static final Parcelable.Creator<MyTraingBean> CREATOR = new Parcelable.Creator<MyTraingBean>() {
        @Override
        public MyTraingBean createFromParcel(Parcel source) {
            return new MyTraingBean(source);
        }

        @Override
        public MyTraingBean[] newArray(int size) {
            return new MyTraingBean[size];
        }
    };
}
