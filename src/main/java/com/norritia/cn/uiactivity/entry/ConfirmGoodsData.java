/*
 * Describes one item on an order confirmation: ids, name, thumbnail, spec title, price, discount,
 * quantity, description and type, all kept as strings. It is parcelled field by field, so
 * writeToParcel and the Parcel constructor must list the same ten fields in the same order.
 * ConfirmGoodsBean carries lists of these items.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmGoodsData implements Parcelable {

    public String goods_id;
    public String goods_name;
    public String must_thumb;
    public String spec_title;
    /**
     * Price, discount and quantity stay as text; nothing in this class parses or checks them, so a
     * caller doing arithmetic must parse them itself and handle null or non-numeric text.
     */
    public String goods_price;
    public String goods_discount;
    public String num;
    public String spec_id;
    public String goods_info;
    public String goods_type;

    @Override
    public String toString() {
        return "ConfirmGoodsData{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", must_thumb='" + must_thumb + '\'' +
                ", spec_title='" + spec_title + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", goods_discount='" + goods_discount + '\'' +
                ", num='" + num + '\'' +
                ", spec_id='" + spec_id + '\'' +
                ", goods_info='" + goods_info + '\'' +
                ", goods_type='" + goods_type + '\'' +
                '}';
    }


    /**
     * Used whenever a ConfirmGoodsData is read as a typed Parcelable; createFromParcel defers all
     * field reads to the protected constructor.
     */
    public static final Creator<ConfirmGoodsData> CREATOR = new Creator<ConfirmGoodsData>() {
        @Override
        public ConfirmGoodsData createFromParcel(Parcel source) {
            return new ConfirmGoodsData(source);
        }

        @Override
        public ConfirmGoodsData[] newArray(int size) {
            return new ConfirmGoodsData[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ten writeString calls in declaration order; a null field is written as a null marker and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.must_thumb);
        dest.writeString(this.spec_title);
        dest.writeString(this.goods_price);
        dest.writeString(this.goods_discount);
        dest.writeString(this.num);
        dest.writeString(this.spec_id);
        dest.writeString(this.goods_info);
        dest.writeString(this.goods_type);
    }

    /**
     * Leaves all ten fields null until a caller assigns them.
     */
    public ConfirmGoodsData() {
    }

    /**
     * Reads the ten strings in the order writeToParcel wrote them; adding a field means adding it
     * at the same position in both methods.
     */
    protected ConfirmGoodsData(Parcel in) {
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.must_thumb = in.readString();
        this.spec_title = in.readString();
        this.goods_price = in.readString();
        this.goods_discount = in.readString();
        this.num = in.readString();
        this.spec_id = in.readString();
        this.goods_info = in.readString();
        this.goods_type = in.readString();
    }
}
