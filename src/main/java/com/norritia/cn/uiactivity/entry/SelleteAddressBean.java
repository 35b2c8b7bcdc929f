/*
 * Holds a list of id-name entries, each with an int flag. The outer class is not Parcelable, but
 * each SelleteAddressData is: it writes id, name and selOkk in that order and reads them back in
 * the same order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class SelleteAddressBean extends BaseBean{

    /**
     * Because the wrapper has no parcel form, only single entries or a list of them can be put
     * into a Parcel or Bundle.
     */
    public List<SelleteAddressData> data;

    public static class SelleteAddressData implements Parcelable{

        public String id;
        public String name;

        /**
         * Written as an int after the two strings; it keeps 0 until set.
         */
        public int selOkk;

        @Override
        public String toString() {
            return "SelleteAddressData{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", selOkk=" + selOkk +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.selOkk);
        }

        public SelleteAddressData() {
        }

        protected SelleteAddressData(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.selOkk = in.readInt();
        }

        public static final Creator<SelleteAddressData> CREATOR = new Creator<SelleteAddressData>() {
            @Override
            public SelleteAddressData createFromParcel(Parcel source) {
                return new SelleteAddressData(source);
            }

            @Override
            public SelleteAddressData[] newArray(int size) {
                return new SelleteAddressData[size];
            }
        };
    }
}
