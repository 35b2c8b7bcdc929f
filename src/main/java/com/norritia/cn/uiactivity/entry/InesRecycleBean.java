/*
 * Holds a list of records, each with its own list of sub-items, and makes all three levels
 * Parcelable: the outer bean, InesRecyclData and InesRecyclItem. Writing walks down the tree. The
 * outer writeTypedList calls each InesRecyclData.writeToParcel, which writes its item list with
 * writeTypedList and calls each InesRecyclItem.writeToParcel. Reading mirrors this through the two
 * nested CREATORs. Both nested classes are static, and every field outside the lists is a string
 * passed through unchanged.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class InesRecycleBean extends BaseBean implements Parcelable {
    public List<InesRecyclData> data;

    @Override
    public String toString() {
        return "InesRecycleBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written; a null list round-trips as null and an empty one as empty.
        dest.writeTypedList(this.data);
    }

    public InesRecycleBean() {
    }

    protected InesRecycleBean(Parcel in) {
        this.data = in.createTypedArrayList(InesRecyclData.CREATOR);
    }

    public static final Parcelable.Creator<InesRecycleBean> CREATOR = new Parcelable.Creator<InesRecycleBean>() {
        @Override
        public InesRecycleBean createFromParcel(Parcel source) {
            return new InesRecycleBean(source);
        }

        @Override
        public InesRecycleBean[] newArray(int size) {
            return new InesRecycleBean[size];
        }
    };

    /**
     * One record with ten string fields and a nested list of InesRecyclItem, which sits eighth in
     * the parcel order.
     */
    public static class InesRecyclData implements Parcelable {
        public String input_id;
        public String uid;
        public String addtime;
        public String user_info;
        public String cases;
        public String stage_name;
        public String truename;
        public List<InesRecyclItem> item;
        public String put_num;
        public String back_num;
        public String must_user_pic;

        @Override
        public String toString() {
            // The item list prints through List.toString, which calls InesRecyclItem.toString for
            // each element.
            return "InesRecyclData{" +
                    "input_id='" + input_id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", addtime='" + addtime + '\'' +
                    ", user_info='" + user_info + '\'' +
                    ", cases='" + cases + '\'' +
                    ", stage_name='" + stage_name + '\'' +
                    ", truename='" + truename + '\'' +
                    ", item=" + item +
                    ", put_num='" + put_num + '\'' +
                    ", back_num='" + back_num + '\'' +
                    ", must_user_pic='" + must_user_pic + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.input_id);
            dest.writeString(this.uid);
            dest.writeString(this.addtime);
            dest.writeString(this.user_info);
            dest.writeString(this.cases);
            dest.writeString(this.stage_name);
            dest.writeString(this.truename);
            // The nested list sits between truename and put_num, so the constructor must call
            // createTypedArrayList at that exact point; moving either call alone would shift
            // put_num, back_num and must_user_pic.
            dest.writeTypedList(this.item);
            dest.writeString(this.put_num);
            dest.writeString(this.back_num);
            dest.writeString(this.must_user_pic);
        }

        public InesRecyclData() {
        }

        /**
         * Reads in writeToParcel's order. For example, a record with two items is laid out as
         * seven strings, then a count of 2, then each item as a presence marker plus its three
         * strings, then three more strings.
         */
        protected InesRecyclData(Parcel in) {
            this.input_id = in.readString();
            this.uid = in.readString();
            this.addtime = in.readString();
            this.user_info = in.readString();
            this.cases = in.readString();
            this.stage_name = in.readString();
            this.truename = in.readString();
            this.item = in.createTypedArrayList(InesRecyclItem.CREATOR);
            this.put_num = in.readString();
            this.back_num = in.readString();
            this.must_user_pic = in.readString();
        }

        /**
         * The outer constructor passes this to createTypedArrayList to rebuild each record.
         */
        public static final Parcelable.Creator<InesRecyclData> CREATOR = new Parcelable.Creator<InesRecyclData>() {
            @Override
            public InesRecyclData createFromParcel(Parcel source) {
                return new InesRecyclData(source);
            }

            @Override
            public InesRecyclData[] newArray(int size) {
                return new InesRecyclData[size];
            }
        };
    }

    /**
     * Leaf entry with three string fields and no lists, so its write and read are just three
     * strings in a fixed order.
     */
    public static class InesRecyclItem implements Parcelable {
        public String item_id;
        public String title;
        public String photo;

        @Override
        public String toString() {
            return "InesRecyclItem{" +
                    "item_id='" + item_id + '\'' +
                    ", title='" + title + '\'' +
                    ", photo='" + photo + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.item_id);
            dest.writeString(this.title);
            dest.writeString(this.photo);
        }

        public InesRecyclItem() {
        }

        protected InesRecyclItem(Parcel in) {
            this.item_id = in.readString();
            this.title = in.readString();
            this.photo = in.readString();
        }

        /**
         * InesRecyclData's constructor passes this to createTypedArrayList to rebuild each entry
         * of its item list.
         */
        public static final Parcelable.Creator<InesRecyclItem> CREATOR = new Parcelable.Creator<InesRecyclItem>() {
            @Override
            public InesRecyclItem createFromParcel(Parcel source) {
                return new InesRecyclItem(source);
            }

            @Override
            public InesRecyclItem[] newArray(int size) {
                return new InesRecyclItem[size];
            }
        };
    }


}
