/*
 * Wraps a list of TaleFragData records and parcels it as a typed list. The nested TaleFragData
 * holds one record of seven strings plus a list of strings. The bean's writeToParcel delegates to
 * each record's writeToParcel, and the bean's Parcel constructor rebuilds the entries through
 * TaleFragData.CREATOR. Inside each record the seven strings go first and label_list goes last,
 * and the Parcel constructor must read them in exactly that order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class TaleFragBean extends BaseBean implements Parcelable {
    public List<TaleFragData> data;

    @Override
    public String toString() {
        return "TaleFragBean{" +
                "data=" + data +
                '}';
    }

    public static final Creator<TaleFragBean> CREATOR = new Creator<TaleFragBean>() {
        @Override
        public TaleFragBean createFromParcel(Parcel in) {
            return new TaleFragBean(in);
        }

        @Override
        public TaleFragBean[] newArray(int size) {
            return new TaleFragBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null data goes out as a -1 count and returns null, and entries are rebuilt in their
        // original order.
        dest.writeTypedList(this.data);
    }

    public TaleFragBean() {
    }

    protected TaleFragBean(Parcel in) {
        this.data = in.createTypedArrayList(TaleFragData.CREATOR);
    }

    /**
     * It is static nested, so CREATOR can create and unparcel a TaleFragData without a
     * TaleFragBean instance.
     */
    public static class TaleFragData implements Parcelable {
        public String resume_id;
        public String name;
        public String want_province;
        public String i_info;
        public String head_pic;
        public String want_city;
        /**
         * label is a single string while label_list holds several, and the two are parcelled
         * separately with nothing here keeping them in step.
         */
        public String label;
        public List<String> label_list;

        @Override
        public String toString() {
            return "TaleFragData{" +
                    "resume_id='" + resume_id + '\'' +
                    ", name='" + name + '\'' +
                    ", want_province='" + want_province + '\'' +
                    ", i_info='" + i_info + '\'' +
                    ", head_pic='" + head_pic + '\'' +
                    ", want_city='" + want_city + '\'' +
                    ", label='" + label + '\'' +
                    ", label_list=" + label_list +
                    '}';
        }

        public static final Creator<TaleFragData> CREATOR = new Creator<TaleFragData>() {
            @Override
            public TaleFragData createFromParcel(Parcel in) {
                return new TaleFragData(in);
            }

            @Override
            public TaleFragData[] newArray(int size) {
                return new TaleFragData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.resume_id);
            dest.writeString(this.name);
            dest.writeString(this.want_province);
            dest.writeString(this.i_info);
            dest.writeString(this.head_pic);
            dest.writeString(this.want_city);
            dest.writeString(this.label);
            // writeStringList writes a count and then each string, so a null list comes back null
            // and a null entry inside the list comes back as a null entry.
            dest.writeStringList(this.label_list);
        }

        public TaleFragData() {
        }

        protected TaleFragData(Parcel in) {
            this.resume_id = in.readString();
            this.name = in.readString();
            this.want_province = in.readString();
            this.i_info = in.readString();
            this.head_pic = in.readString();
            this.want_city = in.readString();
            this.label = in.readString();
            this.label_list = in.createStringArrayList();
        }
    }
}
