/*
 * Measures ListView rows through the list's adapter. It can return the view at an adapter position
 * and add up item heights plus dividers, either to resize a ListView so it shows every row or to
 * report that total.
 */
package com.norritia.cn.framwork.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * <pre>
 *     desc   : ListView高度计算
 * </pre>
 */
public class ListViewUtils {

    /**
     * 获取指定位置的view
     *
     * @param position position
     * @param listView listView
     * @return view
     */
    public static View getViewByPosition(int position, ListView listView) {

        // The visible range is first to first+childCount-1; for example, first=5 with 4 children
        // covers 5..8, so position 7 maps to child index 2.
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (position < firstListItemPosition || position > lastListItemPosition) {
            // A position outside the visible range gets a fresh view built by the adapter, which
            // is not attached to the list.
            return listView.getAdapter().getView(position, null, listView);
        } else {
            final int childIndex = position - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }


    /**
     * 计算嵌套ListView的高度
     *
     * @param listView listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Each item is built with no convertView and measured with spec 0, which is UNSPECIFIED,
        // so heights are natural and ignore the list's width.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n items have n-1 dividers; for example, 3 items of 100 px with a 2 px divider give 304.
        // An empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    /**
     * 获取消息列表ListView高度
     *
     * @param listView listView
     * @return 返回高度
     */
    public static int getMsgListViewHeight(ListView listView) {
        int totalHeight = 0;

        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return 0;
        }

        // listAdapter.getCount()返回数据项的数目
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // The width is capped AT_MOST the list's width, so wrapping text measures taller than
            // under spec 0. Before layout, getWidth() is 0.
            listItem.measure(
                    View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                            View.MeasureSpec.AT_MOST),
                    0
            );

            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        return totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
    }
}
