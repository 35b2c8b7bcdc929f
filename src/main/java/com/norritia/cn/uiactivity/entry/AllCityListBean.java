/*
 * Top of a three-level region tree: a list of AllCityListData01 entries, each holding
 * AllCityListData02 entries, which in turn hold AllCityListData03 entries. writeTypedList calls
 * each element's writeToParcel, so the whole tree is flattened in one pass. createTypedArrayList
 * then rebuilds it using each level's CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class AllCityListBean extends BaseBean implements Parcelable {

    public List<AllCityListData01> data;

    @Override
    public String toString() {
        return "AllCityListBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each province entry writes its own city list, and each city writes its own leaf list, so
        // this single call serialises every level.
        dest.writeTypedList(this.data);
    }

    public AllCityListBean() {
    }

    protected AllCityListBean(Parcel in) {
        // A null list was written as a marker and comes back as null, not as an empty list.
        this.data = in.createTypedArrayList(AllCityListData01.CREATOR);
    }

    public static final Parcelable.Creator<AllCityListBean> CREATOR = new Parcelable.Creator<AllCityListBean>() {
        @Override
        public AllCityListBean createFromParcel(Parcel source) {
            return new AllCityListBean(source);
        }

        @Override
        public AllCityListBean[] newArray(int size) {
            return new AllCityListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
