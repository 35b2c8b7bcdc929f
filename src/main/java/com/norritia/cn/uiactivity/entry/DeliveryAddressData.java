/*
 * Holds one delivery address as string fields: region codes with matching display names, street
 * address, recipient name and phone, an owner id, default and deletion flags, and a creation time.
 * It crosses a Parcel by writing fourteen strings in a fixed order and reading them back in that
 * same order. DeliveryAddressBean carries lists of it.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddressData implements Parcelable {

    public String address_id;
    public String collect_name;
    /**
     * province, city and area sit beside province_name, city_name and area_name; both sets are
     * stored and parcelled as separate fields, so changing a code does not change its name.
     */
    public String province;
    public String city;
    public String area;
    public String address;
    public String uid;
    public String phone;
    /**
     * is_default and del are kept as text rather than booleans, and this class never inspects
     * their values.
     */
    public String is_default;
    public String del;
    public String addtime;
    public String province_name;
    public String city_name;
    public String area_name;

    @Override
    public String toString() {
        return "DeliveryAddressData{" +
                "address_id='" + address_id + '\'' +
                ", collect_name='" + collect_name + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", uid='" + uid + '\'' +
                ", phone='" + phone + '\'' +
                ", is_default='" + is_default + '\'' +
                ", del='" + del + '\'' +
                ", addtime='" + addtime + '\'' +
                ", province_name='" + province_name + '\'' +
                ", city_name='" + city_name + '\'' +
                ", area_name='" + area_name + '\'' +
                '}';
    }

    /**
     * createFromParcel defers to the protected constructor; newArray gives Parcel a typed array
     * when it rebuilds arrays of addresses.
     */
    public static final Creator<DeliveryAddressData> CREATOR = new Creator<DeliveryAddressData>() {
        @Override
        public DeliveryAddressData createFromParcel(Parcel source) {
            return new DeliveryAddressData(source);
        }

        @Override
        public DeliveryAddressData[] newArray(int size) {
            return new DeliveryAddressData[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fourteen writeString calls in declaration order; a null field is written as a null marker,
     * so it survives as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address_id);
        dest.writeString(this.collect_name);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeString(this.uid);
        dest.writeString(this.phone);
        dest.writeString(this.is_default);
        dest.writeString(this.del);
        dest.writeString(this.addtime);
        dest.writeString(this.province_name);
        dest.writeString(this.city_name);
        dest.writeString(this.area_name);
    }

    /**
     * Leaves all fields null for code that fills them directly.
     */
    public DeliveryAddressData() {
    }

    /**
     * Reads the fourteen strings in exactly the order writeToParcel wrote them; a field added to
     * only one of the two methods shifts every later value.
     */
    protected DeliveryAddressData(Parcel in) {
        this.address_id = in.readString();
        this.collect_name = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.uid = in.readString();
        this.phone = in.readString();
        this.is_default = in.readString();
        this.del = in.readString();
        this.addtime = in.readString();
        this.province_name = in.readString();
        this.city_name = in.readString();
        this.area_name = in.readString();
    }
}
