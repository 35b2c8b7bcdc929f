/*
 * Carries a list of SearchData entries, each holding one name, through a Parcel. The outer
 * writeToParcel passes the list to writeTypedList, which calls each entry's writeToParcel. The
 * Parcel constructor rebuilds the list with SearchData.CREATOR. A null list is written as -1 and
 * read back as null, while an empty list comes back as an empty ArrayList.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class SearchBean extends BaseBean implements Parcelable{

    public List<SearchData> data;

    @Override
    public String toString() {
        return "SearchBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, so anything held in BaseBean fields does not survive the parcel.
        dest.writeTypedList(this.data);
    }

    public SearchBean() {
    }

    protected SearchBean(Parcel in) {
        this.data = in.createTypedArrayList(SearchData.CREATOR);
    }

    public static final Creator<SearchBean> CREATOR = new Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel source) {
            return new SearchBean(source);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };


    /*搜索信息内容*/
    public static class SearchData implements Parcelable{

        /**
         * The only field that is parcelled; null is written and read back as null.
         */
        public String name;

        @Override
        public String toString() {
            return "SearchData{" +
                    "name='" + name + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
        }

        public SearchData() {
        }

        protected SearchData(Parcel in) {
            this.name = in.readString();
        }

        /**
         * SearchData is a static nested class, so CREATOR can be a static field and entries can be
         * built without a SearchBean instance.
         */
        public static final Creator<SearchData> CREATOR = new Creator<SearchData>() {
            @Override
            public SearchData createFromParcel(Parcel source) {
                return new SearchData(source);
            }

            @Override
            public SearchData[] newArray(int size) {
                return new SearchData[size];
            }
        };
    }
}
