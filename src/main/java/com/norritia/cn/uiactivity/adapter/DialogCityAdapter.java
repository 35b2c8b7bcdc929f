/*
 * Lists AllCityListData01 entries as single text cells for a city or province picker. Each cell
 * shows province_name and is highlighted when the entry's selete flag is 1. The base list adapter
 * asks for the layout through getResourceId, builds holders with onCreateViewHolder, and binds
 * each entry with onBindViewHolder. setTypeBgChange flips one entry's flag in the shared tList and
 * redraws, so several entries can be highlighted at once.
 */
package com.norritia.cn.uiactivity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.AllCityListData01;

import java.util.List;

public class DialogCityAdapter extends BaseListAdpter<AllCityListData01, DialogCityAdapter.DialogCityHolder> {
    public DialogCityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getResourceId(int layoutId) {
        return R.layout.item_singin_layout;
    }

    @Override
    public DialogCityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DialogCityHolder viewHolder = new DialogCityHolder();
        // The text view is found through the base class helper and cast, so the layout returned by
        // getResourceId must contain showSiginleText.
        viewHolder.showSiginleText = (TextView) findViewByIdNoCast(R.id.showSiginleText);
        return viewHolder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(DialogCityAdapter.DialogCityHolder holder, AllCityListData01 data, int position) {
        if (StringUtils.isNotEmpty(data.province_name))
            holder.showSiginleText.setText(data.province_name);
        else
            holder.showSiginleText.setText("");
        // Only selete == 1 gives the highlight color and background. Any other value falls back to
        // the plain style.
        if (data.selete == 1) {
            holder.showSiginleText.setTextColor(context.getResources().getColor(R.color.publiccolor));
            holder.showSiginleText.setBackground(context.getResources().getDrawable(R.drawable.bg_siginle_lay02));
        } else {
            holder.showSiginleText.setTextColor(context.getResources().getColor(R.color.lin_color));
            holder.showSiginleText.setBackground(context.getResources().getDrawable(R.drawable.bg_siginle_lay));
        }
    }

    /**
     * Left empty; this adapter does nothing with the list passed here.
     */
    @Override
    public void getAddressList(List<AllCityListData01> addressList) {

    }


    public class DialogCityHolder extends ViewHolder {
        private TextView showSiginleText;

        public DialogCityHolder() {

        }

    }


    /**
     * Flips a single entry and leaves the others unchanged, so selection is a toggle. 0 becomes 1,
     * while 1 or any other value such as 2 becomes 0. A pos outside tList's range makes List.get
     * throw.
     */
    public void setTypeBgChange(int pos) {
        if (tList.get(pos).selete == 0) {
            tList.get(pos).selete = 1;
        } else {
            tList.get(pos).selete = 0;
        }
        notifyDataSetChanged();
    }
}
