/*
 * Holds a list of OkHelpData on a BaseBean subclass and parcels it with the generic list methods.
 * writeList tags each element with its type and class name. readList uses the given ClassLoader to
 * resolve those names back to OkHelpData.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OkHelpBean extends BaseBean implements Parcelable {

    public List<OkHelpData> data;

    @Override
    public String toString() {
        return "OkHelpBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.data);
    }

    public OkHelpBean() {
    }

    protected OkHelpBean(Parcel in) {
        // The list is created before reading, so data is never null after unparceling; readList
        // appends the decoded elements into it.
        this.data = new ArrayList<OkHelpData>();
        in.readList(this.data, OkHelpData.class.getClassLoader());
    }

    public static final Parcelable.Creator<OkHelpBean> CREATOR = new Parcelable.Creator<OkHelpBean>() {
        @Override
        public OkHelpBean createFromParcel(Parcel source) {
            return new OkHelpBean(source);
        }

        @Override
        public OkHelpBean[] newArray(int size) {
            return new OkHelpBean[size];
        }
    };
}
