/*
 * Backs a StickyListView with a list of RechangeSuccessData. getView fills each row with the
 * amount and a date formatted from add_num. getHeaderView fills the header with the time field of
 * the entry at that position. The constructor stores the caller's list reference, so later changes
 * to that list show up the next time rows are drawn. Rows reuse convertView and keep their Holder
 * in its tag.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.RechangeSuccessData;
import com.norritia.cn.uiview.StickyListView;

import java.util.List;

public class RechangeDetailAdapter extends StickyListView.StickyListAdapter {
    private Context context;
    private List<RechangeSuccessData> rechangeList;

    public RechangeDetailAdapter(Context context, List<RechangeSuccessData> rechangeList) {
        this.context = context;
        this.rechangeList = rechangeList;
    }

    @Override
    public int getCount() {
        // Yields the list size; an empty list gives 0, and a null list would throw
        // NullPointerException.
        return rechangeList.size() == 0 ? 0 : rechangeList.size();
    }

    @Override
    public Object getItem(int position) {
        return rechangeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids move when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Holder holder;
        // The first use inflates the row and stores its Holder in the tag. Reuse reads the Holder
        // back, which avoids repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rechangesuccess_child, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (rechangeList.size() != 0) {
            holder.textMoney.setText(rechangeList.get(position).money);
            // add_num is passed to the formatter as parsed, with no multiplication by 1000. A
            // non-numeric value throws NumberFormatException.
            String currentTime=TimeUtil.getYMDFromMillion(Long.parseLong(rechangeList.get(position).add_num));
            holder.textDetailDate.setText(currentTime);
        }
        return convertView;
    }

    @Override
    public View getHeaderView(View convertView, ViewGroup parent, int position) {
        // A supplied header view is reused. There is no holder, so the month TextView is looked up
        // on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rechangesuccess_group, parent, false);
        }
        TextView monthText = (TextView) convertView.findViewById(R.id.rechange_group_textMonth);
        if (rechangeList.size() != 0) {
            monthText.setText(rechangeList.get(position).time);
        }
        return convertView;
    }


    class Holder {
        public TextView textMoney;
        public TextView textDetailDate;

        public Holder(View view) {
            textMoney = (TextView) view.findViewById(R.id.rechange_child_textMoney);
            textDetailDate = (TextView) view.findViewById(R.id.rechange_child_detailDate);
        }
    }
}
