/*
 * Groups three lists of id-name pairs under money, duty and work; nothing here is Parcelable.
 */
package com.norritia.cn.uiactivity.entry;

import java.util.List;

public class ResumeSellData {

    public List<ResumeSellList> money;
    public List<ResumeSellList> duty;
    public List<ResumeSellList> work;

    @Override
    public String toString() {
        return "ResumeSellData{" +
                "money=" + money +
                ", duty=" + duty +
                ", work=" + work +
                '}';
    }

    /**
     * Declared as an inner class, not a static one, so each instance is tied to an enclosing
     * ResumeSellData. Plain code must create it as outer.new ResumeSellList().
     */
    public class ResumeSellList{
        public String id;
        public String name;

        @Override
        public String toString() {
            return "ResumeSellList{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
