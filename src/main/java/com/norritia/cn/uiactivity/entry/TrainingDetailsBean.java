/*
 * Wraps one TrainingDetailsData holding eight strings. Unlike TrainingData it has no Parcelable
 * code, only toString methods.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

public class TrainingDetailsBean extends BaseBean {
    public TrainingDetailsData data;

    @Override
    public String toString() {
        return "TrainingDetailsBean{" +
                "data=" + data +
                '}';
    }

    /**
     * It is declared as a non-static inner class, so creating one in Java needs an existing
     * TrainingDetailsBean, as in bean.new TrainingDetailsData().
     */
    public class TrainingDetailsData {

        public String train_id;
        public String train_name;
        public String num;
        public String train_money;
        public String start_time;
        public String end_time;
        /**
         * gain and addtime take the place of TrainingData's jion_count, surplus_count and
         * is_enrol, and start_time and end_time stay strings.
         */
        public String gain;
        public String addtime;

        @Override
        public String toString() {
            return "TrainingDetailsData{" +
                    "train_id='" + train_id + '\'' +
                    ", train_name='" + train_name + '\'' +
                    ", num='" + num + '\'' +
                    ", train_money='" + train_money + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", gain='" + gain + '\'' +
                    ", addtime='" + addtime + '\'' +
                    '}';
        }
    }
}
