package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

/**
 * 积分明细
 */
public class MyIntegral02Bean extends BaseBean {

    private String active_mark;//可用积分
    private List<DataBean> data;

    public String getActive_mark() {
        return active_mark;
    }

    public void setActive_mark(String active_mark) {
        this.active_mark = active_mark;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一条积分记录
     */
    public static class DataBean {
        private String log;//说明
        private String addtime;//时间（秒）
        private String money;//积分数

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
