/*
 * Wraps one MainProData as a Parcelable bean. MainProData groups four lists of MainProItem, one
 * MainProNum and a list of MainProCommeny, and parcels them in a fixed order: the four item lists,
 * then data_lz, then commeny_list. The lists go through writeTypedList and come back through
 * createTypedArrayList with each element type's CREATOR, while data_lz is written with its class
 * name and read with MainProNum's class loader.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class MainProBean extends BaseBean implements Parcelable {

    public MainProData data;

    @Override
    public String toString() {
        return "MainProBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written; the constructor below reads back exactly this one entry.
        dest.writeParcelable(this.data, flags);
    }

    public MainProBean() {
    }

    protected MainProBean(Parcel in) {
        this.data = in.readParcelable(MainProData.class.getClassLoader());
    }

    public static final Parcelable.Creator<MainProBean> CREATOR = new Parcelable.Creator<MainProBean>() {
        @Override
        public MainProBean createFromParcel(Parcel source) {
            return new MainProBean(source);
        }

        @Override
        public MainProBean[] newArray(int size) {
            return new MainProBean[size];
        }
    };

    /**
     * Static nested class, so a MainProData can be parcelled and rebuilt on its own through its
     * own CREATOR.
     */
    public static class MainProData implements Parcelable {
        public List<MainProItem> novel;
        public List<MainProItem> fine;
        public List<MainProItem> groom;
        public List<MainProItem> soon_open;
        public MainProNum data_lz;
        public List<MainProCommeny> commeny_list;

        @Override
        public String toString() {
            return "MainProData{" +
                    "novel=" + novel +
                    ", fine=" + fine +
                    ", groom=" + groom +
                    ", soon_open=" + soon_open +
                    ", data_lz=" + data_lz +
                    ", commeny_list=" + commeny_list +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four lists share one element type, so their position is the only thing that
            // tells them apart; swapping two writes without swapping the reads would put novel
            // items into fine, and so on.
            dest.writeTypedList(this.novel);
            dest.writeTypedList(this.fine);
            dest.writeTypedList(this.groom);
            dest.writeTypedList(this.soon_open);
            dest.writeParcelable(this.data_lz, flags);
            dest.writeTypedList(this.commeny_list);
        }

        public MainProData() {
        }

        protected MainProData(Parcel in) {
            // Mirrors writeToParcel exactly; a null list that was written comes back as null, and
            // an empty list comes back empty.
            this.novel = in.createTypedArrayList(MainProItem.CREATOR);
            this.fine = in.createTypedArrayList(MainProItem.CREATOR);
            this.groom = in.createTypedArrayList(MainProItem.CREATOR);
            this.soon_open = in.createTypedArrayList(MainProItem.CREATOR);
            this.data_lz = in.readParcelable(MainProNum.class.getClassLoader());
            this.commeny_list = in.createTypedArrayList(MainProCommeny.CREATOR);
        }

        public static final Parcelable.Creator<MainProData> CREATOR = new Parcelable.Creator<MainProData>() {
            @Override
            public MainProData createFromParcel(Parcel source) {
                return new MainProData(source);
            }

            @Override
            public MainProData[] newArray(int size) {
                return new MainProData[size];
            }
        };
    }

}
