/*
 * Carries a list of ResumeListData entries through a Parcel. writeToParcel passes the list to
 * writeTypedList, and the Parcel constructor rebuilds it with ResumeListData.CREATOR. A null list
 * travels as -1 and comes back null, and nothing inherited from BaseBean is written.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ResumeListBean extends BaseBean implements Parcelable {

    /**
     * Public and mutable; after unparceling, a reader gets a new ArrayList.
     */
    public List<ResumeListData> data;

    @Override
    public String toString() {
        return "ResumeListBean{" +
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

    public ResumeListBean() {
    }

    protected ResumeListBean(Parcel in) {
        this.data = in.createTypedArrayList(ResumeListData.CREATOR);
    }

    public static final Creator<ResumeListBean> CREATOR = new Creator<ResumeListBean>() {
        @Override
        public ResumeListBean createFromParcel(Parcel source) {
            return new ResumeListBean(source);
        }

        @Override
        public ResumeListBean[] newArray(int size) {
            return new ResumeListBean[size];
        }
    };
}
