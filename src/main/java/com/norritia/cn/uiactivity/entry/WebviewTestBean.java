/*
 * Wraps one WebviewTestData, whose only field is the string codex_data, and passes it through a
 * Parcel in two layers. The bean's writeToParcel calls writeParcelable, which records the nested
 * class name and then calls WebviewTestData.writeToParcel. The bean's Parcel constructor resolves
 * that name with WebviewTestData's class loader and builds the entry through its CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class WebviewTestBean extends BaseBean implements Parcelable {
    public WebviewTestData data;

    @Override
    public String toString() {
        return "WebviewTestBean{" +
                "data=" + data +
                '}';
    }

    public static final Creator<WebviewTestBean> CREATOR = new Creator<WebviewTestBean>() {
        @Override
        public WebviewTestBean createFromParcel(Parcel in) {
            return new WebviewTestBean(in);
        }

        @Override
        public WebviewTestBean[] newArray(int size) {
            return new WebviewTestBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written as a null class name and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public WebviewTestBean() {
    }

    protected WebviewTestBean(Parcel in) {
        this.data = in.readParcelable(WebviewTestData.class.getClassLoader());
    }

    /**
     * It is static nested, so CREATOR can make instances without an outer WebviewTestBean. The
     * readParcelable call in the outer constructor looks up this CREATOR field.
     */
    public static class WebviewTestData implements Parcelable {
        public String codex_data;

        @Override
        public String toString() {
            return "WebviewTestData{" +
                    "codex_data='" + codex_data + '\'' +
                    '}';
        }

        public static final Creator<WebviewTestData> CREATOR = new Creator<WebviewTestData>() {
            @Override
            public WebviewTestData createFromParcel(Parcel in) {
                return new WebviewTestData(in);
            }

            @Override
            public WebviewTestData[] newArray(int size) {
                return new WebviewTestData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.codex_data);
        }

        public WebviewTestData() {
        }

        protected WebviewTestData(Parcel in) {
            // One string is written and one is read, so a null codex_data returns null.
            this.codex_data = in.readString();
        }
    }
}
