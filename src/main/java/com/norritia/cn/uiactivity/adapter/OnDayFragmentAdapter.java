/*
 * Binds project items to daily-list rows that show a photo, trade, title and one line combining
 * the admin_money amount with a progress percentage. Any field that StringUtils.isNotEmpty rejects
 * is reset to empty, so recycled rows do not show stale data.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.MainProItem;

import java.util.List;

public class OnDayFragmentAdapter extends BaseRecyclerViewAdapter<MainProItem,OnDayFragmentAdapter.OnDayFragmentHolder>{
    public OnDayFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public OnDayFragmentHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_on_day_layout, parent, false);
        return new OnDayFragmentHolder(view);
    }

    @Override
    public void onBindViewHolder(OnDayFragmentHolder holder, int position, MainProItem item) {
        //填充数据
        if (StringUtils.isNotEmpty(item.photo)) {
            holder.oneDayImage.setImageURI(Uri.parse(item.photo));
        } else {
            // Parsing an empty string gives an empty Uri, which clears the previous image.
            holder.oneDayImage.setImageURI(Uri.parse(""));
        }
        if (StringUtils.isNotEmpty(item.trade_name)) {
            holder.oneDayTextType.setText(item.trade_name);
        } else {
            holder.oneDayTextType.setText("");
        }
        if (StringUtils.isNotEmpty(item.title)) {
            holder.oneDayTextName01.setText(item.title);
        } else {
            holder.oneDayTextName01.setText("");
        }
        // Both amounts must be non-empty; if either is missing, the whole line is blank rather
        // than partly filled.
        if (StringUtils.isNotEmpty(item.admin_money)&&StringUtils.isNotEmpty(item.draw_money)) {
            // The float from DoubleUtils.changDoubleStrInt is truncated by the int cast, so 66.9
            // appears as 66 and anything below 1 appears as 0. With admin_money "5000" and a
            // result of 66.9, the line reads "认筹￥5000     进度66%".
            float changeDou = DoubleUtils.changDoubleStrInt(item.draw_money, item.admin_money);
            holder.oneDayTextName02.setText("认筹￥"+item.admin_money+"     进度"+(int)changeDou+"%");
        } else {
            holder.oneDayTextName02.setText("");
        }
    }

    @Override
    public void getAddressList(List<MainProItem> list) {

    }

    class OnDayFragmentHolder extends Holder{

        private final SimpleDraweeView oneDayImage;
        private final TextView oneDayTextType;
        private final TextView oneDayTextName01;
        private final TextView oneDayTextName02;

        public OnDayFragmentHolder(View view) {
            super(view);
            oneDayImage = (SimpleDraweeView)view.findViewById(R.id.oneDayImage);
            oneDayTextType = (TextView)view.findViewById(R.id.oneDayTextType);
            oneDayTextName01 = (TextView)view.findViewById(R.id.oneDayTextName01);
            oneDayTextName02 = (TextView)view.findViewById(R.id.oneDayTextName02);
        }
    }
}
