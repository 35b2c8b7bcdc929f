/*
 * Holds six strings, from access_token through unionid, and copies them to and from a Parcel in
 * declaration order. writeToParcel and the Parcel constructor must keep the same sequence. Because
 * all six are strings, a mismatch would not fail but would place, say, the refresh_token value in
 * expires_in.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class WeiXinData implements Parcelable {

    public String access_token;
    /**
     * expires_in is kept as a string, so anything computing an expiry must parse it and handle
     * null.
     */
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;

    @Override
    public String toString() {
        return "WeiXinData{" +
                "access_token='" + access_token + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", openid='" + openid + '\'' +
                ", scope='" + scope + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }

    public static final Creator<WeiXinData> CREATOR = new Creator<WeiXinData>() {
        @Override
        public WeiXinData createFromParcel(Parcel in) {
            return new WeiXinData(in);
        }

        @Override
        public WeiXinData[] newArray(int size) {
            return new WeiXinData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null marker and read back as null, so no field needs a
        // default.
        dest.writeString(this.access_token);
        dest.writeString(this.expires_in);
        dest.writeString(this.refresh_token);
        dest.writeString(this.openid);
        dest.writeString(this.scope);
        dest.writeString(this.unionid);
    }

    public WeiXinData() {
    }

    protected WeiXinData(Parcel in) {
        this.access_token = in.readString();
        this.expires_in = in.readString();
        this.refresh_token = in.readString();
        this.openid = in.readString();
        this.scope = in.readString();
        this.unionid = in.readString();
    }
}
