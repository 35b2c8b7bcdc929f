/*
 * Wraps one BuyProDetailsData record and makes it parcelable. The wrapper writes the record as a
 * nested parcelable and reads it back with that class's class loader. The record writes its
 * twenty-three string fields in declaration order, and its Parcel constructor reads them in the
 * same order. All money, time and id values are kept as strings, so any parsing or arithmetic is
 * left to callers.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

public class BuyProDetailsBean extends BaseBean implements Parcelable {

    /**
     * A null record is written as a null parcelable and read back as null.
     */
    public BuyProDetailsData data;

    @Override
    public String toString() {
        return "BuyProDetailsBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed unchanged to the record's own writeToParcel.
        dest.writeParcelable(this.data, flags);
    }

    public BuyProDetailsBean() {
    }

    protected BuyProDetailsBean(Parcel in) {
        // The class loader lets the parcel find BuyProDetailsData's CREATOR from the class name
        // that writeParcelable stored.
        this.data = in.readParcelable(BuyProDetailsData.class.getClassLoader());
    }

    public static final Parcelable.Creator<BuyProDetailsBean> CREATOR = new Parcelable.Creator<BuyProDetailsBean>() {
        @Override
        public BuyProDetailsBean createFromParcel(Parcel source) {
            return new BuyProDetailsBean(source);
        }

        @Override
        public BuyProDetailsBean[] newArray(int size) {
            return new BuyProDetailsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static nested record with twenty-three String fields; it can be parcelled on its own or
     * inside the wrapper.
     */
    public static class BuyProDetailsData implements Parcelable {

        public String attorn_id;
        public String item_id;
        public String invest_id;
        public String uid;
        public String is_attorn;
        public String addtime;
        public String attorn_phone;
        /**
         * Money amounts like this one stay as text; no parsing or rounding happens in this class.
         */
        public String attorn_money;
        public String sev_photo;
        public String title;
        public String linkman;
        public String admin_money;
        public String ensure_type;
        public String info;
        public String promise_word;
        public String money_use_word;
        public String rights_word;
        // 用户相关；
        public String nickname;
        /**
         * Travels as a plain string next to nickname; the two are written and read as separate
         * values.
         */
        public String uname;
        public String money;
        // 还款期数；
        public String item_get_time;
        // 每期返息；
        public String item_get_money;
        // 每期投资总额；
        public String item_get_money_sum;

        @Override
        public String toString() {
            return "BuyProDetailsData{" +
                    "attorn_id='" + attorn_id + '\'' +
                    ", item_id='" + item_id + '\'' +
                    ", invest_id='" + invest_id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", is_attorn='" + is_attorn + '\'' +
                    ", addtime='" + addtime + '\'' +
                    ", attorn_phone='" + attorn_phone + '\'' +
                    ", attorn_money='" + attorn_money + '\'' +
                    ", sev_photo='" + sev_photo + '\'' +
                    ", title='" + title + '\'' +
                    ", linkman='" + linkman + '\'' +
                    ", admin_money='" + admin_money + '\'' +
                    ", ensure_type='" + ensure_type + '\'' +
                    ", info='" + info + '\'' +
                    ", promise_word='" + promise_word + '\'' +
                    ", money_use_word='" + money_use_word + '\'' +
                    ", rights_word='" + rights_word + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", uname='" + uname + '\'' +
                    ", money='" + money + '\'' +
                    ", item_get_time='" + item_get_time + '\'' +
                    ", item_get_money='" + item_get_money + '\'' +
                    ", item_get_money_sum='" + item_get_money_sum + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order follows declaration order, from attorn_id through item_get_money_sum,
            // and the Parcel constructor must mirror it exactly.
            dest.writeString(this.attorn_id);
            dest.writeString(this.item_id);
            dest.writeString(this.invest_id);
            dest.writeString(this.uid);
            dest.writeString(this.is_attorn);
            dest.writeString(this.addtime);
            dest.writeString(this.attorn_phone);
            dest.writeString(this.attorn_money);
            dest.writeString(this.sev_photo);
            dest.writeString(this.title);
            dest.writeString(this.linkman);
            dest.writeString(this.admin_money);
            dest.writeString(this.ensure_type);
            dest.writeString(this.info);
            dest.writeString(this.promise_word);
            dest.writeString(this.money_use_word);
            dest.writeString(this.rights_word);
            // The user fields follow the item fields directly, so a field inserted here shifts
            // every later read unless the constructor changes in the same place.
            dest.writeString(this.nickname);
            dest.writeString(this.uname);
            dest.writeString(this.money);
            dest.writeString(this.item_get_time);
            dest.writeString(this.item_get_money);
            // Last value in the record's layout; any field added after it must also be read last.
            dest.writeString(this.item_get_money_sum);
        }

        public BuyProDetailsData() {
        }

        /**
         * Each readString takes the next string from the parcel, so the twenty-three reads must
         * match the twenty-three writes one for one. Removing the title read, for example, would
         * put linkman's value into title and shift every later field by one.
         */
        protected BuyProDetailsData(Parcel in) {
            this.attorn_id = in.readString();
            this.item_id = in.readString();
            this.invest_id = in.readString();
            this.uid = in.readString();
            this.is_attorn = in.readString();
            this.addtime = in.readString();
            this.attorn_phone = in.readString();
            this.attorn_money = in.readString();
            this.sev_photo = in.readString();
            this.title = in.readString();
            this.linkman = in.readString();
            this.admin_money = in.readString();
            this.ensure_type = in.readString();
            this.info = in.readString();
            this.promise_word = in.readString();
            this.money_use_word = in.readString();
            this.rights_word = in.readString();
            this.nickname = in.readString();
            this.uname = in.readString();
            this.money = in.readString();
            this.item_get_time = in.readString();
            this.item_get_money = in.readString();
            this.item_get_money_sum = in.readString();
        }

        /**
         * readParcelable in the wrapper reaches this creator through the class loader, as does any
         * caller that unparcels a record directly.
         */
        public static final Parcelable.Creator<BuyProDetailsData> CREATOR = new Parcelable.Creator<BuyProDetailsData>() {
            @Override
            public BuyProDetailsData createFromParcel(Parcel source) {
                return new BuyProDetailsData(source);
            }

            @Override
            public BuyProDetailsData[] newArray(int size) {
                return new BuyProDetailsData[size];
            }
        };

        /**
         * Zero: the record holds only strings, so there are no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
