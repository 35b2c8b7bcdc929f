/*
 * Holds one goods comment as eleven string fields: comment, goods and user ids, comment and reply
 * text with their times, and user name, nickname and picture. writeToParcel and the Parcel
 * constructor move all eleven strings in the same order. It is used both inside GoodsCommentBean
 * lists and in GoodsDetailData's comment_data.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsCommentData implements Parcelable {

    public String comment_id;
    public String uid;
    public String order_goods_id;
    public String goods_id;
    public String comment;
    public String reply;
    public String addtime;
    public String reply_time;
    public String uname;
    public String nickname;
    /**
     * Parcelled as the last field in both writeToParcel and the Parcel constructor.
     */
    public String must_user_pic;

    @Override
    public String toString() {
        return "GoodsCommentData{" +
                "comment_id='" + comment_id + '\'' +
                ", uid='" + uid + '\'' +
                ", order_goods_id='" + order_goods_id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", comment='" + comment + '\'' +
                ", reply='" + reply + '\'' +
                ", addtime='" + addtime + '\'' +
                ", reply_time='" + reply_time + '\'' +
                ", uname='" + uname + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    /**
     * Leaves all fields null for code that fills them directly.
     */
    public GoodsCommentData() {
    }

    /**
     * Eleven writeString calls in declaration order, with must_user_pic last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment_id);
        dest.writeString(this.uid);
        dest.writeString(this.order_goods_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.comment);
        dest.writeString(this.reply);
        dest.writeString(this.addtime);
        dest.writeString(this.reply_time);
        dest.writeString(this.uname);
        dest.writeString(this.nickname);
        dest.writeString(this.must_user_pic);
    }

    /**
     * Reads the strings back in the exact write order; an added field must go at the same position
     * in both methods.
     */
    protected GoodsCommentData(Parcel in) {
        this.comment_id = in.readString();
        this.uid = in.readString();
        this.order_goods_id = in.readString();
        this.goods_id = in.readString();
        this.comment = in.readString();
        this.reply = in.readString();
        this.addtime = in.readString();
        this.reply_time = in.readString();
        this.uname = in.readString();
        this.nickname = in.readString();
        this.must_user_pic = in.readString();
    }

    /**
     * Shared by GoodsCommentBean and GoodsDetailData when they rebuild comment lists with
     * createTypedArrayList.
     */
    public static final Creator<GoodsCommentData> CREATOR = new Creator<GoodsCommentData>() {
        @Override
        public GoodsCommentData createFromParcel(Parcel source) {
            return new GoodsCommentData(source);
        }

        @Override
        public GoodsCommentData[] newArray(int size) {
            return new GoodsCommentData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
