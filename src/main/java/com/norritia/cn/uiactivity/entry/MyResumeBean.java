/*
 * Wraps one MyResumeData so a whole resume can travel through a Parcel. writeParcelable records
 * the nested class's name and fields, and readParcelable with MyResumeData's loader rebuilds it.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class MyResumeBean extends BaseBean implements Parcelable {

    public MyResumeData data;

    @Override
    public String toString() {
        return "MyResumeBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, so inherited BaseBean state is not carried. A null data is written
        // as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public MyResumeBean() {
    }

    protected MyResumeBean(Parcel in) {
        this.data = in.readParcelable(MyResumeData.class.getClassLoader());
    }

    public static final Creator<MyResumeBean> CREATOR = new Creator<MyResumeBean>() {
        @Override
        public MyResumeBean createFromParcel(Parcel source) {
            return new MyResumeBean(source);
        }

        @Override
        public MyResumeBean[] newArray(int size) {
            return new MyResumeBean[size];
        }
    };
}
