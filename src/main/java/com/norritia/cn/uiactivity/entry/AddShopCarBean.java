/*
 * Wraps a single UserInfoData payload so it can travel through a Parcel. writeToParcel stores the
 * payload as one nested parcelable, and the Parcel constructor, reached through CREATOR, reads it
 * back with UserInfoData's class loader, so the write and the read must stay in step.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class AddShopCarBean extends BaseBean implements Parcelable {

    /**
     * Package-private, so only code in this package can set or read it; a null value round-trips
     * as null through writeParcelable and readParcelable.
     */
    UserInfoData data;

    @Override
    public String toString() {
        return "AddShopCarBean" +
                "{data=" + data +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }


    public AddShopCarBean() {
    }

    protected AddShopCarBean(Parcel in) {
        // The class loader lets the parcel resolve UserInfoData's creator when unmarshalling.
        this.data = in.readParcelable(UserInfoData.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddShopCarBean> CREATOR = new Parcelable.Creator<AddShopCarBean>() {
        @Override
        public AddShopCarBean createFromParcel(Parcel source) {
            return new AddShopCarBean(source);
        }

        @Override
        public AddShopCarBean[] newArray(int size) {
            return new AddShopCarBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
