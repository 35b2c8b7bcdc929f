/*
 * Wraps a list of MyBillsData entries as a Parcelable bean; the list is written with
 * writeTypedList and rebuilt with createTypedArrayList using MyBillsData.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class MyBillsBean extends BaseBean implements Parcelable {

    public List<MyBillsData> data;

    @Override
    public String toString() {
        return "MyBillsBean{" +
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

    public MyBillsBean() {
    }

    protected MyBillsBean(Parcel in) {
        // Builds a new list in the parcel's element order; a null list that was written comes back
        // as null.
        this.data = in.createTypedArrayList(MyBillsData.CREATOR);
    }

    public static final Parcelable.Creator<MyBillsBean> CREATOR = new Parcelable.Creator<MyBillsBean>() {
        @Override
        public MyBillsBean createFromParcel(Parcel source) {
            return new MyBillsBean(source);
        }

        @Override
        public MyBillsBean[] newArray(int size) {
            return new MyBillsBean[size];
        }
    };
}
