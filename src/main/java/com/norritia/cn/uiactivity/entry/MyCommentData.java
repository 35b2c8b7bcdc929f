/*
 * Holds one comment entry as seventeen string fields and parcels them flat in declaration order.
 * Every field stays a String, including counts and prices such as goods_num and total_price, so no
 * numeric conversion happens here. writeToParcel and the Parcel constructor must list the fields
 * in the same order, since a Parcel carries no field names.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的评论 数据实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyCommentData implements Parcelable {

    public static final Creator<MyCommentData> CREATOR = new Creator<MyCommentData>() {
        @Override
        public MyCommentData createFromParcel(Parcel in) {
            return new MyCommentData(in);
        }

        @Override
        public MyCommentData[] newArray(int size) {
            return new MyCommentData[size];
        }
    };

    public String og_id;
    public String order_id;
    public String uid;
    public String goods_id;
    public String goods_name;
    public String goods_num;
    public String goods_discount;
    public String total_price;
    public String is_comment;
    public String op_id;
    public String comment_id;
    public String comment;
    public String reply;
    public String addtime;
    public String reply_time;
    public String title;
    public String must_thumb;

    // Returns 0 because no field is a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the seventeen fields as one string each. If this order changed without the same
    // change in the constructor, every later value would shift into the wrong field; for example,
    // swapping comment and reply would show the reply as the comment.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.og_id);
        dest.writeString(this.order_id);
        dest.writeString(this.uid);
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_num);
        dest.writeString(this.goods_discount);
        dest.writeString(this.total_price);
        dest.writeString(this.is_comment);
        dest.writeString(this.op_id);
        dest.writeString(this.comment_id);
        dest.writeString(this.comment);
        dest.writeString(this.reply);
        dest.writeString(this.addtime);
        dest.writeString(this.reply_time);
        dest.writeString(this.title);
        dest.writeString(this.must_thumb);
    }

    public MyCommentData() {
    }

    // Mirrors writeToParcel field for field, with og_id first and must_thumb last.
    protected MyCommentData(Parcel in) {
        this.og_id = in.readString();
        this.order_id = in.readString();
        this.uid = in.readString();
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.goods_num = in.readString();
        this.goods_discount = in.readString();
        this.total_price = in.readString();
        this.is_comment = in.readString();
        this.op_id = in.readString();
        this.comment_id = in.readString();
        this.comment = in.readString();
        this.reply = in.readString();
        this.addtime = in.readString();
        this.reply_time = in.readString();
        this.title = in.readString();
        this.must_thumb = in.readString();
    }
}
