package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProjectDeData implements Parcelable {

    public String item_id;
    public String uid;
    public String trade_id;
    public String title;
    public String details;
    public String linkman;
    public String state;
    public String groom;
    /**
     * Money amounts are kept as strings and passed through unchanged; nothing here parses or
     * checks them.
     */
    public String draw_money;
    public String budget_money;
    public String admin_money;
    public String is_del;
    public String user_del;
    public String info;
    public String time;
    public String addtime;
    public String phone;
    public String photo;
    public String classify;
    public String ensure_type;
    public String user_info_pic;
    public String invest_count;
    /**
     * Written with writeStringList and read with createStringArrayList, so a null list comes back
     * null and an empty list comes back empty.
     */
    public List<String> sev_photo;
    public String need_time;
    public String promise_word;//承诺福利
    public String money_use_word;//资金说明
    public String rights_word;//回报权益

    /**
     * Both investor lists are written after all the strings. invest_10 holds ProjectDeDataIn
     * entries with seven fields, and invest_list holds ProjectDeDataMes entries with eleven.
     */
    public List<ProjectDeDataIn> invest_10;
    public List<ProjectDeDataMes> invest_list;

    @Override
    public String toString() {
        return "ProjectDeData{" +
                "item_id='" + item_id + '\'' +
                ", uid='" + uid + '\'' +
                ", trade_id='" + trade_id + '\'' +
                ", title='" + title + '\'' +
                ", details='" + details + '\'' +
                ", linkman='" + linkman + '\'' +
                ", state='" + state + '\'' +
                ", groom='" + groom + '\'' +
                ", draw_money='" + draw_money + '\'' +
                ", budget_money='" + budget_money + '\'' +
                ", admin_money='" + admin_money + '\'' +
                ", is_del='" + is_del + '\'' +
                ", user_del='" + user_del + '\'' +
                ", info='" + info + '\'' +
                ", time='" + time + '\'' +
                ", addtime='" + addtime + '\'' +
                ", phone='" + phone + '\'' +
                ", photo='" + photo + '\'' +
                ", classify='" + classify + '\'' +
                ", ensure_type='" + ensure_type + '\'' +
                ", user_info_pic='" + user_info_pic + '\'' +
                ", invest_count='" + invest_count + '\'' +
                ", sev_photo=" + sev_photo +
                ", need_time='" + need_time + '\'' +
                ", promise_word='" + promise_word + '\'' +
                ", money_use_word='" + money_use_word + '\'' +
                ", rights_word='" + rights_word + '\'' +
                ", invest_10=" + invest_10 +
                ", invest_list=" + invest_list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes below must match the reads in the Parcel constructor line for line. A string
        // added here without a matching read makes each later readString return the previous
        // field's value, and the typed lists at the end would then parse string data as counts.
        dest.writeString(this.item_id);
        dest.writeString(this.uid);
        dest.writeString(this.trade_id);
        dest.writeString(this.title);
        dest.writeString(this.details);
        dest.writeString(this.linkman);
        dest.writeString(this.state);
        dest.writeString(this.groom);
        dest.writeString(this.draw_money);
        dest.writeString(this.budget_money);
        dest.writeString(this.admin_money);
        dest.writeString(this.is_del);
        dest.writeString(this.user_del);
        dest.writeString(this.info);
        dest.writeString(this.time);
        dest.writeString(this.addtime);
        dest.writeString(this.phone);
        dest.writeString(this.photo);
        dest.writeString(this.classify);
        dest.writeString(this.ensure_type);
        dest.writeString(this.user_info_pic);
        dest.writeString(this.invest_count);
        dest.writeStringList(this.sev_photo);
        dest.writeString(this.need_time);
        dest.writeString(this.promise_word);
        dest.writeString(this.money_use_word);
        dest.writeString(this.rights_word);
        // A list of two entries is written as the count 2 followed by both entries' fields; a null
        // list is written as -1.
        dest.writeTypedList(this.invest_10);
        dest.writeTypedList(this.invest_list);
    }

    public ProjectDeData() {
    }

    protected ProjectDeData(Parcel in) {
        this.item_id = in.readString();
        this.uid = in.readString();
        this.trade_id = in.readString();
        this.title = in.readString();
        this.details = in.readString();
        this.linkman = in.readString();
        this.state = in.readString();
        this.groom = in.readString();
        this.draw_money = in.readString();
        this.budget_money = in.readString();
        this.admin_money = in.readString();
        this.is_del = in.readString();
        this.user_del = in.readString();
        this.info = in.readString();
        this.time = in.readString();
        this.addtime = in.readString();
        this.phone = in.readString();
        this.photo = in.readString();
        this.classify = in.readString();
        this.ensure_type = in.readString();
        this.user_info_pic = in.readString();
        this.invest_count = in.readString();
        // Read at the same position it was written, between invest_count and need_time.
        this.sev_photo = in.createStringArrayList();
        this.need_time = in.readString();
        this.promise_word = in.readString();
        this.money_use_word = in.readString();
        this.rights_word = in.readString();
        this.invest_10 = in.createTypedArrayList(ProjectDeDataIn.CREATOR);
        this.invest_list = in.createTypedArrayList(ProjectDeDataMes.CREATOR);
    }

    /**
     * ProjectDeBean reaches this CREATOR through readParcelable, so it must keep this exact name
     * and stay public and static.
     */
    public static final Parcelable.Creator<ProjectDeData> CREATOR = new Parcelable.Creator<ProjectDeData>() {
        @Override
        public ProjectDeData createFromParcel(Parcel source) {
            return new ProjectDeData(source);
        }

        @Override
        public ProjectDeData[] newArray(int size) {
            return new ProjectDeData[size];
        }
    };
}
