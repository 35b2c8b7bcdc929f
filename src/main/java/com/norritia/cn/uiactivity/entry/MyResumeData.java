/*
 * Gathers a resume's sections and parcels them as one tree: a basic record, skill and live lists,
 * want and teach records, and a string label list. writeToParcel and the Parcel constructor handle
 * the six members in the same order. Single records use writeParcelable and readParcelable, lists
 * use writeTypedList and createTypedArrayList with each CREATOR, and labels use the string-list
 * pair.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyResumeData implements Parcelable {
    public MyResumeBasic basic;
    public List<MyResumeSkill> skill;
    public List<MyResumeLive> live;
    public MyResumeWant want;
    public MyResumeTeach teach;
    public List<String> label_list;

    @Override
    public String toString() {
        return "MyResumeData{" +
                "basic=" + basic +
                ", skill=" + skill +
                ", live=" + live +
                ", want=" + want +
                ", teach=" + teach +
                ", label_list=" + label_list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each read relies on the one before it having consumed its bytes completely, so this
        // order must match the constructor exactly. Any single member may be null and comes back
        // null.
        dest.writeParcelable(this.basic, flags);
        dest.writeTypedList(this.skill);
        dest.writeTypedList(this.live);
        dest.writeParcelable(this.want, flags);
        dest.writeParcelable(this.teach, flags);
        dest.writeStringList(this.label_list);
    }

    public MyResumeData() {
    }

    protected MyResumeData(Parcel in) {
        this.basic = in.readParcelable(MyResumeBasic.class.getClassLoader());
        this.skill = in.createTypedArrayList(MyResumeSkill.CREATOR);
        this.live = in.createTypedArrayList(MyResumeLive.CREATOR);
        this.want = in.readParcelable(MyResumeWant.class.getClassLoader());
        this.teach = in.readParcelable(MyResumeTeach.class.getClassLoader());
        this.label_list = in.createStringArrayList();
    }

    public static final Creator<MyResumeData> CREATOR = new Creator<MyResumeData>() {
        @Override
        public MyResumeData createFromParcel(Parcel source) {
            return new MyResumeData(source);
        }

        @Override
        public MyResumeData[] newArray(int size) {
            return new MyResumeData[size];
        }
    };
}
