/*
 * Wraps the list of MyCommentData entries and parcels only that list. Each entry is handed to
 * MyCommentData's own writeToParcel and rebuilt through its CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 我的评论列表实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyCommentBean extends BaseBean implements Parcelable {

    public static final Creator<MyCommentBean> CREATOR = new Creator<MyCommentBean>() {
        @Override
        public MyCommentBean createFromParcel(Parcel in) {
            return new MyCommentBean(in);
        }

        @Override
        public MyCommentBean[] newArray(int size) {
            return new MyCommentBean[size];
        }
    };

    public List<MyCommentData> data;

    // MyCommentData has no toString of its own, so each element in this output prints as the
    // default class name and hash.
    @Override
    public String toString() {
        return "MyCommentBean{" +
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

    public MyCommentBean() {
    }

    protected MyCommentBean(Parcel in) {
        // Null in, null out: createTypedArrayList returns null when the written count is negative.
        this.data = in.createTypedArrayList(MyCommentData.CREATOR);
    }
}
