/*
 * Wraps a list of HomeFragData02 records so the whole list can be passed as one Parcelable. The
 * list is the only state written or read here, so nothing held by BaseBean goes through the
 * Parcel.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class ClassicProBean extends BaseBean implements Parcelable {
    public List<HomeFragData02> data;

    @Override
    public String toString() {
        return "ClassicProBean{" +
                "data=" + data +
                '}';
    }

    public static final Creator<ClassicProBean> CREATOR = new Creator<ClassicProBean>() {
        @Override
        public ClassicProBean createFromParcel(Parcel source) {
            return new ClassicProBean(source);
        }

        @Override
        public ClassicProBean[] newArray(int size) {
            return new ClassicProBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element's own fields, without
        // class names, which is why the reader must supply HomeFragData02.CREATOR. A null list is
        // written as a count of -1 and read back as null.
        dest.writeTypedList(this.data);
    }

    public ClassicProBean() {
    }

    protected ClassicProBean(Parcel in) {
        this.data = in.createTypedArrayList(HomeFragData02.CREATOR);
    }
}
