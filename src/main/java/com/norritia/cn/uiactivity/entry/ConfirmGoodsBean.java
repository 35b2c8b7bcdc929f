/*
 * Carries a list of ConfirmGoodsData items through a Parcel, using the generic list methods
 * instead of the typed ones used by the other wrapper beans; only the list is written, nothing
 * from BaseBean.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ConfirmGoodsBean extends BaseBean implements Parcelable {
    public List<ConfirmGoodsData> data;

    @Override
    public String toString() {
        return "ConfirmGoodsBean{" +
                "data=" + data +
                '}';
    }

    public static final Creator<ConfirmGoodsBean> CREATOR = new Creator<ConfirmGoodsBean>() {
        @Override
        public ConfirmGoodsBean createFromParcel(Parcel source) {
            return new ConfirmGoodsBean(source);
        }

        @Override
        public ConfirmGoodsBean[] newArray(int size) {
            return new ConfirmGoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element through writeValue, tagged with its class name, so
        // readList can rebuild elements from that name instead of needing a CREATOR.
        dest.writeList(this.data);
    }

    public ConfirmGoodsBean() {
    }

    protected ConfirmGoodsBean(Parcel in) {
        // readList appends into a list it is given, so an empty ArrayList must exist first; a null
        // list written by writeList comes back here as an empty list, not null.
        this.data = new ArrayList<ConfirmGoodsData>();
        // The class loader lets readList resolve the class name stored with each element.
        in.readList(this.data, ConfirmGoodsData.class.getClassLoader());
    }
}
