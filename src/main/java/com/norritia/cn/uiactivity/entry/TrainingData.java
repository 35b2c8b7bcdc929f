/*
 * Holds one training record as nine strings, from train_id through is_enrol, and copies them to
 * and from a Parcel. writeToParcel emits them in declaration order, and the Parcel constructor
 * reads them back in that same order. TrainingBean's readList finds CREATOR through TrainingData's
 * class loader to rebuild each entry.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainingData implements Parcelable {

    public String train_id;
    public String train_name;
    public String num;
    /**
     * Money, counts and times are all strings, so no parsing or range check happens here, and null
     * stays null through a parcel round trip.
     */
    public String train_money;
    public String start_time;
    public String end_time;
    public String jion_count;
    public String surplus_count;
    public String is_enrol;

    @Override
    public String toString() {
        return "TrainingData{" +
                "train_id='" + train_id + '\'' +
                ", train_name='" + train_name + '\'' +
                ", num='" + num + '\'' +
                ", train_money='" + train_money + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", jion_count='" + jion_count + '\'' +
                ", surplus_count='" + surplus_count + '\'' +
                ", is_enrol='" + is_enrol + '\'' +
                '}';
    }

    public static final Creator<TrainingData> CREATOR = new Creator<TrainingData>() {
        @Override
        public TrainingData createFromParcel(Parcel in) {
            return new TrainingData(in);
        }

        @Override
        public TrainingData[] newArray(int size) {
            return new TrainingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine writes must match the nine reads in the constructor. An unmatched extra write
        // here would leave a stray value that the next list entry then reads as its train_id.
        dest.writeString(this.train_id);
        dest.writeString(this.train_name);
        dest.writeString(this.num);
        dest.writeString(this.train_money);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.jion_count);
        dest.writeString(this.surplus_count);
        dest.writeString(this.is_enrol);
    }

    public TrainingData() {
    }

    protected TrainingData(Parcel in) {
        this.train_id = in.readString();
        this.train_name = in.readString();
        this.num = in.readString();
        this.train_money = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.jion_count = in.readString();
        this.surplus_count = in.readString();
        this.is_enrol = in.readString();
    }
}
