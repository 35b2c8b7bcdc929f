package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 我的反馈列表（投资人）
 */
public class FeedBackBean extends BaseBean {

    private List<DataFeedBack> data;

    public List<DataFeedBack> getData() {
        return data;
    }

    public void setData(List<DataFeedBack> data) {
        this.data = data;
    }

    /**
     * 一个投资人
     */
    public static class DataFeedBack {
        private String uid;//用户ID
        private String cid;//反馈ID
        private String nickname;//昵称
        private String phone;//电话
        private String must_user_pic;//头像
        private String item_num;//项目数

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMust_user_pic() {
            return must_user_pic;
        }

        public void setMust_user_pic(String must_user_pic) {
            this.must_user_pic = must_user_pic;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }
    }
}
