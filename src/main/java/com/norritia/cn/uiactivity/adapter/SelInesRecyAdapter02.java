/*
 * Shows project-stage entries as flexbox chips, and each entry's isSelete flag chooses the
 * selected or unselected colour and background. setChangTextJD toggles one entry and
 * setAllNoSellJD clears them all. Both change the flags in tList and then call
 * notifyDataSetChanged, so onBindViewHolder redraws every chip from the flags. Unlike the
 * project-type adapter, there is no method that selects exactly one entry, so several stages can
 * stay selected.
 */
package com.norritia.cn.uiactivity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.uiactivity.entry.PhaseDBean;

import java.util.List;

/**
 * 功能: 选择阶段适配器
 */

public class SelInesRecyAdapter02 extends BaseRecyclerViewAdapter<PhaseDBean.PhaseDdata,SelInesRecyAdapter02.AddExpmleHolder> {


    public SelInesRecyAdapter02(Context context) {
        super(context);
    }

    @Override
    public AddExpmleHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_phase02_layout,parent,false);
        return new AddExpmleHolder(view);
    }

    /**
     * setBackground needs a newer API level than lint checks against, so the warning is
     * suppressed.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(AddExpmleHolder holder, int position, PhaseDBean.PhaseDdata bean) {
        holder.showPhase02Text.setText(bean.stage_name);
        // The chip stretches to fill spare line width only when the list uses a
        // FlexboxLayoutManager. Other layout managers leave it at its measured size.
        if(holder.showPhase02Text.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams){
            ((FlexboxLayoutManager.LayoutParams)holder.showPhase02Text.getLayoutParams()).setFlexGrow(1.0f);
        }
        //设置点击颜色
        if(bean.isSelete==1){
            holder.showPhase02Text.setTextColor(context.getResources().getColor(R.color.publiccolor));
            holder.showPhase02Text.setBackground(context.getResources().getDrawable(R.drawable.text_bg_flax02));
        }else{
            holder.showPhase02Text.setTextColor(context.getResources().getColor(R.color.lin_color));
            holder.showPhase02Text.setBackground(context.getResources().getDrawable(R.drawable.text_bg_flax));
        }
    }
    /**
     * 设置选中项
     * @param chaPosition 选择的位置
     */
    public void setChangTextJD(int chaPosition){
        // Flips 1 to 0 and anything else to 1, so tapping one stage twice returns it to
        // unselected. chaPosition must index into tList.
        if(tList.get(chaPosition).isSelete==1){
            tList.get(chaPosition).isSelete=0;
        }else {
            tList.get(chaPosition).isSelete=1;
        }
        notifyDataSetChanged();
    }

    /**
     * 设置为全部没有选中
     */
    public void setAllNoSellJD(){
        // Sets every stage's flag to 0, then refreshes so all chips return to the unselected look.
        int couSize=tList.size();
        for(int i=0;i<couSize;i++){
            tList.get(i).isSelete=0;
        }
        notifyDataSetChanged();
    }

    @Override
    public void getAddressList(List<PhaseDBean.PhaseDdata> tList) {

    }

    public class AddExpmleHolder extends BaseRecyclerViewAdapter.Holder{
        private TextView showPhase02Text;
        public AddExpmleHolder(View itemView) {
            super(itemView);
            showPhase02Text=(TextView)itemView.findViewById(R.id.showPhase02Text);
        }
    }
}
