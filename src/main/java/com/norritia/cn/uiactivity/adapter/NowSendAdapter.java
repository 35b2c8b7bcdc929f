/*
 * Binds project items to roadshow rows that show a photo, trade, city, title and opening time.
 * Each field is shown only when StringUtils.isNotEmpty accepts it and is otherwise reset to an
 * empty value, because rows are recycled and would keep the previous item's content.
 * getAddressList has an empty body, so the adapter keeps no list of its own.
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
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.MainProItem;

import java.util.List;

public class NowSendAdapter extends BaseRecyclerViewAdapter<MainProItem,NowSendAdapter.NowSendHolder>{

    public NowSendAdapter(Context context) {
        super(context);
    }

    @Override
    public NowSendHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_send_now_layout, parent, false);
        return new NowSendHolder(view);
    }

    @Override
    public void onBindViewHolder(NowSendHolder holder, int position, MainProItem item) {
        //填充数据
        if (StringUtils.isNotEmpty(item.photo)) {
            // The photo string is parsed into a Uri; the else branch passes an empty string so the
            // image is cleared.
            holder.nowSendImage.setImageURI(Uri.parse(item.photo));
        } else {
            holder.nowSendImage.setImageURI("");
        }
        if (StringUtils.isNotEmpty(item.trade_name)) {
            holder.nowSendType.setText(item.trade_name);
        } else {
            holder.nowSendType.setText("");
        }
        if (StringUtils.isNotEmpty(item.city_name)) {
            holder.nowSendAddress.setText(item.city_name);
        } else {
            holder.nowSendAddress.setText("");
        }
        if (StringUtils.isNotEmpty(item.title)) {
            holder.nowSendText01.setText(item.title);
        } else {
            holder.nowSendText01.setText("");
        }
        // opening_time holds seconds, and multiplying by 1000 gives milliseconds before
        // formatting, so "1600000000" becomes 1600000000000. A non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        if (StringUtils.isNotEmpty(item.opening_time)) {
            String calcuShow = TimeUtil.getYMDFromMillion02(Long.parseLong(item.opening_time)*1000);
            // The formatted date is shown after the roadshow-time label.
            holder.nowSendText02.setText("路演时间："+calcuShow);
        } else {
            holder.nowSendText02.setText("");
        }
    }

    @Override
    public void getAddressList(List<MainProItem> list) {

    }

    public class NowSendHolder extends Holder{

        private final SimpleDraweeView nowSendImage;
        private final TextView nowSendType;
        private final TextView nowSendAddress;
        private final TextView nowSendText01;
        private final TextView nowSendText02;

        public NowSendHolder(View view) {
            super(view);
            nowSendImage = (SimpleDraweeView)view.findViewById(R.id.nowSendImage);
            nowSendType = (TextView)view.findViewById(R.id.nowSendType);
            nowSendAddress = (TextView)view.findViewById(R.id.nowSendAddress);
            nowSendText01 = (TextView)view.findViewById(R.id.nowSendText01);
            nowSendText02 = (TextView)view.findViewById(R.id.nowSendText02);
        }
    }
}
