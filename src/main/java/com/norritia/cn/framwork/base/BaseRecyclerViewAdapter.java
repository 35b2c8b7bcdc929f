/*
 * Base adapter that can put one header view ahead of a list of items, shifting every data row down
 * by one while the header is present. getItemViewType, onCreateViewHolder and onBindViewHolder
 * each test headerView. The header therefore gets a plain Holder and never reaches subclass
 * binding, while every other row is built by onMyCreateViewHolder and bound with its data index.
 * Click handling is wired during binding.
 */
package com.norritia.cn.framwork.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 的适配器基类，可以加一个头部（setHeaderView，位于第 0 行）。
 * 传给 onBindViewHolder 和 OnItemClickListener 的 position 都是数据在 tList 中的下标（有头部时已减去头部）。
 */
public abstract class BaseRecyclerViewAdapter<T, H extends BaseRecyclerViewAdapter.Holder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    protected Context context;
    protected List<T> tList;
    protected View headerView;

    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据并刷新
     */
    public void settList(List<T> tList) {
        this.tList = tList;
        getAddressList(tList);
        notifyDataSetChanged();
    }

    /**
     * 添加头部
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerView != null && viewType == TYPE_HEADER) {
            return new Holder(headerView);
        }
        return onMyCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Returning early for the header also keeps the plain Holder built for it away from the
        // cast to H below.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Example: with a header and three items, adapter position 2 maps to data index 1. Without
        // a header, positions and indexes match.
        final int pos = headerView == null ? position : position - 1;
        final T data = tList.get(pos);
        onBindViewHolder((H) viewHolder, pos, data);
        if (onItemClickListener != null) {
            // The listener is attached at bind time, so rows bound before setOnItemClickListener
            // is called get no click handling until they are bound again. Each handler captures
            // its own index and item.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(pos, data);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = tList == null ? 0 : tList.size();
        // The header adds one row: three items give a count of 4, and a header with no data still
        // gives 1.
        return headerView == null ? count : count + 1;
    }

    /**
     * 创建条目的 holder
     */
    public abstract H onMyCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定数据，position 为数据下标
     */
    public abstract void onBindViewHolder(H holder, int position, T t);

    /**
     * settList 时收到新的数据
     */
    public abstract void getAddressList(List<T> tList);

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }
}
