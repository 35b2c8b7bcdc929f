/*
 * Stores four string fields of a resume entry and implements Parcelable by hand. The write method
 * and the Parcel constructor must stay symmetric, because a Parcel has no field names and is read
 * purely by position. CREATOR gives the platform a way to call that constructor and to allocate
 * typed arrays.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 简历的实体类
 */
public class MyResumeTeach implements Parcelable{

    public String school;
    public String major;
    public String leave_time;
    public String education_leave;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as school='null' rather
        // than being omitted.
        return "MyResumeTeach{" +
                "school='" + school + '\'' +
                ", major='" + major + '\'' +
                ", leave_time='" + leave_time + '\'' +
                ", education_leave='" + education_leave + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is school, major, leave_time, education_leave, and the constructor below must
        // consume them in that same order.
        dest.writeString(this.school);
        dest.writeString(this.major);
        dest.writeString(this.leave_time);
        dest.writeString(this.education_leave);
    }

    public MyResumeTeach() {
    }

    protected MyResumeTeach(Parcel in) {
        this.school = in.readString();
        this.major = in.readString();
        this.leave_time = in.readString();
        this.education_leave = in.readString();
    }

    public static final Creator<MyResumeTeach> CREATOR = new Creator<MyResumeTeach>() {
        @Override
        public MyResumeTeach createFromParcel(Parcel source) {
            return new MyResumeTeach(source);
        }

        @Override
        public MyResumeTeach[] newArray(int size) {
            return new MyResumeTeach[size];
        }
    };
}
