/*
 * Holds three String figures, money, man_num and item_num, as a Parcelable; MainProData carries
 * one in data_lz and rebuilds it through MainProNum's class loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MainProNum implements Parcelable {

    public String money;
    public String man_num;
    public String item_num;

    @Override
    public String toString() {
        return "MainProNum{" +
                "money='" + money + '\'' +
                ", man_num='" + man_num + '\'' +
                ", item_num='" + item_num + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order money, man_num, item_num is the constructor's read order; both must
        // change together.
        dest.writeString(this.money);
        dest.writeString(this.man_num);
        dest.writeString(this.item_num);
    }

    public MainProNum() {
    }

    protected MainProNum(Parcel in) {
        this.money = in.readString();
        this.man_num = in.readString();
        this.item_num = in.readString();
    }

    /**
     * Found by name when readParcelable resolves the class name written by MainProData.
     */
    public static final Parcelable.Creator<MainProNum> CREATOR = new Parcelable.Creator<MainProNum>() {
        @Override
        public MainProNum createFromParcel(Parcel source) {
            return new MainProNum(source);
        }

        @Override
        public MainProNum[] newArray(int size) {
            return new MainProNum[size];
        }
    };
}
