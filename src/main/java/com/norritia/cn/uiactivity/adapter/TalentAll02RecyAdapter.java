/*
 * Drives a RecyclerView of category labels from TaleTypeBena.TaleTypeData and inflates
 * head_talent02_layout for each row. Each row shows rcate_name and takes one of two colors from
 * the item's sellete flag. setTextColdeFor rewrites those flags across the adapter's tList so that
 * one index is marked.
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
import com.norritia.cn.uiactivity.entry.TaleTypeBena;

import java.util.List;

public class TalentAll02RecyAdapter extends BaseRecyclerViewAdapter<TaleTypeBena.TaleTypeData,TalentAll02RecyAdapter.TalentAll02RecyHolder> {
    public TalentAll02RecyAdapter(Context context) {
        super(context);
    }

    @Override
    public TalentAll02RecyHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.head_talent02_layout,parent,false);
        return new TalentAll02RecyHolder(view);
    }

    @Override
    public void onBindViewHolder(TalentAll02RecyHolder holder, int position, TaleTypeBena.TaleTypeData bean) {

        if (StringUtils.isNotEmpty(bean.rcate_name)){
            holder.typeText.setText(bean.rcate_name);
        }
        else {
            holder.typeText.setText("");

        }
        // A sellete of 1 gets c_read, and any other value gets line_color.
        if (bean.sellete == 1){
            holder.typeText.setTextColor(context.getResources().getColor(R.color.c_read));
        }else {
            holder.typeText.setTextColor(context.getResources().getColor(R.color.line_color));
        }

    }
    /**
     * Sets sellete to 1 at index fo and to 0 everywhere else, then rebinds every row so the colors
     * follow. For example, fo = 2 over four items gives flags 0,0,1,0, and an fo outside the list
     * leaves every flag 0.
     */
    public void setTextColdeFor(int fo){
        for (int f = 0; f < tList.size();f++){
            if (fo ==  f){
                tList.get(f).sellete = 1;
            }
            else {
                tList.get(f).sellete = 0;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void getAddressList(List<TaleTypeBena.TaleTypeData> data) {

    }

    public class TalentAll02RecyHolder extends Holder {
        private TextView typeText;
        public TalentAll02RecyHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.typeText);
        }
    }
}
