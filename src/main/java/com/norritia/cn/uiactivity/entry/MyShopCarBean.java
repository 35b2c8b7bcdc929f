/*
 * Wraps a list of MyShopCarData items in a BaseBean subclass and makes the list Parcelable.
 * writeTypedList stores the element count and each element without its class name. The reading
 * side must therefore supply MyShopCarData.CREATOR, which the Parcel constructor does.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class MyShopCarBean extends BaseBean implements Parcelable {

    public List<MyShopCarData> data;

    @Override
    public String toString() {
        return "MyShopCarBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of -1, and createTypedArrayList turns that back into
        // null, not an empty list.
        dest.writeTypedList(this.data);
    }

    public MyShopCarBean() {
    }

    protected MyShopCarBean(Parcel in) {
        this.data = in.createTypedArrayList(MyShopCarData.CREATOR);
    }

    public static final Creator<MyShopCarBean> CREATOR = new Creator<MyShopCarBean>() {
        @Override
        public MyShopCarBean createFromParcel(Parcel source) {
            return new MyShopCarBean(source);
        }

        @Override
        public MyShopCarBean[] newArray(int size) {
            return new MyShopCarBean[size];
        }
    };
}
