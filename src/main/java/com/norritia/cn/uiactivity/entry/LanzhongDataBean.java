/*
 * Wraps one DataPalt payload in a bean whose only own state is the data field, reached through
 * getData and setData. DataPalt keeps eleven statistics, all as Strings, each behind a plain
 * getter and setter with no checks or conversion, so whatever text is set is returned unchanged.
 * Unlike most beans in this package, neither class implements Parcelable.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

/**
 * /蓝众
 */
public class LanzhongDataBean extends BaseBean {
    /**
     * Null until setData is called; getData returns it as is, so callers must check for null
     * before reading any statistic.
     */
    private DataPalt data;

    public DataPalt getData() {
        return data;
    }

    public void setData(DataPalt data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer LanzhongDataBean; every field
     * starts null.
     */
    public static class DataPalt {

        /**
         * Amounts and counts are stored as text, so a caller that needs to add or compare them
         * must parse them and handle null or non-numeric values itself.
         */
        private String service_money;//平台总服务金额
        private String day_money; //日均点子费用
        private String day_man_num;//日均投资人数
        private String day_novel; //日均点子条数
        private String money;//平台招聘实际投资金额
        private String man_num;//投资人次
        private String item_num;//蓝众项目条数
        private String item_finish_num;//蓝众项目成功条数
        private String input_num;//投资发布点子项目总数
        private String input_item_num;//投资已发布点子项目成功数
        private String concur_item_num;//投资再次触发点子条数

        /**
         * The getters and setters below do no validation: null or an empty string is accepted and
         * returned unchanged.
         */
        public String getService_money() {
            return service_money;
        }

        public void setService_money(String service_money) {
            this.service_money = service_money;
        }

        public String getDay_money() {
            return day_money;
        }

        public void setDay_money(String day_money) {
            this.day_money = day_money;
        }

        public String getDay_man_num() {
            return day_man_num;
        }

        public void setDay_man_num(String day_man_num) {
            this.day_man_num = day_man_num;
        }

        public String getDay_novel() {
            return day_novel;
        }

        public void setDay_novel(String day_novel) {
            this.day_novel = day_novel;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMan_num() {
            return man_num;
        }

        public void setMan_num(String man_num) {
            this.man_num = man_num;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getItem_finish_num() {
            return item_finish_num;
        }

        public void setItem_finish_num(String item_finish_num) {
            this.item_finish_num = item_finish_num;
        }

        public String getInput_num() {
            return input_num;
        }

        public void setInput_num(String input_num) {
            this.input_num = input_num;
        }

        public String getInput_item_num() {
            return input_item_num;
        }

        public void setInput_item_num(String input_item_num) {
            this.input_item_num = input_item_num;
        }

        public String getConcur_item_num() {
            return concur_item_num;
        }

        public void setConcur_item_num(String concur_item_num) {
            this.concur_item_num = concur_item_num;
        }
    }
}
