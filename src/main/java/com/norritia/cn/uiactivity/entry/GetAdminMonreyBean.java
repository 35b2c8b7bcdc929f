/*
 * Carries one string result through a Parcel; writeToParcel and the Parcel constructor each handle
 * only that string, so nothing from BaseBean is sent.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class GetAdminMonreyBean extends BaseBean implements Parcelable {

    /**
     * Written with writeString and read with readString, so a null value stays null after
     * parcelling.
     */
    public String data;

    @Override
    public String toString() {
        return "GetAdminMonreyBean{" +
                "data='" + data + '\'' +
                '}';
    }

    /**
     * createFromParcel defers to the protected constructor, which reads the one string.
     */
    public static final Creator<GetAdminMonreyBean> CREATOR = new Creator<GetAdminMonreyBean>() {
        @Override
        public GetAdminMonreyBean createFromParcel(Parcel source) {
            return new GetAdminMonreyBean(source);
        }

        @Override
        public GetAdminMonreyBean[] newArray(int size) {
            return new GetAdminMonreyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
    }

    public GetAdminMonreyBean() {
    }

    protected GetAdminMonreyBean(Parcel in) {
        this.data = in.readString();
    }
}
