/*
 * Flat record of twenty string fields, used as the element of ShopCriBean's list. writeToParcel
 * emits the fields in declaration order, and the protected constructor reads them in the same
 * order. The parcel stores values only, so any difference in order shifts values between fields
 * without an error. toString lists every field in that order, with each value in single quotes.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCriData implements Parcelable {


    @Override
    public String toString() {
        return "ShopCriData{" +
                "item_id='" + item_id + '\'' +
                ", title='" + title + '\'' +
                ", stop='" + stop + '\'' +
                ", sev_photo='" + sev_photo + '\'' +
                ", uid='" + uid + '\'' +
                ", draw_money='" + draw_money + '\'' +
                ", admin_money='" + admin_money + '\'' +
                ", time='" + time + '\'' +
                ", issue='" + issue + '\'' +
                ", state='" + state + '\'' +
                ", invest_count='" + invest_count + '\'' +
                ", attorn_id='" + attorn_id + '\'' +
                ", invest_id='" + invest_id + '\'' +
                ", addtime='" + addtime + '\'' +
                ", attorn_phone='" + attorn_phone + '\'' +
                ", attorn_money='" + attorn_money + '\'' +
                ", info='" + info + '\'' +
                ", ensure_type='" + ensure_type + '\'' +
                ", nickname='" + nickname + '\'' +
                ", uname='" + uname + '\'' +
                '}';
    }

    /**
     * Every value, including the money, count and time fields, is held as a string; nothing in
     * this class parses or checks them.
     */
    public String item_id;
    public String title;
    public String stop;
    public String sev_photo;
    public String uid;
    public String draw_money;
    public String admin_money;
    public String time;
    public String issue;
    public String state;
    public String invest_count;
    public String attorn_id;
    public String invest_id;
    public String addtime;
    public String attorn_phone;
    public String attorn_money;
    public String info;
    public String ensure_type;
    public String nickname;
    public String uname;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is item_id through uname as declared. Moving one write breaks the
        // pairing with the reads: writing uid before sev_photo would make the constructor put the
        // uid value into sev_photo and the sev_photo value into uid.
        dest.writeString(this.item_id);
        dest.writeString(this.title);
        dest.writeString(this.stop);
        dest.writeString(this.sev_photo);
        dest.writeString(this.uid);
        dest.writeString(this.draw_money);
        dest.writeString(this.admin_money);
        dest.writeString(this.time);
        dest.writeString(this.issue);
        dest.writeString(this.state);
        dest.writeString(this.invest_count);
        dest.writeString(this.attorn_id);
        dest.writeString(this.invest_id);
        dest.writeString(this.addtime);
        dest.writeString(this.attorn_phone);
        dest.writeString(this.attorn_money);
        dest.writeString(this.info);
        dest.writeString(this.ensure_type);
        dest.writeString(this.nickname);
        dest.writeString(this.uname);
    }

    public ShopCriData() {
    }

    protected ShopCriData(Parcel in) {
        // Each readString returns null where a null was written, so fields missing when the object
        // was parcelled stay null after it is rebuilt.
        this.item_id = in.readString();
        this.title = in.readString();
        this.stop = in.readString();
        this.sev_photo = in.readString();
        this.uid = in.readString();
        this.draw_money = in.readString();
        this.admin_money = in.readString();
        this.time = in.readString();
        this.issue = in.readString();
        this.state = in.readString();
        this.invest_count = in.readString();
        this.attorn_id = in.readString();
        this.invest_id = in.readString();
        this.addtime = in.readString();
        this.attorn_phone = in.readString();
        this.attorn_money = in.readString();
        this.info = in.readString();
        this.ensure_type = in.readString();
        this.nickname = in.readString();
        this.uname = in.readString();
    }

    /**
     * ShopCriBean passes this CREATOR to createTypedArrayList to rebuild each list element;
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ShopCriData> CREATOR = new Parcelable.Creator<ShopCriData>() {
        @Override
        public ShopCriData createFromParcel(Parcel source) {
            return new ShopCriData(source);
        }

        @Override
        public ShopCriData[] newArray(int size) {
            return new ShopCriData[size];
        }
    };
}
