/*
 * Pair of strings, cate_id and catename, that can be written to a Parcel and rebuilt from it. Its
 * fields and parcel layout match ShopCityPopDataMo field for field. The class name itself is not
 * written by these methods, only the two strings.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCityPopData02 implements Parcelable {
    public String cate_id;
    public String catename;


    @Override
    public String toString() {
        return "ShopCityPopData02{" +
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
        // Write order cate_id then catename must match the reads in the protected constructor; a
        // null string comes back as null.
        dest.writeString(this.cate_id);
        dest.writeString(this.catename);
    }

    public ShopCityPopData02() {
    }

    protected ShopCityPopData02(Parcel in) {
        this.cate_id = in.readString();
        this.catename = in.readString();
    }

    public static final Creator<ShopCityPopData02> CREATOR = new Creator<ShopCityPopData02>() {
        @Override
        public ShopCityPopData02 createFromParcel(Parcel source) {
            return new ShopCityPopData02(source);
        }

        @Override
        public ShopCityPopData02[] newArray(int size) {
            return new ShopCityPopData02[size];
        }
    };
}
