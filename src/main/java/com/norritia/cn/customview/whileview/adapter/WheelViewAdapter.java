/*
 * Contract between a wheel and its data: an item count, item views that may reuse a passed-in
 * view, a view for empty slots, and registration of observers for data changes.
 */
package com.norritia.cn.customview.whileview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    /**
     * 获取条目的数量
     */
    public int getItemsCount();
    
    /**
     * 给车轮获取一个条目
     */
    public View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取一个为空的条目视图
     */
    public View getEmptyItem(View convertView, ViewGroup parent);
    
    /**
     * 注册数据变化的观察者
     */
    public void registerDataSetObserver(DataSetObserver observer);
 
    /**
     * 注销已注册的观察者
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
