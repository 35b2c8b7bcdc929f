/*
 * Holds one record as eight string fields and copies them into and out of a Parcel one at a time.
 * writeToParcel and the Parcel constructor list the fields in the same order, from recharge_id to
 * time. Adding, removing or reordering a field in one of them without the other misaligns every
 * field after it.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class RechangeSuccessData implements Parcelable{

    public String recharge_id;
    public String add_num;
    public String uid;
    public String money;
    public String is_pay;
    public String pay_type;
    public String addtime;
    public String time;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recharge_id);
        dest.writeString(this.add_num);
        dest.writeString(this.uid);
        dest.writeString(this.money);
        dest.writeString(this.is_pay);
        dest.writeString(this.pay_type);
        dest.writeString(this.addtime);
        dest.writeString(this.time);
    }

    public RechangeSuccessData() {
    }

    /**
     * Called by CREATOR, including when RechangeSuccessBean rebuilds its typed list. Null strings
     * come back as null.
     */
    protected RechangeSuccessData(Parcel in) {
        this.recharge_id = in.readString();
        this.add_num = in.readString();
        this.uid = in.readString();
        this.money = in.readString();
        this.is_pay = in.readString();
        this.pay_type = in.readString();
        this.addtime = in.readString();
        this.time = in.readString();
    }

    public static final Creator<RechangeSuccessData> CREATOR = new Creator<RechangeSuccessData>() {
        @Override
        public RechangeSuccessData createFromParcel(Parcel source) {
            return new RechangeSuccessData(source);
        }

        @Override
        public RechangeSuccessData[] newArray(int size) {
            return new RechangeSuccessData[size];
        }
    };
}
