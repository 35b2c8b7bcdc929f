/*
 * One bank row held as four strings: an id, a bank_name, a del value and an add_time value, all
 * kept as text. They are parcelled in declaration order, and the Parcel constructor reached via
 * CREATOR reads them back in the same order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class BankListData implements Parcelable {

    public String id;
    public String bank_name;
    /**
     * Kept as a String and never parsed in this class, so any comparison of it is left to callers.
     */
    public String del;
    public String add_time;


    @Override
    public String toString() {
        return "BankListData{" +
                "id='" + id + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", del='" + del + '\'' +
                ", add_time='" + add_time + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, bank_name, del, add_time; the constructor below must read in exactly
        // this order.
        dest.writeString(this.id);
        dest.writeString(this.bank_name);
        dest.writeString(this.del);
        dest.writeString(this.add_time);
    }

    public BankListData() {
    }

    protected BankListData(Parcel in) {
        // Each readString consumes the next string in the parcel, so a skipped read would shift
        // bank_name's value into id.
        this.id = in.readString();
        this.bank_name = in.readString();
        this.del = in.readString();
        this.add_time = in.readString();
    }

    public static final Parcelable.Creator<BankListData> CREATOR = new Parcelable.Creator<BankListData>() {
        @Override
        public BankListData createFromParcel(Parcel source) {
            return new BankListData(source);
        }

        @Override
        public BankListData[] newArray(int size) {
            return new BankListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
