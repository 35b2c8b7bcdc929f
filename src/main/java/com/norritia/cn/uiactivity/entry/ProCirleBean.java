package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ProCirleBean extends BaseBean implements Parcelable {


    public ProCirleData data;

    @Override
    public String toString() {
        return "ProCirleBean{" +
                "data=" + data +
                '}';
    }

    public static class ProCirleData implements Parcelable {

        public List<MainProItem> novel;
        public List<MainProItem> buzz;

        @Override
        public String toString() {
            return "ProCirleData{" +
                    "novel=" + novel +
                    ", buzz=" + buzz +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // novel must stay first. Both lists share the MainProItem CREATOR, so swapping the
            // order here or in the constructor would put each list's items into the other field
            // without any error.
            dest.writeTypedList(this.novel);
            dest.writeTypedList(this.buzz);
        }

        public ProCirleData() {
        }

        protected ProCirleData(Parcel in) {
            this.novel = in.createTypedArrayList(MainProItem.CREATOR);
            this.buzz = in.createTypedArrayList(MainProItem.CREATOR);
        }

        public static final Parcelable.Creator<ProCirleData> CREATOR = new Parcelable.Creator<ProCirleData>() {
            @Override
            public ProCirleData createFromParcel(Parcel source) {
                return new ProCirleData(source);
            }

            @Override
            public ProCirleData[] newArray(int size) {
                return new ProCirleData[size];
            }
        };
    }

    public ProCirleBean() {
    }

    protected ProCirleBean(Parcel in) {
        // Returns null when a null data was written.
        this.data = in.readParcelable(ProCirleData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProCirleBean> CREATOR = new Parcelable.Creator<ProCirleBean>() {
        @Override
        public ProCirleBean createFromParcel(Parcel source) {
            return new ProCirleBean(source);
        }

        @Override
        public ProCirleBean[] newArray(int size) {
            return new ProCirleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on so the nested object sees the same write context.
        dest.writeParcelable(this.data, flags);
    }
}
