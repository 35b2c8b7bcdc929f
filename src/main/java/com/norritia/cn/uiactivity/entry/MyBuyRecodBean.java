/*
 * Wraps a list of MyBuyRecodData rows in a BaseBean subclass and parcels only that list.
 * writeTypedList writes each row through the row's own writeToParcel. The Parcel constructor
 * rebuilds the rows with MyBuyRecodData.CREATOR, so that class's write and read orders must agree.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 我的资金记录 - 购买投资理财列表
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyBuyRecodBean extends BaseBean implements Parcelable {

    public static final Creator<MyBuyRecodBean> CREATOR = new Creator<MyBuyRecodBean>() {
        @Override
        public MyBuyRecodBean createFromParcel(Parcel in) {
            return new MyBuyRecodBean(in);
        }

        @Override
        public MyBuyRecodBean[] newArray(int size) {
            return new MyBuyRecodBean[size];
        }
    };

    public List<MyBuyRecodData> data;

    @Override
    public String toString() {
        return "MyBuyRecodBean{" +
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

    public MyBuyRecodBean() {
    }

    protected MyBuyRecodBean(Parcel in) {
        // A null list is written as a negative count, so createTypedArrayList returns null here
        // rather than an empty list.
        this.data = in.createTypedArrayList(MyBuyRecodData.CREATOR);
    }
}
