/*
 * Wraps a list of ShareRecordData for parcelling. writeToParcel uses writeList, which tags each
 * element with its type before its contents. The protected constructor, reached through CREATOR,
 * rebuilds the elements into a fresh ArrayList.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordBean extends BaseBean implements Parcelable {


    @Override
    public String toString() {
        return "ShareRecordBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list goes into the parcel; nothing from BaseBean is written.
        dest.writeList(this.data);
    }

    public ShareRecordBean() {
    }

    protected ShareRecordBean(Parcel in) {
        // readList appends to an existing list rather than creating one, so the list must exist
        // before the call; a list written as null comes back empty, not null.
        this.data = new ArrayList<ShareRecordData>();
        in.readList(this.data, ShareRecordData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShareRecordBean> CREATOR = new Parcelable.Creator<ShareRecordBean>() {
        @Override
        public ShareRecordBean createFromParcel(Parcel source) {
            return new ShareRecordBean(source);
        }

        @Override
        public ShareRecordBean[] newArray(int size) {
            return new ShareRecordBean[size];
        }
    };
    public List<ShareRecordData> data;

}
