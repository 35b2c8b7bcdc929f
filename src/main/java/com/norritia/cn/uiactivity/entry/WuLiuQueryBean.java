/*
 * Top-level Parcelable for a query reply: status and msg strings plus a nested WuLiuMsgBean result
 * that carries the entry list.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class WuLiuQueryBean extends BaseBean implements Parcelable {

    public String status;
    public String msg;
    public WuLiuMsgBean result;

    @Override
    public String toString() {
        return "WuLiuQueryBean{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        // The nested bean is written with its class name, so a null result survives the round trip
        // as null.
        dest.writeParcelable(this.result, flags);
    }

    public WuLiuQueryBean() {
    }

    protected WuLiuQueryBean(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        // WuLiuMsgBean's class loader is passed so the nested class name can be resolved. That
        // bean then rebuilds its own list through WuliuListBean.CREATOR.
        this.result = in.readParcelable(WuLiuMsgBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WuLiuQueryBean> CREATOR = new Parcelable.Creator<WuLiuQueryBean>() {
        @Override
        public WuLiuQueryBean createFromParcel(Parcel source) {
            return new WuLiuQueryBean(source);
        }

        @Override
        public WuLiuQueryBean[] newArray(int size) {
            return new WuLiuQueryBean[size];
        }
    };
}
