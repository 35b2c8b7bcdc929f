package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 我的投递 / 收到的投递列表
 */
public class MyDeliveryBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一次投递
     */
    public static class DataBean {
        private String put_id;//投递ID
        private String item_id;//项目ID
        private String u_name;//投资人/投递人名字
        private String put_data;//回复内容
        private ItemBean item;//投递的项目

        public String getPut_id() {
            return put_id;
        }

        public void setPut_id(String put_id) {
            this.put_id = put_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getPut_data() {
            return put_data;
        }

        public void setPut_data(String put_data) {
            this.put_data = put_data;
        }

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        /**
         * 投递的项目
         */
        public static class ItemBean {
            private String title;//标题
            private String photo;//图片
            private String info;//简介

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

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
