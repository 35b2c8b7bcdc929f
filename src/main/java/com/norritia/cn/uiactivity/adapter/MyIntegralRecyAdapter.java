/*
 * Shows a list of MyIntegralData records as rows of a RecyclerView, built on the project's
 * BaseRecyclerViewAdapter, which supplies context, the Holder base type and headerView.
 * onMyCreateViewHolder inflates item_myitengal_layout and wraps it in a MyIntegralHolder.
 * onBindViewHolder then fills that holder's four text views from one record. An empty field writes
 * an empty string, so a recycled row never keeps text from the record it showed before.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.MyIntegralData;

import java.util.List;

/**
 * 我的积分
 */

public class MyIntegralRecyAdapter extends BaseRecyclerViewAdapter<MyIntegralData,MyIntegralRecyAdapter.MyIntegralHolder>{

    public MyIntegralRecyAdapter(Context context) {
        super(context);
    }

    /**
     * Overrides the base hook with an empty body, so a list passed through this method is ignored
     * by this adapter.
     */
    @Override
    public void getAddressList(List<MyIntegralData> tList) {
    }

    @Override
    public MyIntegralHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myitengal_layout, parent, false);
        return new MyIntegralHolder(view);
    }

    @Override
    public void onBindViewHolder(MyIntegralHolder holder, final int position, final MyIntegralData hol) {
        if(StringUtils.isNotEmpty(hol.title)){
            holder.ListProjectName.setText(hol.title);
        }else {
            holder.ListProjectName.setText("");
        }
        if(StringUtils.isNotEmpty(hol.time)){
            // time holds seconds, so it is multiplied by 1000 to get milliseconds: "1500000000"
            // becomes 1500000000000. A value that is not a whole number makes Long.parseLong throw
            // NumberFormatException during binding.
            String ymdFromMillion = TimeUtil.getYMDFromMillion(Long.parseLong(hol.time)*1000);
            holder.listProTime.setText(ymdFromMillion);
        }else {
            holder.listProTime.setText("");
        }
        if(StringUtils.isNotEmpty(hol.info)){
            holder.listProCount.setText(hol.info);
        }else {
            holder.listProCount.setText("");
        }
        if(StringUtils.isNotEmpty(hol.money)){
            holder.listProTimeMoney.setText(hol.money);
        }else {
            holder.listProTimeMoney.setText("");
        }
    }

    class MyIntegralHolder extends Holder{
        private TextView ListProjectName,listProTime,listProCount,listProTimeMoney;
        public MyIntegralHolder(View itemView) {
            super(itemView);
            // A holder made for the shared header view returns before the lookups, so its four
            // fields stay null and it must never reach onBindViewHolder.
            if(itemView == headerView) return;
            ListProjectName = (TextView) itemView.findViewById(R.id.ListProjectName);
            listProTime = (TextView) itemView.findViewById(R.id.listProTime);
            listProCount = (TextView) itemView.findViewById(R.id.listProCount);
            listProTimeMoney = (TextView) itemView.findViewById(R.id.listProTimeMoney);
        }
    }

}
