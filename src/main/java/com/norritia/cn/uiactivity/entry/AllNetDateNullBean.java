/*
 * Response wrapper whose data field holds an instance of an empty nested class.
 */
package com.norritia.cn.uiactivity.entry;

import com.norritia.cn.framwork.base.BaseBean;

public class AllNetDateNullBean extends BaseBean {


    public AllNetDateNull data;

    static class AllNetDateNull {


    }

}
