/*
 * Wraps one SendProData, which holds an item_id string, and moves both through a Parcel. The outer
 * writeToParcel calls writeParcelable, which stores the nested class name and then calls
 * SendProData.writeToParcel. The Parcel constructor reverses this with readParcelable, using
 * SendProData's class loader to find the class and its CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class SendProBean extends BaseBean implements Parcelable{

    public SendProData data;

    @Override
    public String toString() {
        return "SendProBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed unchanged to the nested object's writeToParcel. A null data is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public SendProBean() {
    }

    protected SendProBean(Parcel in) {
        this.data = in.readParcelable(SendProData.class.getClassLoader());
    }

    public static final Creator<SendProBean> CREATOR = new Creator<SendProBean>() {
        @Override
        public SendProBean createFromParcel(Parcel source) {
            return new SendProBean(source);
        }

        @Override
        public SendProBean[] newArray(int size) {
            return new SendProBean[size];
        }
    };


    /**
     * A static nested class, so it can be created and parcelled without an enclosing SendProBean
     * and can hold its own static CREATOR.
     */
    public static class SendProData implements Parcelable{

        public String item_id;

        @Override
        public String toString() {
            return "SendProData{" +
                    "item_id='" + item_id + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.item_id);
        }

        public SendProData() {
        }

        /**
         * Reads back the single string that writeToParcel wrote.
         */
        protected SendProData(Parcel in) {
            this.item_id = in.readString();
        }

        public static final Creator<SendProData> CREATOR = new Creator<SendProData>() {
            @Override
            public SendProData createFromParcel(Parcel source) {
                return new SendProData(source);
            }

            @Override
            public SendProData[] newArray(int size) {
                return new SendProData[size];
            }
        };
    }
}
