package com.norritia.cn.uiview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * ListView of rows grouped under headers; its adapter (StickyListAdapter) also gives the header
 * view of a position. No screen shows one: only RechangeDetailAdapter extends the adapter.
 */
public class StickyListView extends ListView {

    public StickyListView(Context context) {
        super(context);
    }

    public StickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adapter of a StickyListView: besides its rows, the header view that belongs to a position.
     */
    public abstract static class StickyListAdapter extends BaseAdapter {
        public abstract View getHeaderView(View convertView, ViewGroup parent, int position);
    }
}
