/*
 * Lists plain strings as text chips, one per item, each set to grow when laid out by a
 * FlexboxLayoutManager. It keeps no selection state, and each string is shown exactly as given.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AddMyTargRecyAdapter extends BaseRecyclerViewAdapter<String,AddMyTargRecyAdapter.AddMyTargHolder>{

    public AddMyTargRecyAdapter(Context context) {
        super(context);
    }

    @Override
    public AddMyTargHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mytarg_layout,parent,false);
        return new AddMyTargHolder(view);
    }

    @Override
    public void onBindViewHolder(AddMyTargHolder holder, int position, String mDates) {

        holder.myTargText.setText(mDates);
        // Under any other layout manager the params are of a different type, and the text is shown
        // without a grow factor.
        if (holder.myTargText.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams)holder.myTargText.getLayoutParams();
            layoutParams.setFlexGrow(1f);
        }
    }

    /**
     * Left empty, so calling it has no effect on the adapter's data.
     */
    @Override
    public void getAddressList(List<String> list) {

    }
    public class AddMyTargHolder extends Holder {
       private TextView myTargText;
        public AddMyTargHolder(View itemView) {
            super(itemView);
            myTargText = (TextView)itemView.findViewById(R.id.myTargText);
        }
    }
}
