/*
 * Holds five string fields of a resume entry and makes them Parcelable so an instance can be
 * passed between Android components and rebuilt. writeToParcel and the Parcel constructor handle
 * the fields in one fixed order, and CREATOR is the entry point the platform uses to rebuild an
 * instance. MyWorkListBean reads its list elements through that CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 简历的实体类
 */
public class MyResumeLive implements Parcelable {

    public String live_id;
    public String company_name;
    public String career_name;
    public String work_time;
    public String work_content;

    @Override
    public String toString() {
        return "MyResumeLive{" +
                "live_id='" + live_id + '\'' +
                ", company_name='" + company_name + '\'' +
                ", career_name='" + career_name + '\'' +
                ", work_time='" + work_time + '\'' +
                ", work_content='" + work_content + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them. Adding,
        // removing or reordering a field on one side without the other shifts every later value.
        dest.writeString(this.live_id);
        dest.writeString(this.company_name);
        dest.writeString(this.career_name);
        dest.writeString(this.work_time);
        dest.writeString(this.work_content);
    }

    public MyResumeLive() {
    }

    protected MyResumeLive(Parcel in) {
        this.live_id = in.readString();
        this.company_name = in.readString();
        this.career_name = in.readString();
        this.work_time = in.readString();
        this.work_content = in.readString();
    }

    public static final Creator<MyResumeLive> CREATOR = new Creator<MyResumeLive>() {
        @Override
        public MyResumeLive createFromParcel(Parcel source) {
            return new MyResumeLive(source);
        }

        @Override
        public MyResumeLive[] newArray(int size) {
            return new MyResumeLive[size];
        }
    };
}
