/*
 * Shows training sessions in a RecyclerView built on BaseRecyclerViewAdapter, inflating
 * item_training_layout into a TraHolder for each row. onBindViewHolder fills the title, date
 * range, remaining count and enrol status view from TrainingData, and attaches a click listener to
 * the status view. A click reaches the host only through a GoAddTraingCallBack registered with
 * setGoAddTraingCallBack, which receives the row position and training id.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.TrainingData;

import java.util.List;

public class TrainingReclyAdapter extends BaseRecyclerViewAdapter<TrainingData,TrainingReclyAdapter.TraHolder>
{
    public TrainingReclyAdapter(Context context) {
        super(context);
    }

    @Override
    public TraHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_training_layout, parent, false);
        return new TraHolder(view);
    }

    @Override
    public void onBindViewHolder(TraHolder holder, final int position, final TrainingData bean) {
        if (bean.train_name != null){
            holder.photoTrainTtile.setText(bean.train_name);
        }else {
            holder.photoTrainTtile.setText("");

        }
        // Both times must be present. Each is read as whole seconds and multiplied by 1000 to get
        // milliseconds before TimeUtil formats it, so "1600000000" becomes 1600000000000. A
        // non-numeric string makes parseLong throw NumberFormatException.
        if (bean.start_time != null && bean.end_time!=null){
            String startDate = TimeUtil.getYMDFromMillion((long)((Long.parseLong(bean.start_time)*1000L)));
            String endDate = TimeUtil.getYMDFromMillion((long)((Long.parseLong(bean.end_time)*1000L)));
            holder.photoTrainTime.setText("培训时间："+ startDate+"—"+endDate);
        }else {
            holder.photoTrainTime.setText("");
        }
        if (bean.surplus_count != null){
            holder.photoTrainNumber01.setText(bean.surplus_count + "人");
        }else {
            holder.photoTrainNumber01.setText("");
        }
        // Status "0" shows the details label with an arrow on the right, and status "1" shows the
        // enrolled label with no icon. A null status shows the details label.
        if (bean.is_enrol != null){
            switch (bean.is_enrol){
                case "0":
                    Drawable nav_up=context.getResources().getDrawable(R.mipmap.train_jiantou);
                    // setCompoundDrawables draws only drawables whose bounds are set, so the arrow
                    // is first given its minimum size.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    holder.photoTrainNumber02.setCompoundDrawables(null,null,nav_up,null);
                    holder.photoTrainNumber02.setText("查看详情");
                    break;
                case "1":
                    holder.photoTrainNumber02.setCompoundDrawables(null,null,null,null);
                    holder.photoTrainNumber02.setText("已报名");
                    break;
            }
        }
        else {
            holder.photoTrainNumber02.setText("查看详情");
        }
        // Each bind sets a new listener that replaces the one from the holder's previous item, so
        // the captured position and bean always match the row on screen.
        holder.photoTrainNumber02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs only for an item with status "0" and a train_id. Nothing
                // happens while no callback is registered.
                if (bean.is_enrol != null && bean.train_id != null){
                    if (bean.is_enrol.equals("0")){
                        if (goAddTraingCallBack != null){
                            goAddTraingCallBack.goAddTraingComit(position,bean.train_id);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getAddressList(List<TrainingData> data) {

    }

    class TraHolder extends BaseRecyclerViewAdapter.Holder{

        private SimpleDraweeView photoTrainShow;
        private TextView photoTrainTtile,photoTrainTime,photoTrainNumber01,photoTrainNumber02;

        public TraHolder(View itemView) {
            super(itemView);
            photoTrainShow = itemView.findViewById(R.id.photoTrainShow);
            photoTrainTtile = itemView.findViewById(R.id.photoTrainTtile);
            photoTrainTime = itemView.findViewById(R.id.photoTrainTime);
            photoTrainNumber01 = itemView.findViewById(R.id.photoTrainNumber01);
            photoTrainNumber02 = itemView.findViewById(R.id.photoTrainNumber02);
        }
    }

    /**
     * Receives the row position and train_id when the status view of a row with status "0" is
     * clicked.
     */
    public interface GoAddTraingCallBack{
        void goAddTraingComit(int position, String train_id);
    }
    private GoAddTraingCallBack goAddTraingCallBack;
    public void setGoAddTraingCallBack(GoAddTraingCallBack goAddTraingCallBack){
        this.goAddTraingCallBack = goAddTraingCallBack;
    }
}
