/*
 * Wraps a list of CheckoutProcessData entries for parcel transfer. writeToParcel writes the list
 * with writeTypedList, which calls each entry's own writeToParcel. The Parcel constructor, reached
 * via CREATOR, rebuilds it with CheckoutProcessData.CREATOR, so that class owns the entry layout.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class CheckoutProcessBean extends BaseBean implements Parcelable {

    public List<CheckoutProcessData> data;

    @Override
    public String toString() {
        return "CheckoutProcessBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the data list is written, so nothing else from this object goes into the parcel
        // here.
        dest.writeTypedList(this.data);
    }

    public CheckoutProcessBean() {
    }

    protected CheckoutProcessBean(Parcel in) {
        // Returns an ArrayList, or null if a null list was written.
        this.data = in.createTypedArrayList(CheckoutProcessData.CREATOR);
    }

    public static final Parcelable.Creator<CheckoutProcessBean> CREATOR = new Parcelable.Creator<CheckoutProcessBean>() {
        @Override
        public CheckoutProcessBean createFromParcel(Parcel source) {
            return new CheckoutProcessBean(source);
        }

        @Override
        public CheckoutProcessBean[] newArray(int size) {
            return new CheckoutProcessBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents.
        return 0;
    }
}
