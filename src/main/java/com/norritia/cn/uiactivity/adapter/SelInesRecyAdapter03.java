/*
 * Shows address choices such as place names as flexbox chips, and each entry's selOkk flag chooses
 * the selected or unselected colour and background. setChangTextAddress selects exactly one entry
 * and setAllNoSellAddress clears them all. Both change the flags in tList and then call
 * notifyDataSetChanged, so onBindViewHolder redraws every chip from the new flags.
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
import com.norritia.cn.uiactivity.entry.SelleteAddressBean;

import java.util.List;

/**
 * 功能: 选择详细地址 例如(北京)
 */

public class SelInesRecyAdapter03 extends BaseRecyclerViewAdapter<SelleteAddressBean.SelleteAddressData,SelInesRecyAdapter03.AddExpmleHolder> {


    public SelInesRecyAdapter03(Context context) {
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
    public void onBindViewHolder(AddExpmleHolder holder, int position, SelleteAddressBean.SelleteAddressData bean) {
        holder.showPhase02Text.setText(bean.name);
        // The chip is given flex grow 1 only when the list uses a FlexboxLayoutManager, so chips
        // share the spare width of their line.
        if(holder.showPhase02Text.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams){
            ((FlexboxLayoutManager.LayoutParams)holder.showPhase02Text.getLayoutParams()).setFlexGrow(1.0f);
        }
        //设置点击颜色
        if(bean.selOkk==1){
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
    public void setChangTextAddress(int chaPosition){
        // Single selection: with four entries and chaPosition 2 the flags become 0,0,1,0. A
        // position with no matching index, such as -1, leaves nothing selected. Tapping the same
        // entry again keeps it selected.
        int couSize=tList.size();
        for(int i=0;i<couSize;i++){
            if(i==chaPosition){
                tList.get(i).selOkk=1;
            }else{
                tList.get(i).selOkk=0;
            }
        }
        notifyDataSetChanged();
    }
    /**
     * 设置为全部没有选中
     */
    public void setAllNoSellAddress(){
        // Sets every selOkk to 0 and refreshes, so no address chip is highlighted.
        int couSize=tList.size();
        for(int i=0;i<couSize;i++){
            tList.get(i).selOkk=0;
        }
        notifyDataSetChanged();
    }

    @Override
    public void getAddressList(List<SelleteAddressBean.SelleteAddressData> tList) {

    }
    public class AddExpmleHolder extends BaseRecyclerViewAdapter.Holder{
        private TextView showPhase02Text;
        public AddExpmleHolder(View itemView) {
            super(itemView);
            showPhase02Text=(TextView)itemView.findViewById(R.id.showPhase02Text);
        }
    }
}
