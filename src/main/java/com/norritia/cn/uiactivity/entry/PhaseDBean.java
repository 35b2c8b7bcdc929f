package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class PhaseDBean extends BaseBean implements Parcelable {


    /**
     * A null list is written as a count of -1 and read back as null, not as an empty list. Three
     * entries are written as 3 followed by each entry's fields.
     */
    public List<PhaseDdata> data;

    @Override
    public String toString() {
        return "PhaseDBean{" +
                "data=" + data +
                '}';
    }

    public static class PhaseDdata implements Parcelable {

        public String stage_id;
        public String stage_name;
        public String stage_min;
        public String stage_max;
        public int isSelete;
        @Override
        public String toString() {
            return "PhaseDdata{" +
                    "stage_id='" + stage_id + '\'' +
                    ", stage_name='" + stage_name + '\'' +
                    ", stage_min='" + stage_min + '\'' +
                    ", stage_max='" + stage_max + '\'' +
                    ", isSelete=" + isSelete +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.stage_id);
            dest.writeString(this.stage_name);
            dest.writeString(this.stage_min);
            dest.writeString(this.stage_max);
            dest.writeInt(this.isSelete);
        }

        public PhaseDdata() {
        }

        /**
         * Reads the five values in exactly the order writeToParcel wrote them. Swapping two
         * readString calls would silently put one field's string into the other, and moving
         * readInt would misalign everything after it.
         */
        protected PhaseDdata(Parcel in) {
            this.stage_id = in.readString();
            this.stage_name = in.readString();
            this.stage_min = in.readString();
            this.stage_max = in.readString();
            this.isSelete = in.readInt();
        }

        public static final Parcelable.Creator<PhaseDdata> CREATOR = new Parcelable.Creator<PhaseDdata>() {
            @Override
            public PhaseDdata createFromParcel(Parcel source) {
                return new PhaseDdata(source);
            }

            @Override
            public PhaseDdata[] newArray(int size) {
                return new PhaseDdata[size];
            }
        };
    }

    public PhaseDBean() {
    }

    protected PhaseDBean(Parcel in) {
        // Each element is built by the protected Parcel constructor above, reached through the
        // inner CREATOR.
        this.data = in.createTypedArrayList(PhaseDdata.CREATOR);
    }

    public static final Parcelable.Creator<PhaseDBean> CREATOR = new Parcelable.Creator<PhaseDBean>() {
        @Override
        public PhaseDBean createFromParcel(Parcel source) {
            return new PhaseDBean(source);
        }

        @Override
        public PhaseDBean[] newArray(int size) {
            return new PhaseDBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written; nothing inherited from BaseBean goes into the parcel.
        dest.writeTypedList(this.data);
    }
}
