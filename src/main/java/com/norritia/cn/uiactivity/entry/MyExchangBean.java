/*
 * Wraps a single MyExchangData in a BaseBean subclass and parcels it with writeParcelable. That
 * call stores the class name, so readParcelable can find MyExchangData's CREATOR through that
 * class's loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

/**
 * 兑现数据实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyExchangBean extends BaseBean implements Parcelable {
    public MyExchangData data;
    @Override
    public String toString() {
        return "MyExchangBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written by this method; a null data writes a null name and reads back as
        // null.
        dest.writeParcelable(this.data, flags);
    }

    public MyExchangBean() {
    }

    protected MyExchangBean(Parcel in) {
        this.data = in.readParcelable(MyExchangData.class.getClassLoader());
    }

    public static final Creator<MyExchangBean> CREATOR = new Creator<MyExchangBean>() {
        @Override
        public MyExchangBean createFromParcel(Parcel source) {
            return new MyExchangBean(source);
        }

        @Override
        public MyExchangBean[] newArray(int size) {
            return new MyExchangBean[size];
        }
    };
}
