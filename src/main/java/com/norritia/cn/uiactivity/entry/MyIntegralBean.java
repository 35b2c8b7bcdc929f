/*
 * Holds a list of MyIntegralData entries plus two strings, and parcels the list with writeList
 * rather than writeTypedList. writeList tags each element with its type and class name. The
 * constructor therefore has to pass MyIntegralData's class loader to readList so the elements can
 * be rebuilt.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分数据实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyIntegralBean extends BaseBean implements Parcelable {

    public List<MyIntegralData> data;
    public String active_mark;
    public String freeze_mark;


    @Override
    public String toString() {
        return "MyIntegralBean{" +
                "data=" + data +
                ", active_mark='" + active_mark + '\'' +
                ", freeze_mark='" + freeze_mark + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.data);
        dest.writeString(this.active_mark);
        dest.writeString(this.freeze_mark);
    }

    public MyIntegralBean() {
    }

    protected MyIntegralBean(Parcel in) {
        // readList adds into an existing list, so one is created first. A null data was written as
        // a negative count, which adds nothing, so it comes back as an empty list rather than
        // null.
        this.data = new ArrayList<MyIntegralData>();
        in.readList(this.data, MyIntegralData.class.getClassLoader());
        this.active_mark = in.readString();
        this.freeze_mark = in.readString();
    }

    public static final Creator<MyIntegralBean> CREATOR = new Creator<MyIntegralBean>() {
        @Override
        public MyIntegralBean createFromParcel(Parcel source) {
            return new MyIntegralBean(source);
        }

        @Override
        public MyIntegralBean[] newArray(int size) {
            return new MyIntegralBean[size];
        }
    };
}
