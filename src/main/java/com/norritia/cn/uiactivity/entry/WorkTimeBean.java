/*
 * Response shape holding a list of entries, each pairing a time string with a work_id.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class WorkTimeBean extends BaseBean {

    public List<WorkTimeData> data;

    public class WorkTimeData {

        public String time;
        public String work_id;
    }
}
