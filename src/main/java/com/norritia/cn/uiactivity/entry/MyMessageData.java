/*
 * Holds one message record as seven public string fields and carries it across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order, with CREATOR as the entry point the platform calls to rebuild
 * instances.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MyMessageData implements Parcelable {

    public String log_id;
    public String uid;
    public String log;
    public String money;
    public String log_type;
    public String addtime;
    public String del;

    @Override
    public String toString() {
        return "MyMessageData{" +
                "log_id='" + log_id + '\'' +
                ", uid='" + uid + '\'' +
                ", log='" + log + '\'' +
                ", money='" + money + '\'' +
                ", log_type='" + log_type + '\'' +
                ", addtime='" + addtime + '\'' +
                ", del='" + del + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, because parcel strings carry no names and a swapped pair would silently swap
        // values. writeString keeps null, so a null log_id comes back as null.
        dest.writeString(this.log_id);
        dest.writeString(this.uid);
        dest.writeString(this.log);
        dest.writeString(this.money);
        dest.writeString(this.log_type);
        dest.writeString(this.addtime);
        dest.writeString(this.del);
    }

    public MyMessageData() {
    }

    protected MyMessageData(Parcel in) {
        this.log_id = in.readString();
        this.uid = in.readString();
        this.log = in.readString();
        this.money = in.readString();
        this.log_type = in.readString();
        this.addtime = in.readString();
        this.del = in.readString();
    }

    public static final Creator<MyMessageData> CREATOR = new Creator<MyMessageData>() {
        @Override
        public MyMessageData createFromParcel(Parcel source) {
            return new MyMessageData(source);
        }

        @Override
        public MyMessageData[] newArray(int size) {
            return new MyMessageData[size];
        }
    };
}
