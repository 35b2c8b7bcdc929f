/*
 * Carries a list of MainProItem entries and makes it parcelable. writeToParcel hands the list to
 * writeTypedList, which writes each item through the item's own writeToParcel. The Parcel
 * constructor, reached from CREATOR, rebuilds the list with MainProItem.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class AllProDaListBean extends BaseBean implements Parcelable {

    public List<MainProItem> data;

    @Override
    public String toString() {
        return "AllProDaListBean" +
                "{data=" + data +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the data list is written, so this method sends no other state through the parcel.
        dest.writeTypedList(this.data);
    }


    public AllProDaListBean() {
    }

    protected AllProDaListBean(Parcel in) {
        // Yields an ArrayList, or null when a null list was written.
        this.data = in.createTypedArrayList(MainProItem.CREATOR);
    }


    public static final Parcelable.Creator<AllProDaListBean> CREATOR = new Parcelable.Creator<AllProDaListBean>() {
        @Override
        public AllProDaListBean createFromParcel(Parcel source) {
            return new AllProDaListBean(source);
        }

        @Override
        public AllProDaListBean[] newArray(int size) {
            return new AllProDaListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
