/*
 * Shows project type names in a header list and highlights one chosen type. The choice is stored
 * in each item's selOk field. setTextColdeFor rewrites those fields and rebinds, and
 * onBindViewHolder colours each name from them.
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
import com.norritia.cn.uiactivity.entry.ProjectTypeBean;

import java.util.List;

public class AllProHeadRecyAdapter extends BaseRecyclerViewAdapter<ProjectTypeBean.ProjectTypeData,AllProHeadRecyAdapter.AllProHeadRecyHolder> {

    public AllProHeadRecyAdapter(Context context) {
        super(context);
    }

    @Override
    public AllProHeadRecyHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.head_talent02_layout,parent,false);
        return new AllProHeadRecyHolder(view);
    }

    @Override
    public void onBindViewHolder(AllProHeadRecyHolder holder, int position, ProjectTypeBean.ProjectTypeData mDates) {

       // A missing name is cleared explicitly, so a recycled row does not keep the previous type's
       // text.
       if(StringUtils.isNotEmpty(mDates.trade_name)){
           holder.typeText.setText(mDates.trade_name);
       }else{
           holder.typeText.setText("");
       }

       if(mDates.selOk == 1){
           holder.typeText.setTextColor(context.getResources().getColor(R.color.c_read));
       }else{
           holder.typeText.setTextColor(context.getResources().getColor(R.color.line_color));
       }

    }

    public void setTextColdeFor(int position){

        // Single selection: only the item at position gets 1, and all others get 0. For three
        // items and position 1, the flags become 0, 1, 0. A position outside the list clears every
        // item.
        for (int i = 0;i<tList.size();i++){
            if(position == i){
                tList.get(i).selOk = 1;
            }else{
                tList.get(i).selOk = 0;
            }
        }
       notifyDataSetChanged();
    }


    @Override
    public void getAddressList(List<ProjectTypeBean.ProjectTypeData> list) {

    }
    public class AllProHeadRecyHolder extends Holder {
        private TextView typeText;
        public AllProHeadRecyHolder(View itemView) {
            super(itemView);
            typeText = (TextView)itemView.findViewById(R.id.typeText);
        }
    }
}
