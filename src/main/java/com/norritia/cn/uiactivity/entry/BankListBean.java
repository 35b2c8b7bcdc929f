/*
 * Wraps a list of BankListData rows for parcel transfer. The list is written with writeTypedList
 * and read back by the Parcel constructor through BankListData.CREATOR, so BankListData sets the
 * layout of each row.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class BankListBean extends BaseBean implements Parcelable {

    public List<BankListData> data;

    @Override
    public String toString() {
        return "BankListBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the data list is written here; no other field of this object goes into the parcel
        // from this method.
        dest.writeTypedList(this.data);
    }

    public BankListBean() {
    }

    protected BankListBean(Parcel in) {
        // A null list comes back as null, and an empty one as an empty ArrayList.
        this.data = in.createTypedArrayList(BankListData.CREATOR);
    }

    public static final Parcelable.Creator<BankListBean> CREATOR = new Parcelable.Creator<BankListBean>() {
        @Override
        public BankListBean createFromParcel(Parcel source) {
            return new BankListBean(source);
        }

        @Override
        public BankListBean[] newArray(int size) {
            return new BankListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
