/*
 * Carries a list of DataInves entries behind a getter and setter, and parcels that list through
 * writeTypedList. Each DataInves keeps seven private strings plus an int, isSelete, all reached
 * through getters and setters; it parcels the strings first and the int last. The outer Parcel
 * constructor rebuilds the list with DataInves.CREATOR, and DataInves reads its fields back in
 * write order.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 我的投资和理财数据实体
 */
@SuppressWarnings({"WeakerAccess", "DefaultFileTemplate"})
public class MyInvestmentBena extends BaseBean implements Parcelable {

    // Private, unlike the public data fields of the other entry classes. setData stores the given
    // list itself, so later changes the caller makes to that list show here.
    private List<DataInves> data;


    public List<DataInves> getData() {
        return data;
    }

    public void setData(List<DataInves> data) {
        this.data = data;
    }


    public static class DataInves implements Parcelable {
        private String item_id;
        private String money;
        private String addtime;
        private String title;
        private String photo;
        private String state;
        private String trade_name;

        /**
         * An int rather than a String, 0 until set, and the only DataInves field written with
         * writeInt.
         */
        private int isSelete;

        public int getIsSelete() {
            return isSelete;
        }

        public void setIsSelete(int isSelete) {
            this.isSelete = isSelete;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTrade_name() {
            return trade_name;
        }

        public void setTrade_name(String trade_name) {
            this.trade_name = trade_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven strings and then isSelete as an int. The constructor must call
         * readString seven times before readInt, or the int would be read from string data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.item_id);
            dest.writeString(this.money);
            dest.writeString(this.addtime);
            dest.writeString(this.title);
            dest.writeString(this.photo);
            dest.writeString(this.state);
            dest.writeString(this.trade_name);
            dest.writeInt(this.isSelete);
        }

        public DataInves() {
        }

        /**
         * Reads back the same sequence, ending with readInt for isSelete, so a value set with
         * setIsSelete survives the round trip.
         */
        protected DataInves(Parcel in) {
            this.item_id = in.readString();
            this.money = in.readString();
            this.addtime = in.readString();
            this.title = in.readString();
            this.photo = in.readString();
            this.state = in.readString();
            this.trade_name = in.readString();
            this.isSelete = in.readInt();
        }

        public static final Creator<DataInves> CREATOR = new Creator<DataInves>() {
            @Override
            public DataInves createFromParcel(Parcel source) {
                return new DataInves(source);
            }

            @Override
            public DataInves[] newArray(int size) {
                return new DataInves[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a negative count. The constructor then gets null back from
        // createTypedArrayList, so getData can return null after a round trip.
        dest.writeTypedList(this.data);
    }

    public MyInvestmentBena() {
    }

    protected MyInvestmentBena(Parcel in) {
        this.data = in.createTypedArrayList(DataInves.CREATOR);
    }

    public static final Creator<MyInvestmentBena> CREATOR = new Creator<MyInvestmentBena>() {
        @Override
        public MyInvestmentBena createFromParcel(Parcel source) {
            return new MyInvestmentBena(source);
        }

        @Override
        public MyInvestmentBena[] newArray(int size) {
            return new MyInvestmentBena[size];
        }
    };
}
