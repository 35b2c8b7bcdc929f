/*
 * Wraps a list of ExchangeDetailData records together with an int code and a message string, so
 * the whole response can be parcelled at once. The three fields it declares are all that
 * writeToParcel sends.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ExchangeDetailBean extends BaseBean implements Parcelable {

    public int code;
    public String message;
    public List<ExchangeDetailData> data;

    /**
     * Each list element is printed by its own toString; ExchangeDetailData declares none, so each
     * shows as its class name and hash code.
     */
    @Override
    public String toString() {
        return "ExchangeDetailBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static final Creator<ExchangeDetailBean> CREATOR = new Creator<ExchangeDetailBean>() {
        @Override
        public ExchangeDetailBean createFromParcel(Parcel source) {
            return new ExchangeDetailBean(source);
        }

        @Override
        public ExchangeDetailBean[] newArray(int size) {
            return new ExchangeDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is code, message, list, and the constructor reads in that same order; swapping
     * the int and the string in one method would misread every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeTypedList(this.data);
    }

    public ExchangeDetailBean() {
    }

    protected ExchangeDetailBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // Returns null when the list was null on the writing side, since writeTypedList records
        // that as a count of -1.
        this.data = in.createTypedArrayList(ExchangeDetailData.CREATOR);
    }
}
