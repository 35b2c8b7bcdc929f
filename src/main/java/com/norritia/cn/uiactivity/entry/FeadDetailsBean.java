package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 投资人反馈（投递过的项目）列表
 */
public class FeadDetailsBean extends BaseBean {

    private List<DataFeaad> data;

    public List<DataFeaad> getData() {
        return data;
    }

    public void setData(List<DataFeaad> data) {
        this.data = data;
    }

    /**
     * 一个项目：金额都是字符串，issue_time 为秒
     */
    public static class DataFeaad {
        private String item_id;//项目ID
        private String title;//项目标题
        private String photo;//项目图片
        private String trade_name;//行业
        private String issue_time;//发布时间（秒）
        private String admin_money;//目标金额
        private String draw_money;//已筹金额
        private String state;//项目状态

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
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

        public String getTrade_name() {
            return trade_name;
        }

        public void setTrade_name(String trade_name) {
            this.trade_name = trade_name;
        }

        public String getIssue_time() {
            return issue_time;
        }

        public void setIssue_time(String issue_time) {
            this.issue_time = issue_time;
        }

        public String getAdmin_money() {
            return admin_money;
        }

        public void setAdmin_money(String admin_money) {
            this.admin_money = admin_money;
        }

        public String getDraw_money() {
            return draw_money;
        }

        public void setDraw_money(String draw_money) {
            this.draw_money = draw_money;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
