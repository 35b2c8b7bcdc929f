/*
 * Holds one record of five strings, item_id, title, info, sev_photo and invest_count, and copies
 * them to and from a Parcel. writeToParcel emits the fields in declaration order, and the Parcel
 * constructor reads them in that same order. SupportSuccessBean relies on CREATOR to rebuild each
 * list entry.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportSuccessData implements Parcelable {
    public String item_id;
    public String title;
    public String info;
    public String sev_photo;
    public String invest_count;

    @Override
    public String toString() {
        return "SupportSuccessData{" +
                "item_id='" + item_id + '\'' +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", sev_photo='" + sev_photo + '\'' +
                ", invest_count='" + invest_count + '\'' +
                '}';
    }

    public static final Creator<SupportSuccessData> CREATOR = new Creator<SupportSuccessData>() {
        @Override
        public SupportSuccessData createFromParcel(Parcel in) {
            return new SupportSuccessData(in);
        }

        @Override
        public SupportSuccessData[] newArray(int size) {
            return new SupportSuccessData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format, so a new field must be appended at the same position
        // both here and in the constructor.
        dest.writeString(this.item_id);
        dest.writeString(this.title);
        dest.writeString(this.info);
        dest.writeString(this.sev_photo);
        dest.writeString(this.invest_count);
    }

    public SupportSuccessData() {
    }

    protected SupportSuccessData(Parcel in) {
        // invest_count stays a string, so a caller doing arithmetic must parse it and handle null.
        this.item_id = in.readString();
        this.title = in.readString();
        this.info = in.readString();
        this.sev_photo = in.readString();
        this.invest_count = in.readString();
    }
}
