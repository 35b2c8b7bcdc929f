/*
 * Binds training records to rows that show the training name, a formatted date range and a status
 * label worked out against the current time. Start and end times arrive as strings of seconds and
 * are parsed and multiplied by 1000 before they are formatted or compared. The status depends on
 * the open flag as well as on those times.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.MyTraingData;

import java.util.List;

public class MyTraingRecyAdapter extends BaseRecyclerViewAdapter<MyTraingData,MyTraingRecyAdapter.MyTraingHolder>{
    public MyTraingRecyAdapter(Context context) {
        super(context);
    }

    @Override
    public MyTraingHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mytraining_layout, parent, false);
        return new MyTraingHolder(view);
    }

    @Override
    public void onBindViewHolder(MyTraingHolder holder, int position, MyTraingData bean) {
        // Each field is blanked when its data is missing, because rows are recycled and would
        // otherwise show the previous item.
        if (bean.train_name!=null) {
            holder.myphotoTrainTtile.setText(bean.train_name);
        } else {
            holder.myphotoTrainTtile.setText("");
        }
        if (bean.start_time!=null&&bean.end_time!=null) {
            // The times are in seconds, so "1500000000" becomes 1500000000000 ms. A non-numeric
            // string makes Long.parseLong throw NumberFormatException during binding.
            String timeStart = TimeUtil.getYMDFromMillion(Long.parseLong(bean.start_time) * 1000);
            String timeEnd = TimeUtil.getYMDFromMillion(Long.parseLong(bean.end_time) * 1000);
            holder.myphotoTrainTime.setText("培训时间："+timeStart+"—"+timeEnd);
        } else {
            holder.myphotoTrainTime.setText("");
        }
        // Only open equal to "1" gives a time-based status; null or any other value shows the
        // ended label.
        if (bean.open!=null) {
            if ("1".equals(bean.open)) {
                if (bean.start_time!=null&&bean.end_time!=null) {
                    long startTime = Long.parseLong(bean.start_time) * 1000;
                    long endTime = Long.parseLong(bean.end_time) * 1000;
                    long nowTime = TimeUtil.getNowTime();
                    // A start after now gives not started and an end before now gives ended;
                    // anything else, including the exact boundaries, is in progress. For example,
                    // start 1,000,000 ms, end 2,000,000 ms and now 1,500,000 ms give in progress.
                    if (startTime>nowTime) {
                        holder.myStatusShow.setText("未开始");
                    } else {
                        if (endTime<nowTime) {
                            holder.myStatusShow.setText("已结束");
                        } else {
                            holder.myStatusShow.setText("进行中");
                        }
                    }
                } else {
                    holder.myStatusShow.setText("");
                }
            } else {
                holder.myStatusShow.setText("已结束");
            }
        } else {
            holder.myStatusShow.setText("已结束");
        }
    }

    @Override
    public void getAddressList(List<MyTraingData> list) {

    }

    class MyTraingHolder extends Holder{

        private final SimpleDraweeView myphotoTrainShow;
        private final TextView myphotoTrainTtile;
        private final TextView myphotoTrainTime;
        private final TextView myStatusShow;

        public MyTraingHolder(View view) {
            super(view);
            myphotoTrainShow = (SimpleDraweeView)view.findViewById(R.id.myphotoTrainShow);
            myphotoTrainTtile = (TextView)view.findViewById(R.id.myphotoTrainTtile);
            myphotoTrainTime = (TextView)view.findViewById(R.id.myphotoTrainTime);
            myStatusShow = (TextView)view.findViewById(R.id.myStatusShow);
        }
    }
}
