/*
 * Holds an int code, a string message and an untyped data object, all private, and parcels the
 * first two.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoData implements Parcelable {

    private int code;
    private String message;
    private Object data;

    public static final Creator<UserInfoData> CREATOR = new Creator<UserInfoData>() {
        @Override
        public UserInfoData createFromParcel(Parcel in) {
            return new UserInfoData(in);
        }

        @Override
        public UserInfoData[] newArray(int size) {
            return new UserInfoData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // Only code and message are parcelled; data is left out.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes before the string, and the Parcel constructor reads them in the same order.
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    public UserInfoData() {
    }

    /**
     * A rebuilt instance keeps code and message, while data stays null because nothing here
     * assigns it.
     */
    protected UserInfoData(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
    }
}
