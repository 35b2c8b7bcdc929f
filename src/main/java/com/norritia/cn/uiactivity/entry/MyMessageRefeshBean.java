/*
 * Wraps a single MyMessageRefeshData record of 27 string fields so the whole response can move
 * through a Parcel. The outer bean writes only its data object through writeParcelable, and the
 * nested class then writes each field in turn. Reading reverses this through readParcelable and
 * the nested Parcel constructor. Both classes expose CREATOR objects that the platform uses to
 * rebuild them, and the nested class's write and read order must stay in step.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class MyMessageRefeshBean extends BaseBean implements Parcelable {

    /**
     * May be null, in which case writeParcelable writes a null marker and the Parcel constructor
     * reads null back.
     */
    public MyMessageRefeshData data;

    @Override
    public String toString() {
        return "MyMessageRefeshBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data goes into the parcel, so any state this class inherits from BaseBean is not
        // restored by the Parcel constructor. writeParcelable also records the class name ahead of
        // the fields, which is what lets readParcelable find MyMessageRefeshData's CREATOR on the
        // way back.
        dest.writeParcelable(this.data, flags);
    }

    public MyMessageRefeshBean() {
    }

    protected MyMessageRefeshBean(Parcel in) {
        // The nested class's loader is passed so readParcelable can resolve the class name stored
        // in the parcel.
        this.data = in.readParcelable(MyMessageRefeshData.class.getClassLoader());
    }

    public static final Creator<MyMessageRefeshBean> CREATOR = new Creator<MyMessageRefeshBean>() {
        @Override
        public MyMessageRefeshBean createFromParcel(Parcel source) {
            return new MyMessageRefeshBean(source);
        }

        @Override
        public MyMessageRefeshBean[] newArray(int size) {
            return new MyMessageRefeshBean[size];
        }
    };

    /**
     * Static nested so it can be built without an outer instance, as its own CREATOR does. All its
     * fields are strings, written and read as 27 consecutive entries.
     */
    public static class MyMessageRefeshData implements Parcelable {

        public String uid;
        public String g_id;
        public String g_name;
        public String uname;
        public String token;
        public String user_pic;
        public String pay_pwd;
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
        public String user_server;
        public String nickname;
        public String email;
        public String is_input;
        public String cause;

        @Override
        public String toString() {
            return "MyMessageRefeshData{" +
                    "uid='" + uid + '\'' +
                    ", g_id='" + g_id + '\'' +
                    ", g_name='" + g_name + '\'' +
                    ", uname='" + uname + '\'' +
                    ", token='" + token + '\'' +
                    ", user_pic='" + user_pic + '\'' +
                    ", pay_pwd='" + pay_pwd + '\'' +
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
                    ", user_server='" + user_server + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", email='" + email + '\'' +
                    ", is_input='" + is_input + '\'' +
                    ", cause='" + cause + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in declaration order, starting with uid, and the Parcel
            // constructor below reads the same 27 entries in the same order. Adding a field on one
            // side only shifts every later value. For example, a new string written after uid but
            // not read would land in g_id and push g_id's value into g_name, and so on down to
            // cause, which would get is_input's value.
            dest.writeString(this.uid);
            dest.writeString(this.g_id);
            dest.writeString(this.g_name);
            dest.writeString(this.uname);
            dest.writeString(this.token);
            dest.writeString(this.user_pic);
            dest.writeString(this.pay_pwd);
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
            dest.writeString(this.user_server);
            dest.writeString(this.nickname);
            dest.writeString(this.email);
            dest.writeString(this.is_input);
            dest.writeString(this.cause);
        }

        public MyMessageRefeshData() {
        }

        protected MyMessageRefeshData(Parcel in) {
            // Each readString returns null where null was written, so unset fields stay null after
            // the round trip.
            this.uid = in.readString();
            this.g_id = in.readString();
            this.g_name = in.readString();
            this.uname = in.readString();
            this.token = in.readString();
            this.user_pic = in.readString();
            this.pay_pwd = in.readString();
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
            this.user_server = in.readString();
            this.nickname = in.readString();
            this.email = in.readString();
            this.is_input = in.readString();
            this.cause = in.readString();
        }

        /**
         * createFromParcel hands straight to the Parcel constructor, while newArray only allocates
         * an array of nulls of the requested size.
         */
        public static final Creator<MyMessageRefeshData> CREATOR = new Creator<MyMessageRefeshData>() {
            @Override
            public MyMessageRefeshData createFromParcel(Parcel source) {
                return new MyMessageRefeshData(source);
            }

            @Override
            public MyMessageRefeshData[] newArray(int size) {
                return new MyMessageRefeshData[size];
            }
        };
    }
}
