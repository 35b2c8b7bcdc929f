/*
 * Holds one bank card entry as nine strings and parcels them flat, in declaration order. It is the
 * element type of MyExchangData.back_info, which parcels a list of these through writeTypedList
 * and rebuilds it with this class's CREATOR. Flag fields such as del and is_default stay strings,
 * so no boolean conversion happens here.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡列表 数据实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyExchangBank implements Parcelable {
    public String bank_id;
    public String uid;
    public String name;
    public String bank_num;
    public String bank_name;
    public String bank_branch;
    public String addtime;
    public String del;//表示是否删除
    public String is_default;

    @Override
    public String toString() {
        return "MyExchangBank{" +
                "bank_id='" + bank_id + '\'' +
                ", uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", bank_num='" + bank_num + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", bank_branch='" + bank_branch + '\'' +
                ", addtime='" + addtime + '\'' +
                ", del='" + del + '\'' +
                ", is_default='" + is_default + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The order here, bank_id through is_default, is the order the constructor reads. Moving one
    // line on only one side would, for example, put bank_num into name.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bank_id);
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.bank_num);
        dest.writeString(this.bank_name);
        dest.writeString(this.bank_branch);
        dest.writeString(this.addtime);
        dest.writeString(this.del);
        dest.writeString(this.is_default);
    }

    public MyExchangBank() {
    }

    // Reads the nine strings back in the exact write order.
    protected MyExchangBank(Parcel in) {
        this.bank_id = in.readString();
        this.uid = in.readString();
        this.name = in.readString();
        this.bank_num = in.readString();
        this.bank_name = in.readString();
        this.bank_branch = in.readString();
        this.addtime = in.readString();
        this.del = in.readString();
        this.is_default = in.readString();
    }

    // MyExchangData uses this to rebuild back_info element by element.
    public static final Creator<MyExchangBank> CREATOR = new Creator<MyExchangBank>() {
        @Override
        public MyExchangBank createFromParcel(Parcel source) {
            return new MyExchangBank(source);
        }

        @Override
        public MyExchangBank[] newArray(int size) {
            return new MyExchangBank[size];
        }
    };
}
