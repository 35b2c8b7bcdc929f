/*
 * Wraps a list of TrainingData and parcels it with writeList rather than as a typed list. Each
 * element is written with its class name and read back through TrainingData's class loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TrainingBean extends BaseBean implements Parcelable {
    public List<TrainingData> data;

    @Override
    public String toString() {
        return "TrainingBean{" +
                "data=" + data +
                '}';
    }

    public static final Creator<TrainingBean> CREATOR = new Creator<TrainingBean>() {
        @Override
        public TrainingBean createFromParcel(Parcel in) {
            return new TrainingBean(in);
        }

        @Override
        public TrainingBean[] newArray(int size) {
            return new TrainingBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.data);
    }

    public TrainingBean() {
    }

    protected TrainingBean(Parcel in) {
        // The list is created before readList fills it, so the rebuilt data field is never null,
        // even when the writer's list was.
        this.data = new ArrayList<TrainingData>();
        in.readList(this.data, TrainingData.class.getClassLoader());
    }
}
