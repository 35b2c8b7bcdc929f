/*
 * Carries a list of ReturnOfGoodsData records through a Parcel. The list is written with
 * writeTypedList and rebuilt in the Parcel constructor with ReturnOfGoodsData.CREATOR. A null list
 * stays null after the round trip, and only data is written, not any state from BaseBean.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ReturnOfGoodsBean extends BaseBean implements Parcelable{

    public List<ReturnOfGoodsData> data;

    @Override
    public String toString() {
        return "ReturnOfGoodsBean{" +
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

    public ReturnOfGoodsBean() {
    }

    protected ReturnOfGoodsBean(Parcel in) {
        // Returns an ArrayList built by calling each item's Parcel constructor.
        this.data = in.createTypedArrayList(ReturnOfGoodsData.CREATOR);
    }

    public static final Creator<ReturnOfGoodsBean> CREATOR = new Creator<ReturnOfGoodsBean>() {
        @Override
        public ReturnOfGoodsBean createFromParcel(Parcel source) {
            return new ReturnOfGoodsBean(source);
        }

        @Override
        public ReturnOfGoodsBean[] newArray(int size) {
            return new ReturnOfGoodsBean[size];
        }
    };
}
