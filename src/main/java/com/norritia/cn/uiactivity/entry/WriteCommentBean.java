/*
 * Wraps one UserInfoData in a Parcelable so it can be passed between components. Only the data
 * field is written to the parcel.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class WriteCommentBean extends BaseBean implements Parcelable {

    public UserInfoData data;

    @Override
    public String toString() {
        return "WriteCommentBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public WriteCommentBean() {
    }

    protected WriteCommentBean(Parcel in) {
        // The UserInfoData class loader lets the parcel resolve the recorded class name when
        // reading.
        this.data = in.readParcelable(UserInfoData.class.getClassLoader());
    }

    public static final Parcelable.Creator<WriteCommentBean> CREATOR = new Parcelable.Creator<WriteCommentBean>() {
        @Override
        public WriteCommentBean createFromParcel(Parcel source) {
            return new WriteCommentBean(source);
        }

        @Override
        public WriteCommentBean[] newArray(int size) {
            return new WriteCommentBean[size];
        }
    };
}
