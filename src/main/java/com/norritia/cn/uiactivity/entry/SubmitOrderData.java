/*
 * Carries three string fields, order_id, order_money and order_num, and parcels them as plain
 * strings. writeToParcel and the Parcel constructor use the same order. Because all three are
 * strings, swapping two reads would not fail but would silently swap values, for example putting
 * order_money into order_id.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitOrderData implements Parcelable {
    public String order_id;
    public String order_money;
    public String order_num;

    @Override
    public String toString() {
        return "SubmitOrderData{" +
                "order_id='" + order_id + '\'' +
                ", order_money='" + order_money + '\'' +
                ", order_num='" + order_num + '\'' +
                '}';
    }

    public static final Creator<SubmitOrderData> CREATOR = new Creator<SubmitOrderData>() {
        @Override
        public SubmitOrderData createFromParcel(Parcel in) {
            return new SubmitOrderData(in);
        }

        @Override
        public SubmitOrderData[] newArray(int size) {
            return new SubmitOrderData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Money and count are kept as strings, so no number parsing happens here, and a null field
        // is written and read back as null.
        dest.writeString(this.order_id);
        dest.writeString(this.order_money);
        dest.writeString(this.order_num);
    }

    public SubmitOrderData() {
    }

    protected SubmitOrderData(Parcel in) {
        this.order_id = in.readString();
        this.order_money = in.readString();
        this.order_num = in.readString();
    }
}
