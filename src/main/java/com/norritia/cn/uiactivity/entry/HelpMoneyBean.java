/*
 * Wraps a list of HelpWorkData records under BaseBean and makes the wrapper Parcelable. Only the
 * data list is written to the Parcel, as a typed list, and it is rebuilt through
 * HelpWorkData.CREATOR, so a null list round-trips as null and an empty list as empty.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class HelpMoneyBean extends BaseBean implements Parcelable {

    public List<HelpWorkData> data;

    @Override
    public String toString() {
        return "HelpMoneyBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element's own writeToParcel
        // output, with no class names, which is why the reader must be handed the element CREATOR.
        dest.writeTypedList(this.data);
    }

    public HelpMoneyBean() {
    }

    protected HelpMoneyBean(Parcel in) {
        this.data = in.createTypedArrayList(HelpWorkData.CREATOR);
    }

    public static final Parcelable.Creator<HelpMoneyBean> CREATOR = new Parcelable.Creator<HelpMoneyBean>() {
        @Override
        public HelpMoneyBean createFromParcel(Parcel source) {
            return new HelpMoneyBean(source);
        }

        @Override
        public HelpMoneyBean[] newArray(int size) {
            return new HelpMoneyBean[size];
        }
    };
}
