/*
 * Wraps a list of MoneyTrendData entries as a Parcelable bean, writing the list with
 * writeTypedList and rebuilding it with createTypedArrayList and MoneyTrendData.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class MoneyTrendBean extends BaseBean implements Parcelable {
    public List<MoneyTrendData> data;

    @Override
    public String toString() {
        return "MoneyTrendBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No class names are written for the elements, so each is rebuilt as a MoneyTrendData; a
        // null list is restored as null.
        dest.writeTypedList(this.data);
    }

    public MoneyTrendBean() {
    }

    protected MoneyTrendBean(Parcel in) {
        this.data = in.createTypedArrayList(MoneyTrendData.CREATOR);
    }

    public static final Parcelable.Creator<MoneyTrendBean> CREATOR = new Parcelable.Creator<MoneyTrendBean>() {
        @Override
        public MoneyTrendBean createFromParcel(Parcel source) {
            return new MoneyTrendBean(source);
        }

        @Override
        public MoneyTrendBean[] newArray(int size) {
            return new MoneyTrendBean[size];
        }
    };
}
