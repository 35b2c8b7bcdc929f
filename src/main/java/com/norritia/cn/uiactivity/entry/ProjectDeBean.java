package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class ProjectDeBean extends BaseBean implements Parcelable {


    public ProjectDeData data;

    @Override
    public String toString() {
        return "ProjectDeBean{" +
                "data=" + data +
                '}';
    }

    public ProjectDeBean() {
    }

    protected ProjectDeBean(Parcel in) {
        this.data = in.readParcelable(ProjectDeData.class.getClassLoader());
    }

    /**
     * Parcel finds this field by its exact name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ProjectDeBean> CREATOR = new Parcelable.Creator<ProjectDeBean>() {
        @Override
        public ProjectDeBean createFromParcel(Parcel source) {
            return new ProjectDeBean(source);
        }

        @Override
        public ProjectDeBean[] newArray(int size) {
            return new ProjectDeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }
}
