/*
 * Holds one resume entry as twelve string fields and prints or parcels them field by field.
 * toString, writeToParcel and the Parcel constructor all walk the fields in declaration order,
 * from resume_id to sex. The write and read sequences must stay identical, because a Parcel
 * carries no field names. Swapping two lines in one method moves values into the wrong fields on
 * the other side.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeListData implements Parcelable{

    public String resume_id;
    public String name;
    public String phone;
    public String education;
    public String work;
    public String birth_time;
    public String duty;
    public String want_wages;
    public String want_province;
    public String head_pic;
    public String want_city;
    public String sex;

    /**
     * Prints all twelve fields with their values in quotes, so an unset field shows as 'null'.
     */
    @Override
    public String toString() {
        return "ResumeListData{" +
                "resume_id='" + resume_id + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", education='" + education + '\'' +
                ", work='" + work + '\'' +
                ", birth_time='" + birth_time + '\'' +
                ", duty='" + duty + '\'' +
                ", want_wages='" + want_wages + '\'' +
                ", want_province='" + want_province + '\'' +
                ", head_pic='" + head_pic + '\'' +
                ", want_city='" + want_city + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string is written with its length, and a null field is marked so that readString
        // returns null for it.
        dest.writeString(this.resume_id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.education);
        dest.writeString(this.work);
        dest.writeString(this.birth_time);
        dest.writeString(this.duty);
        dest.writeString(this.want_wages);
        dest.writeString(this.want_province);
        dest.writeString(this.head_pic);
        dest.writeString(this.want_city);
        dest.writeString(this.sex);
    }

    public ResumeListData() {
    }

    /**
     * Reads twelve strings in the order writeToParcel wrote them. It is reached through CREATOR,
     * including when ResumeListBean rebuilds its list.
     */
    protected ResumeListData(Parcel in) {
        this.resume_id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.education = in.readString();
        this.work = in.readString();
        this.birth_time = in.readString();
        this.duty = in.readString();
        this.want_wages = in.readString();
        this.want_province = in.readString();
        this.head_pic = in.readString();
        this.want_city = in.readString();
        this.sex = in.readString();
    }

    public static final Creator<ResumeListData> CREATOR = new Creator<ResumeListData>() {
        @Override
        public ResumeListData createFromParcel(Parcel source) {
            return new ResumeListData(source);
        }

        @Override
        public ResumeListData[] newArray(int size) {
            return new ResumeListData[size];
        }
    };
}
