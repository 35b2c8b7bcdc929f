/*
 * Shows MyInvestmentBena.DataInves items as selectable text chips and lets the caller toggle the
 * selection of one chip. onBindViewHolder draws each chip from its getIsSelete value.
 * setChangTextBg flips that value in the adapter's list tList and rebinds everything, so the
 * selection lives in the data items rather than in the views.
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
import com.norritia.cn.uiactivity.entry.MyInvestmentBena;

import java.util.List;

public class AddExpmleRecyAdapter extends BaseRecyclerViewAdapter<MyInvestmentBena.DataInves, AddExpmleRecyAdapter.AddExpmleHolder> {

    public AddExpmleRecyAdapter(Context context) {
        super(context);
    }

    @Override
    public AddExpmleHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_phase02_layout, parent, false);
        return new AddExpmleHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(AddExpmleHolder holder, int position, MyInvestmentBena.DataInves mDates) {
        holder.showPhase02Text.setText(mDates.getTitle());
        // The grow factor applies only when the RecyclerView uses a FlexboxLayoutManager; with a
        // grow factor of 1, the chips on a row share the row's leftover width.
        if (holder.showPhase02Text.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams)holder.showPhase02Text.getLayoutParams();
            layoutParams.setFlexGrow(1f);
        }
       // Only the value 1 counts as selected; any other value is drawn with the unselected colour
       // and background.
       if(mDates.getIsSelete() == 1){
           holder.showPhase02Text.setTextColor(context.getResources().getColor(R.color.publiccolor));
           holder.showPhase02Text.setBackground(context.getResources().getDrawable(R.drawable.text_bg_flax02));
       }else{
           holder.showPhase02Text.setTextColor(context.getResources().getColor(R.color.lin_color));
           holder.showPhase02Text.setBackground(context.getResources().getDrawable(R.drawable.text_bg_flax));
       }

    }

    @Override
    public void getAddressList(List<MyInvestmentBena.DataInves> list) {

    }

    /**
     * Toggles between 1 and 0: an item at 1 becomes 0 and anything else becomes 1, for example 0
     * becomes 1 and 2 becomes 1. position must index an existing item in tList.
     */
    public void setChangTextBg(int position){
        if(tList.get(position).getIsSelete() == 1){
            tList.get(position).setIsSelete(0);
        }else{
            tList.get(position).setIsSelete(1);
        }
        // Rebinds all rows, not just the toggled one, so every chip is redrawn from its item.
        notifyDataSetChanged();
    }

    public class AddExpmleHolder extends Holder {
       private TextView showPhase02Text;
        public AddExpmleHolder(View itemView) {
            super(itemView);
            showPhase02Text = (TextView)itemView.findViewById(R.id.showPhase02Text);

        }
    }
}
