/*
 * Wraps a list of MyParticipateData records for transfer through a Parcel. The list is written by
 * writeTypedList and rebuilt by createTypedArrayList through MyParticipateData.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class MyParticipateBean extends BaseBean implements Parcelable {

    public List<MyParticipateData> data;


    @Override
    public String toString() {
        return "MyParticipateBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written, so state this class inherits from BaseBean does not survive
        // the round trip. An empty list comes back empty and a null list comes back null.
        dest.writeTypedList(this.data);
    }

    public MyParticipateBean() {
    }

    protected MyParticipateBean(Parcel in) {
        this.data = in.createTypedArrayList(MyParticipateData.CREATOR);
    }

    public static final Creator<MyParticipateBean> CREATOR = new Creator<MyParticipateBean>() {
        @Override
        public MyParticipateBean createFromParcel(Parcel source) {
            return new MyParticipateBean(source);
        }

        @Override
        public MyParticipateBean[] newArray(int size) {
            return new MyParticipateBean[size];
        }
    };
}
