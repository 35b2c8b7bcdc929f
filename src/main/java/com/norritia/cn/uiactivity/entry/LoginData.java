/*
 * Holds twenty-four String fields for a logged-in user, including a token, and makes them
 * Parcelable so they can travel between Android components. writeToParcel writes every field with
 * writeString in declaration order, and the Parcel constructor reads them back in that same order.
 * The parcel stores no field names, so the write list and the read list must stay aligned.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginData implements Parcelable {

    /**
     * All fields are public and start null; a null field is written and read back as null by
     * writeString and readString.
     */
    public String uid;
    public String g_id;
    public String g_name;
    public String uname;
    public String token;
    public String user_pic;
    public String phone;
    public String real_state;
    public String real_time;
    public String truename;
    public String idcard;
    public String umark;
    public String umoney;
    public String province;
    public String city;
    public String area;
    public String address;
    public String del;
    public String is_help;
    public String item_count;
    public String invest_count;
    public String nickname;
    public String email;
    public String is_input;

    @Override
    public String toString() {
        // Builds a single line listing every field in declaration order, with each value in single
        // quotes and a null shown as the text null.
        return "LoginData{" +
                "uid='" + uid + '\'' +
                ", g_id='" + g_id + '\'' +
                ", g_name='" + g_name + '\'' +
                ", uname='" + uname + '\'' +
                ", token='" + token + '\'' +
                ", user_pic='" + user_pic + '\'' +
                ", phone='" + phone + '\'' +
                ", real_state='" + real_state + '\'' +
                ", real_time='" + real_time + '\'' +
                ", truename='" + truename + '\'' +
                ", idcard='" + idcard + '\'' +
                ", umark='" + umark + '\'' +
                ", umoney='" + umoney + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", del='" + del + '\'' +
                ", is_help='" + is_help + '\'' +
                ", item_count='" + item_count + '\'' +
                ", invest_count='" + invest_count + '\'' +
                ", nickname='" + nickname + '\'' +
                ", email='" + email + '\'' +
                ", is_input='" + is_input + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which holds here since only Strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters because the constructor reads by position: inserting a field here without
        // the same insertion there shifts every later value, e.g. a new field written after uid
        // would have its value read into g_id.
        dest.writeString(this.uid);
        dest.writeString(this.g_id);
        dest.writeString(this.g_name);
        dest.writeString(this.uname);
        dest.writeString(this.token);
        dest.writeString(this.user_pic);
        dest.writeString(this.phone);
        dest.writeString(this.real_state);
        dest.writeString(this.real_time);
        dest.writeString(this.truename);
        dest.writeString(this.idcard);
        dest.writeString(this.umark);
        dest.writeString(this.umoney);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeString(this.del);
        dest.writeString(this.is_help);
        dest.writeString(this.item_count);
        dest.writeString(this.invest_count);
        dest.writeString(this.nickname);
        dest.writeString(this.email);
        dest.writeString(this.is_input);
    }

    public LoginData() {
    }

    protected LoginData(Parcel in) {
        // Reads must mirror writeToParcel one for one; a missing read leaves each remaining field
        // holding its neighbour's value.
        this.uid = in.readString();
        this.g_id = in.readString();
        this.g_name = in.readString();
        this.uname = in.readString();
        this.token = in.readString();
        this.user_pic = in.readString();
        this.phone = in.readString();
        this.real_state = in.readString();
        this.real_time = in.readString();
        this.truename = in.readString();
        this.idcard = in.readString();
        this.umark = in.readString();
        this.umoney = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.del = in.readString();
        this.is_help = in.readString();
        this.item_count = in.readString();
        this.invest_count = in.readString();
        this.nickname = in.readString();
        this.email = in.readString();
        this.is_input = in.readString();
    }

    /**
     * Android finds this public static field by name when recreating LoginData from a parcel;
     * newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<LoginData> CREATOR = new Parcelable.Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel source) {
            return new LoginData(source);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };
}
