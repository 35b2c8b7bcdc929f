/*
 * Holds the basic section of a resume as nineteen string fields plus a list of strings in
 * show_photo, all parcelable. writeToParcel writes them in declaration order, putting the string
 * list between email and i_info with writeStringList. The Parcel constructor reads the list back
 * with createStringArrayList in the same slot. MyResumeData holds one instance of this class and
 * parcels it through writeParcelable.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyResumeBasic implements Parcelable {

    public String resume_id;
    public String uid;
    public String head_pic;
    public String name;
    public String sex;
    public String education;
    public String work;
    public String birth_time;
    public String province_id;
    public String city_id;
    public String province_name;
    public String city_name;
    public String phone;
    public String email;
    /**
     * A list of strings rather than a single string, and it may be null. writeStringList writes a
     * -1 count for null, so createStringArrayList hands back null.
     */
    public List<String> show_photo;
    public String i_info;
    public String save_time;
    public String is_open;
    public String rcate_id;
    public String rcate_name;

    @Override
    public String toString() {
        // show_photo is printed with the list's own toString and is not quoted, for example
        // show_photo=[a.jpg, b.jpg], while the other fields are quoted.
        return "MyResumeBasic{" +
                "resume_id='" + resume_id + '\'' +
                ", uid='" + uid + '\'' +
                ", head_pic='" + head_pic + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", education='" + education + '\'' +
                ", work='" + work + '\'' +
                ", birth_time='" + birth_time + '\'' +
                ", province_id='" + province_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", province_name='" + province_name + '\'' +
                ", city_name='" + city_name + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", show_photo=" + show_photo +
                ", i_info='" + i_info + '\'' +
                ", save_time='" + save_time + '\'' +
                ", is_open='" + is_open + '\'' +
                ", rcate_id='" + rcate_id + '\'' +
                ", rcate_name='" + rcate_name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first fourteen writes are plain strings, and the fifteenth, show_photo, is a
        // length-prefixed list. Moving it on only one side would make a string read consume the
        // list's count and throw every later field out of line.
        dest.writeString(this.resume_id);
        dest.writeString(this.uid);
        dest.writeString(this.head_pic);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.education);
        dest.writeString(this.work);
        dest.writeString(this.birth_time);
        dest.writeString(this.province_id);
        dest.writeString(this.city_id);
        dest.writeString(this.province_name);
        dest.writeString(this.city_name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeStringList(this.show_photo);
        dest.writeString(this.i_info);
        dest.writeString(this.save_time);
        dest.writeString(this.is_open);
        dest.writeString(this.rcate_id);
        dest.writeString(this.rcate_name);
    }

    public MyResumeBasic() {
    }

    protected MyResumeBasic(Parcel in) {
        this.resume_id = in.readString();
        this.uid = in.readString();
        this.head_pic = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.education = in.readString();
        this.work = in.readString();
        this.birth_time = in.readString();
        this.province_id = in.readString();
        this.city_id = in.readString();
        this.province_name = in.readString();
        this.city_name = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        // createStringArrayList reads the count written by writeStringList and then that many
        // strings, so a two-photo list becomes a new list of two. This read must sit right after
        // email, as the write does.
        this.show_photo = in.createStringArrayList();
        this.i_info = in.readString();
        this.save_time = in.readString();
        this.is_open = in.readString();
        this.rcate_id = in.readString();
        this.rcate_name = in.readString();
    }

    public static final Creator<MyResumeBasic> CREATOR = new Creator<MyResumeBasic>() {
        @Override
        public MyResumeBasic createFromParcel(Parcel source) {
            return new MyResumeBasic(source);
        }

        @Override
        public MyResumeBasic[] newArray(int size) {
            return new MyResumeBasic[size];
        }
    };
}
