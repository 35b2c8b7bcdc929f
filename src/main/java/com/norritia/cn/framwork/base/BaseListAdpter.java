/*
 * Base adapter for ListView and GridView rows whose data is replaced as a whole through settList.
 * getView calls the subclass callbacks in a fixed order. The shared itemView field is what lets
 * findViewByIdNoCast search the row currently being created or bound, so that lookup only reaches
 * the right row from inside those callbacks.
 */
package com.norritia.cn.framwork.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView 的适配器基类
 * 新建条目时加载 getResourceId(position) 的布局，再调用 onCreateViewHolder（其中 findViewByIdNoCast 在这个条目里找控件），
 * holder 存在条目的 tag 里复用；每次显示调用 onBindViewHolder。
 */
public abstract class BaseListAdpter<T, H extends BaseListAdpter.ViewHolder> extends BaseAdapter {

    protected Context context;
    protected List<T> tList;

    /**
     * 正在创建或绑定的条目
     */
    private View itemView;

    public BaseListAdpter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据并刷新
     */
    public void settList(List<T> tList) {
        this.tList = tList;
        // getAddressList runs after the field is set and before the refresh, so a subclass can
        // derive its own data from the new list before any row is redrawn.
        getAddressList(tList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tList == null ? 0 : tList.size();
    }

    @Override
    public T getItem(int position) {
        return tList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getResourceId(position), parent, false);
            // Must be set before onCreateViewHolder, which finds its views through
            // findViewByIdNoCast on this freshly inflated row.
            itemView = convertView;
            holder = onCreateViewHolder(parent, getItemViewType(position));
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        // Set again for recycled rows, so binding code searches the row being reused and not
        // whichever row was handled last.
        itemView = convertView;
        onBindViewHolder(holder, getItem(position), position);
        return convertView;
    }

    /**
     * 在当前条目中查找控件，不用强转
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewByIdNoCast(int id) {
        return (V) itemView.findViewById(id);
    }

    /**
     * 条目的布局
     */
    public abstract int getResourceId(int position);

    /**
     * 创建 holder（条目已加载，用 findViewByIdNoCast 取控件）
     */
    public abstract H onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定数据
     */
    public abstract void onBindViewHolder(H holder, T t, int position);

    /**
     * settList 时收到新的数据
     */
    public abstract void getAddressList(List<T> tList);

    public static class ViewHolder {
    }
}
