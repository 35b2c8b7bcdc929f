package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ProjectDeta02Bean extends BaseBean implements Parcelable {


    /**
     * Null when no record was set; writeParcelable records that null and the Parcel constructor
     * restores it as null.
     */
    public ProjectDeta02Data data;

    @Override
    public String toString() {
        return "ProjectDeta02Bean{" +
                "data=" + data +
                '}';
    }

    public static class ProjectDeta02Data implements Parcelable {

        public String item_id;
        public String uid;
        public String title;
        public String linkman;
        public String is_del;
        public String user_del;
        public String draw_money;
        public String admin_money;
        public String info;
        public String issue_time;
        /**
         * In ProjectDeData, photo is a single string, but here it is a list of strings. It is
         * written with writeStringList, so a null list comes back null.
         */
        public List<String> photo;
        public String need_time;
        /**
         * province and city are stored alongside province_name and city_name as separate strings;
         * nothing here keeps each pair consistent.
         */
        public String province;
        public String city;
        public String must_user_pic;
        /**
         * comment_num, like_num and person_num are strings, so they are passed through as received
         * and never checked as numbers.
         */
        public String comment_num;
        public String like_num;
        public String province_name;
        public String city_name;
        public String state;
        public String person_num;
        /**
         * is_like is a string flag, not a boolean; whatever text it holds is copied through the
         * parcel unchanged.
         */
        public String is_like;
        public String way;
        public String mold;

        @Override
        public String toString() {
            return "ProjectDeta02Data{" +
                    "item_id='" + item_id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", title='" + title + '\'' +
                    ", linkman='" + linkman + '\'' +
                    ", is_del='" + is_del + '\'' +
                    ", user_del='" + user_del + '\'' +
                    ", draw_money='" + draw_money + '\'' +
                    ", admin_money='" + admin_money + '\'' +
                    ", info='" + info + '\'' +
                    ", issue_time='" + issue_time + '\'' +
                    ", photo=" + photo +
                    ", need_time='" + need_time + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", must_user_pic='" + must_user_pic + '\'' +
                    ", comment_num='" + comment_num + '\'' +
                    ", like_num='" + like_num + '\'' +
                    ", province_name='" + province_name + '\'' +
                    ", city_name='" + city_name + '\'' +
                    ", state='" + state + '\'' +
                    ", person_num='" + person_num + '\'' +
                    ", is_like='" + is_like + '\'' +
                    ", way='" + way + '\'' +
                    ", mold='" + mold + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is ten strings, then the photo list, then thirteen strings. The
            // constructor below must read in exactly this order; if photo were moved,
            // createStringArrayList would treat string data as a list count.
            dest.writeString(this.item_id);
            dest.writeString(this.uid);
            dest.writeString(this.title);
            dest.writeString(this.linkman);
            dest.writeString(this.is_del);
            dest.writeString(this.user_del);
            dest.writeString(this.draw_money);
            dest.writeString(this.admin_money);
            dest.writeString(this.info);
            dest.writeString(this.issue_time);
            dest.writeStringList(this.photo);
            dest.writeString(this.need_time);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.must_user_pic);
            dest.writeString(this.comment_num);
            dest.writeString(this.like_num);
            dest.writeString(this.province_name);
            dest.writeString(this.city_name);
            dest.writeString(this.state);
            dest.writeString(this.person_num);
            dest.writeString(this.is_like);
            dest.writeString(this.way);
            dest.writeString(this.mold);
        }

        public ProjectDeta02Data() {
        }

        protected ProjectDeta02Data(Parcel in) {
            // Mirrors writeToParcel step for step. Inserting or removing one read shifts every
            // later field: dropping the uid read, for example, would put title's value into uid,
            // linkman's into title, and so on down the list.
            this.item_id = in.readString();
            this.uid = in.readString();
            this.title = in.readString();
            this.linkman = in.readString();
            this.is_del = in.readString();
            this.user_del = in.readString();
            this.draw_money = in.readString();
            this.admin_money = in.readString();
            this.info = in.readString();
            this.issue_time = in.readString();
            this.photo = in.createStringArrayList();
            this.need_time = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.must_user_pic = in.readString();
            this.comment_num = in.readString();
            this.like_num = in.readString();
            this.province_name = in.readString();
            this.city_name = in.readString();
            this.state = in.readString();
            this.person_num = in.readString();
            this.is_like = in.readString();
            this.way = in.readString();
            this.mold = in.readString();
        }

        public static final Parcelable.Creator<ProjectDeta02Data> CREATOR = new Parcelable.Creator<ProjectDeta02Data>() {
            @Override
            public ProjectDeta02Data createFromParcel(Parcel source) {
                return new ProjectDeta02Data(source);
            }

            @Override
            public ProjectDeta02Data[] newArray(int size) {
                return new ProjectDeta02Data[size];
            }
        };
    }

    public ProjectDeta02Bean() {
    }

    protected ProjectDeta02Bean(Parcel in) {
        // Uses the data class's own loader so the class name written by writeParcelable can be
        // resolved to the nested type.
        this.data = in.readParcelable(ProjectDeta02Data.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProjectDeta02Bean> CREATOR = new Parcelable.Creator<ProjectDeta02Bean>() {
        @Override
        public ProjectDeta02Bean createFromParcel(Parcel source) {
            return new ProjectDeta02Bean(source);
        }

        @Override
        public ProjectDeta02Bean[] newArray(int size) {
            return new ProjectDeta02Bean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written; nothing inherited from BaseBean goes into the parcel.
        dest.writeParcelable(this.data, flags);
    }
}
