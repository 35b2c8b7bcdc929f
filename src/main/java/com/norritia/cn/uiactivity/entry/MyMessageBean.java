/*
 * Wraps a list of MyMessageData entries in a BaseBean subclass and parcels only that list.
 * writeTypedList writes each element, and MyMessageData.CREATOR rebuilds it.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 消息列表实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyMessageBean extends BaseBean implements Parcelable {

    public List<MyMessageData> data;

    // The list prints through each element's own toString.
    @Override
    public String toString() {
        return "MyMessageBean{" +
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

    public MyMessageBean() {
    }

    protected MyMessageBean(Parcel in) {
        // A null data was written as a negative count and comes back null rather than empty.
        this.data = in.createTypedArrayList(MyMessageData.CREATOR);
    }

    public static final Creator<MyMessageBean> CREATOR = new Creator<MyMessageBean>() {
        @Override
        public MyMessageBean createFromParcel(Parcel source) {
            return new MyMessageBean(source);
        }

        @Override
        public MyMessageBean[] newArray(int size) {
            return new MyMessageBean[size];
        }
    };
}
