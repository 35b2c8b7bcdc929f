/*
 * Wraps a list of GoodsCommentData so a page of comments can travel as one Parcelable. The list is
 * written with writeTypedList and rebuilt with GoodsCommentData.CREATOR, and nothing else is sent.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class GoodsCommentBean extends BaseBean implements Parcelable {

    public List<GoodsCommentData> data;



    public static final Creator<GoodsCommentBean> CREATOR = new Creator<GoodsCommentBean>() {
        @Override
        public GoodsCommentBean createFromParcel(Parcel source) {
            return new GoodsCommentBean(source);
        }

        @Override
        public GoodsCommentBean[] newArray(int size) {
            return new GoodsCommentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each comment's fields; a null list becomes a count of
        // -1.
        dest.writeTypedList(this.data);
    }

    public GoodsCommentBean() {
    }

    protected GoodsCommentBean(Parcel in) {
        // Returns null for a count of -1, otherwise a new ArrayList holding each comment rebuilt
        // through GoodsCommentData.CREATOR.
        this.data = in.createTypedArrayList(GoodsCommentData.CREATOR);
    }
}
