/*
 * Carries three string fields of a resume entry and makes them Parcelable, so an instance can be
 * put in an Intent or Bundle and rebuilt later. writeToParcel and the protected constructor mirror
 * each other field for field, and CREATOR connects the platform to that constructor.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 简历的实体类
 */
public class MyResumeSkill implements Parcelable{

    public String skill_id;
    public String skill_name;
    public String mastery;

    @Override
    public String toString() {
        return "MyResumeSkill{" +
                "skill_id='" + skill_id + '\'' +
                ", skill_name='" + skill_name + '\'' +
                ", mastery='" + mastery + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skill_id);
        dest.writeString(this.skill_name);
        dest.writeString(this.mastery);
    }

    public MyResumeSkill() {
    }

    protected MyResumeSkill(Parcel in) {
        // Reads in the same order writeToParcel wrote: skill_id, skill_name, mastery. A null
        // written by writeString comes back as null.
        this.skill_id = in.readString();
        this.skill_name = in.readString();
        this.mastery = in.readString();
    }

    public static final Creator<MyResumeSkill> CREATOR = new Creator<MyResumeSkill>() {
        @Override
        public MyResumeSkill createFromParcel(Parcel source) {
            return new MyResumeSkill(source);
        }

        @Override
        public MyResumeSkill[] newArray(int size) {
            return new MyResumeSkill[size];
        }
    };
}
