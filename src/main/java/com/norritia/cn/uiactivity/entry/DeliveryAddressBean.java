/*
 * Wraps a list of DeliveryAddressData records so an address list can travel as one Parcelable.
 * Only the list is written and read, so nothing inherited from BaseBean goes through the Parcel.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class DeliveryAddressBean extends BaseBean implements Parcelable {
    public List<DeliveryAddressData> data;

    @Override
    public String toString() {
        return "DeliveryAddressBean{" +
                "data=" + data +
                '}';
    }

    public static final Creator<DeliveryAddressBean> CREATOR = new Creator<DeliveryAddressBean>() {
        @Override
        public DeliveryAddressBean createFromParcel(Parcel source) {
            return new DeliveryAddressBean(source);
        }

        @Override
        public DeliveryAddressBean[] newArray(int size) {
            return new DeliveryAddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count and then each address's own fields; for example, two addresses become a
        // count of 2 followed by each address's fourteen strings. A null list is written as -1.
        dest.writeTypedList(this.data);
    }

    public DeliveryAddressBean() {
    }

    protected DeliveryAddressBean(Parcel in) {
        // createTypedArrayList uses DeliveryAddressData.CREATOR for each element and returns null
        // when the count read is -1.
        this.data = in.createTypedArrayList(DeliveryAddressData.CREATOR);
    }
}
