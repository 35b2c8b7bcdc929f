/*
 * Wraps a list of MyOrderData records so an order list can travel in a Parcel. The list is written
 * with writeTypedList and rebuilt with createTypedArrayList through MyOrderData.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class MyOrderBean extends BaseBean implements Parcelable {

    public List<MyOrderData> data;

    @Override
    public String toString() {
        return "MyOrderBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the size, then each element. A null list is written as size -1,
        // which createTypedArrayList turns back into null rather than an empty list.
        dest.writeTypedList(this.data);
    }

    public MyOrderBean() {
    }

    protected MyOrderBean(Parcel in) {
        this.data = in.createTypedArrayList(MyOrderData.CREATOR);
    }

    public static final Creator<MyOrderBean> CREATOR = new Creator<MyOrderBean>() {
        @Override
        public MyOrderBean createFromParcel(Parcel source) {
            return new MyOrderBean(source);
        }

        @Override
        public MyOrderBean[] newArray(int size) {
            return new MyOrderBean[size];
        }
    };
}
