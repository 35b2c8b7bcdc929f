/*
 * Wraps a response code, a message and a list of RechangeSuccessData records so that the whole
 * response can travel in a Parcel. The write order code, mesage, data is matched by the Parcel
 * constructor, which rebuilds the list through RechangeSuccessData.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class RechangeSuccessBean extends BaseBean implements Parcelable{

    public int code;
    public String mesage;

    public List<RechangeSuccessData> data;

    @Override
    public String toString() {
        return "RechangeSuccessBean{" +
                "code=" + code +
                ", mesage='" + mesage + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.mesage);
        // The list goes last, so its length prefix and items follow the two scalar fields. A null
        // list is written as -1 and read back as null.
        dest.writeTypedList(this.data);
    }

    public RechangeSuccessBean() {
    }

    protected RechangeSuccessBean(Parcel in) {
        this.code = in.readInt();
        this.mesage = in.readString();
        this.data = in.createTypedArrayList(RechangeSuccessData.CREATOR);
    }

    public static final Creator<RechangeSuccessBean> CREATOR = new Creator<RechangeSuccessBean>() {
        @Override
        public RechangeSuccessBean createFromParcel(Parcel source) {
            return new RechangeSuccessBean(source);
        }

        @Override
        public RechangeSuccessBean[] newArray(int size) {
            return new RechangeSuccessBean[size];
        }
    };
}
