/*
 * Pair of strings, cate_id and catename, used as the element type of all four lists in
 * ShopCityPopData03. writeToParcel emits the two strings in that order, and the protected
 * constructor reads them in the same order. A null value survives the round trip as null.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCityPopDataMo implements Parcelable {
    public String cate_id;
    public String catename;


    @Override
    public String toString() {
        return "ShopCityPopDataMo{" +
                "cate_id='" + cate_id + '\'' +
                ", catename='" + catename + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cate_id);
        dest.writeString(this.catename);
    }

    public ShopCityPopDataMo() {
    }

    protected ShopCityPopDataMo(Parcel in) {
        this.cate_id = in.readString();
        this.catename = in.readString();
    }

    /**
     * ShopCityPopData03 hands this CREATOR to createTypedArrayList for each of its four lists, so
     * a change to the layout here affects all of them at once.
     */
    public static final Creator<ShopCityPopDataMo> CREATOR = new Creator<ShopCityPopDataMo>() {
        @Override
        public ShopCityPopDataMo createFromParcel(Parcel source) {
            return new ShopCityPopDataMo(source);
        }

        @Override
        public ShopCityPopDataMo[] newArray(int size) {
            return new ShopCityPopDataMo[size];
        }
    };
}
