/*
 * Shows project-type entries as chips in a flexbox list, and each entry's selOk flag chooses
 * between the selected and unselected colour and background. Callers change selection through
 * setChangTextLY, which toggles one entry, or through the two setAllNoSellLY overloads, which
 * clear all entries or select exactly one. Each of these changes the flags in tList and then calls
 * notifyDataSetChanged, so onBindViewHolder redraws the chips from the new flags.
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
import com.norritia.cn.uiactivity.entry.ProjectTypeBean;

import java.util.List;

/**
 * 功能: 项目类型适配器
 */

public class SelInesRecyAdapter01 extends BaseRecyclerViewAdapter<ProjectTypeBean.ProjectTypeData,SelInesRecyAdapter01.AddExpmleHolder> {


    public SelInesRecyAdapter01(Context context) {
        super(context);
    }

    @Override
    public AddExpmleHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_phase02_layout,parent,false);
        return new AddExpmleHolder(view);
    }

    /**
     * setBackground is newer than the lowest API level lint checks against, so the lint warning is
     * suppressed here.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(AddExpmleHolder holder, int position, ProjectTypeBean.ProjectTypeData bean) {
        holder.showPhase02Text.setText(bean.trade_name);
        // Flex grow is set only when the row sits in a FlexboxLayoutManager, so chips in one line
        // stretch to share its spare width.
        if(holder.showPhase02Text.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams){
            ((FlexboxLayoutManager.LayoutParams)holder.showPhase02Text.getLayoutParams()).setFlexGrow(1.0f);
        }
        //设置点击颜色
        if(bean.selOk==1){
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
    public void setChangTextLY(int chaPosition){
        // Toggles one entry and leaves the others alone, so several entries can be selected at
        // once. chaPosition must be a valid index into tList.
        if(tList.get(chaPosition).selOk==1){
            tList.get(chaPosition).selOk=0;
        }else {
            tList.get(chaPosition).selOk=1;
        }
        notifyDataSetChanged();
    }

    /**
     * 设置为全部没有选中
     */
    public void setAllNoSellLY(){
        // Clears every flag, for example when the whole filter is reset.
        int couSize=tList.size();
        for(int i=0;i<couSize;i++){
            tList.get(i).selOk=0;
        }
        notifyDataSetChanged();
    }
    /**
     * 根据传过来的位置判断要选中的项
     */
    public void setAllNoSellLY(int changeItem){
        // Single selection: with three entries and changeItem 1 the flags become 0,1,0. A
        // changeItem matching no index, such as -1, clears them all.
        int couSize=tList.size();
        for(int i=0;i<couSize;i++){
            if(i==changeItem){
                tList.get(i).selOk=1;
            }else {
                tList.get(i).selOk=0;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void getAddressList(List<ProjectTypeBean.ProjectTypeData> tList) {

    }

    public class AddExpmleHolder extends BaseRecyclerViewAdapter.Holder{
        private TextView showPhase02Text;
        public AddExpmleHolder(View itemView) {
            super(itemView);
            showPhase02Text=(TextView)itemView.findViewById(R.id.showPhase02Text);
        }
    }
}
