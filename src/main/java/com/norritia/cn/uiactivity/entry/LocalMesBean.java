/*
 * Carries one LocalMesData, whose single field is a content String, and lets both be passed
 * between Android components as Parcelables. writeToParcel on the outer bean writes the nested
 * object with its class name. The Parcel constructor reads it back with LocalMesData's class
 * loader, which in turn rebuilds content through LocalMesData's own CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class LocalMesBean extends BaseBean implements Parcelable {

    public LocalMesData data;

    @Override
    public String toString() {
        return "LocalMesBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class name before its contents; the
        // constructor below depends on this to find LocalMesData.CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    public LocalMesBean() {
    }

    protected LocalMesBean(Parcel in) {
        // Passing LocalMesData's class loader lets readParcelable resolve the class name written
        // by writeToParcel.
        this.data = in.readParcelable(LocalMesData.class.getClassLoader());
    }

    public static class LocalMesData implements Parcelable{
        public String content;

        @Override
        public String toString() {
            return "LocalMesData{" +
                    "content='" + content + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
        }

        public LocalMesData() {
        }

        protected LocalMesData(Parcel in) {
            this.content = in.readString();
        }

        /**
         * Android looks up this public static CREATOR by name when unparcelling, so it must keep
         * this exact name and these modifiers.
         */
        public static final Parcelable.Creator<LocalMesData> CREATOR = new Parcelable.Creator<LocalMesData>() {
            @Override
            public LocalMesData createFromParcel(Parcel source) {
                return new LocalMesData(source);
            }

            @Override
            public LocalMesData[] newArray(int size) {
                return new LocalMesData[size];
            }
        };
    }


    public static final Parcelable.Creator<LocalMesBean> CREATOR = new Parcelable.Creator<LocalMesBean>() {
        @Override
        public LocalMesBean createFromParcel(Parcel source) {
            return new LocalMesBean(source);
        }

        @Override
        public LocalMesBean[] newArray(int size) {
            return new LocalMesBean[size];
        }
    };
}
