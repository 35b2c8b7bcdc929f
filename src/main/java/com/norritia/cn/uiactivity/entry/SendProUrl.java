/*
 * Carries one url string inside a nested SendProData object so it can be written to a Parcel and
 * rebuilt from it. writeToParcel stores data as a nested Parcelable. Reading goes through CREATOR,
 * then the protected Parcel constructor, then SendProData's own CREATOR. Both levels must read
 * their fields in the same order they wrote them.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class SendProUrl extends BaseBean implements Parcelable {


    @Override
    public String toString() {
        return "SendProUrl{" +
                "data=" + data +
                '}';
    }

    /**
     * Its parcel form is the single url string, and a null url reads back as null.
     */
    public static class SendProData implements Parcelable {

        @Override
        public String toString() {
            return "SendProData{" +
                    "url='" + url + '\'' +
                    '}';
        }

        public String url;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
        }

        public SendProData() {
        }

        protected SendProData(Parcel in) {
            this.url = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR when it rebuilds the
         * object, so renaming or removing it breaks unparcelling.
         */
        public static final Parcelable.Creator<SendProData> CREATOR = new Parcelable.Creator<SendProData>() {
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

    public SendProData data;

    public SendProUrl() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the fields, so a null data reads back as
        // null rather than as an empty SendProData; nothing from BaseBean is written.
        dest.writeParcelable(this.data, flags);
    }

    protected SendProUrl(Parcel in) {
        // The SendProData class loader is passed so the class name stored by writeParcelable can
        // be resolved when the object is rebuilt.
        this.data = in.readParcelable(SendProData.class.getClassLoader());
    }

    public static final Parcelable.Creator<SendProUrl> CREATOR = new Parcelable.Creator<SendProUrl>() {
        @Override
        public SendProUrl createFromParcel(Parcel source) {
            return new SendProUrl(source);
        }

        @Override
        public SendProUrl[] newArray(int size) {
            return new SendProUrl[size];
        }
    };
}
