package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 投资人详情
 */
public class TZBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 投资人的信息
     */
    public static class DataBean {
        private String truename;//姓名
        private String must_user_pic;//头像
        private String province;//所在地
        private String put_num;//收到的项目数
        private String back_num;//反馈的项目数
        private String user_info;//简介
        private String trade;//关注领域
        private String stage_name;//投资阶段
        private String min;//投资金额下限
        private String max;//投资金额上限
        private List<String> area_name;//投资地区
        private List<ItemBean> item;//投资案例

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getMust_user_pic() {
            return must_user_pic;
        }

        public void setMust_user_pic(String must_user_pic) {
            this.must_user_pic = must_user_pic;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPut_num() {
            return put_num;
        }

        public void setPut_num(String put_num) {
            this.put_num = put_num;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }

        public String getUser_info() {
            return user_info;
        }

        public void setUser_info(String user_info) {
            this.user_info = user_info;
        }

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public List<String> getArea_name() {
            return area_name;
        }

        public void setArea_name(List<String> area_name) {
            this.area_name = area_name;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * 投资案例
         */
        public static class ItemBean {
            private String title;//标题
            private String photo;//图片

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
        }
    }
}
