/*
 * Wraps a list of TaleTypeData entries and parcels it as a typed list rebuilt through
 * TaleTypeData.CREATOR. Each TaleTypeData carries two strings, rcate_id and rcate_name, plus an
 * int sellete that starts at 0. sellete is parcelled as a plain int after the two strings, so
 * writeToParcel and the Parcel constructor must keep that order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class TaleTypeBena extends BaseBean implements Parcelable {
    public List<TaleTypeData> data;

    @Override
    public String toString() {
        return "TaleTypeBena{" +
                "data=" + data +
                '}';
    }

    public static final Creator<TaleTypeBena> CREATOR = new Creator<TaleTypeBena>() {
        @Override
        public TaleTypeBena createFromParcel(Parcel in) {
            return new TaleTypeBena(in);
        }

        @Override
        public TaleTypeBena[] newArray(int size) {
            return new TaleTypeBena[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    public TaleTypeBena() {
    }

    protected TaleTypeBena(Parcel in) {
        this.data = in.createTypedArrayList(TaleTypeData.CREATOR);
    }

    /**
     * It is static nested, so CREATOR can build instances without an enclosing TaleTypeBena.
     */
    public static class TaleTypeData implements Parcelable {
        public String rcate_id;
        public String rcate_name;
        /**
         * This is the only field with an initial value, so a fresh instance holds 0. A value such
         * as 1 set before parcelling comes back as 1, because it is written and read as an int
         * rather than left to its default.
         */
        public int sellete = 0;

        @Override
        public String toString() {
            return "TaleTypeData{" +
                    "rcate_id='" + rcate_id + '\'' +
                    ", rcate_name='" + rcate_name + '\'' +
                    ", sellete=" + sellete +
                    '}';
        }

        public static final Creator<TaleTypeData> CREATOR = new Creator<TaleTypeData>() {
            @Override
            public TaleTypeData createFromParcel(Parcel in) {
                return new TaleTypeData(in);
            }

            @Override
            public TaleTypeData[] newArray(int size) {
                return new TaleTypeData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rcate_id);
            dest.writeString(this.rcate_name);
            // An int cannot be null, so this field always round-trips as a number.
            dest.writeInt(this.sellete);
        }

        public TaleTypeData() {
        }

        protected TaleTypeData(Parcel in) {
            this.rcate_id = in.readString();
            this.rcate_name = in.readString();
            this.sellete = in.readInt();
        }
    }
}
