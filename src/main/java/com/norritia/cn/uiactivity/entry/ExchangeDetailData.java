/*
 * Holds one exchange record as fifteen string fields: ids and a record number, amounts, user id
 * and name, times, status, reason, bank id, type, a counter, a deletion flag and a time. It is
 * parcelled field by field in declaration order, and ExchangeDetailBean carries lists of it. It
 * declares no toString, so printing it gives only the class name and hash code.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeDetailData implements Parcelable {

    public String back_id;
    public String back_number;
    /**
     * back_money and realy_money are text; nothing here parses or compares them.
     */
    public String back_money;
    public String uid;
    public String uname;
    public String addtime;
    public String updatetime;
    public String back_status;
    public String reason;
    public String bank_id;
    public String backtype;
    public String realy_money;
    public String counter;
    public String del;
    public String time;



    /**
     * Used by ExchangeDetailBean's createTypedArrayList to rebuild each element through the
     * protected constructor.
     */
    public static final Creator<ExchangeDetailData> CREATOR = new Creator<ExchangeDetailData>() {
        @Override
        public ExchangeDetailData createFromParcel(Parcel source) {
            return new ExchangeDetailData(source);
        }

        @Override
        public ExchangeDetailData[] newArray(int size) {
            return new ExchangeDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fifteen writeString calls; the constructor must read the same fields in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.back_id);
        dest.writeString(this.back_number);
        dest.writeString(this.back_money);
        dest.writeString(this.uid);
        dest.writeString(this.uname);
        dest.writeString(this.addtime);
        dest.writeString(this.updatetime);
        dest.writeString(this.back_status);
        dest.writeString(this.reason);
        dest.writeString(this.bank_id);
        dest.writeString(this.backtype);
        dest.writeString(this.realy_money);
        dest.writeString(this.counter);
        dest.writeString(this.del);
        dest.writeString(this.time);
    }

    public ExchangeDetailData() {
    }

    /**
     * Reads fields back in write order; null strings come back as null.
     */
    protected ExchangeDetailData(Parcel in) {
        this.back_id = in.readString();
        this.back_number = in.readString();
        this.back_money = in.readString();
        this.uid = in.readString();
        this.uname = in.readString();
        this.addtime = in.readString();
        this.updatetime = in.readString();
        this.back_status = in.readString();
        this.reason = in.readString();
        this.bank_id = in.readString();
        this.backtype = in.readString();
        this.realy_money = in.readString();
        this.counter = in.readString();
        this.del = in.readString();
        this.time = in.readString();
    }
}
