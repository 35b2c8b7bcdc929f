/*
 * Holds a content String and an addtime String as a Parcelable, written and read in that order;
 * MoneyTrendBean rebuilds its list of these through CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyTrendData implements Parcelable{

    public String content;//描叙
    /**
     * Kept as text as received; no date parsing happens here.
     */
    public String addtime;//添加时间

    @Override
    public String toString() {
        return "MoneyTrendData{" +
                "content='" + content + '\'' +
                ", addtime='" + addtime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would exchange content and addtime
        // on the receiving side.
        dest.writeString(this.content);
        dest.writeString(this.addtime);
    }

    public MoneyTrendData() {
    }

    protected MoneyTrendData(Parcel in) {
        this.content = in.readString();
        this.addtime = in.readString();
    }

    public static final Parcelable.Creator<MoneyTrendData> CREATOR = new Parcelable.Creator<MoneyTrendData>() {
        @Override
        public MoneyTrendData createFromParcel(Parcel source) {
            return new MoneyTrendData(source);
        }

        @Override
        public MoneyTrendData[] newArray(int size) {
            return new MoneyTrendData[size];
        }
    };
}
