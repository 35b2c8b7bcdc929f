/*
 * Holds one goods specification as eleven string fields and lets Android pass it between
 * components inside a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two lists must always be changed
 * together. CREATOR is what the platform calls to rebuild an instance from a Parcel.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsDetail_Spec implements Parcelable {
    public String id;
    public String title;
    public String stock;
    public String marketprice;
    public String productprice;
    public String costprice;
    public String goodssn;
    public String productsn;
    public String weight;
    public String goodsid;
    public String specs;

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString must line up with the readString at the same position in the Parcel
        // constructor; a null field is written as null and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.stock);
        dest.writeString(this.marketprice);
        dest.writeString(this.productprice);
        dest.writeString(this.costprice);
        dest.writeString(this.goodssn);
        dest.writeString(this.productsn);
        dest.writeString(this.weight);
        dest.writeString(this.goodsid);
        dest.writeString(this.specs);
    }

    public GoodsDetail_Spec() {
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel wrote them; adding or reordering
     * a field on only one side would shift every later value into the wrong field.
     */
    protected GoodsDetail_Spec(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.stock = in.readString();
        this.marketprice = in.readString();
        this.productprice = in.readString();
        this.costprice = in.readString();
        this.goodssn = in.readString();
        this.productsn = in.readString();
        this.weight = in.readString();
        this.goodsid = in.readString();
        this.specs = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<GoodsDetail_Spec> CREATOR = new Parcelable.Creator<GoodsDetail_Spec>() {
        @Override
        public GoodsDetail_Spec createFromParcel(Parcel source) {
            return new GoodsDetail_Spec(source);
        }

        @Override
        public GoodsDetail_Spec[] newArray(int size) {
            return new GoodsDetail_Spec[size];
        }
    };
}
