/*
 * Shows the user's investments, one MyInvestmentBena.DataInves per RecyclerView row, on top of
 * BaseRecyclerViewAdapter. onMyCreateViewHolder inflates item_investment_layout into a
 * MyInvestmentHolder, which looks up the image and five text views once. onBindViewHolder fills
 * the image, title, amount, time and trade name from the record. An empty field writes an empty
 * value, so recycled rows are cleared. The time view in the layout is not used: the formatted date
 * goes into the address view instead.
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
import com.norritia.cn.uiactivity.entry.MyInvestmentBena;

import java.util.List;

/**
 * 我的投资
 */

public class MyInvestmentAdapter extends BaseRecyclerViewAdapter<MyInvestmentBena.DataInves,MyInvestmentAdapter.MyInvestmentHolder>{

    public MyInvestmentAdapter(Context context) {
        super(context);
    }

    @Override
    public void getAddressList(List<MyInvestmentBena.DataInves> tList) {
    }

    @Override
    public MyInvestmentHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_investment_layout, parent, false);
        return new MyInvestmentHolder(view);
    }

    @Override
    public void onBindViewHolder(MyInvestmentHolder holder, final int position, final MyInvestmentBena.DataInves hol) {
        // Hidden on every bind, because the investment time is written, with its own label, into
        // myInvesAddress below.
        holder.myInvesTime.setVisibility(View.GONE);
            if(StringUtils.isNotEmpty(hol.getPhoto())){
                holder.myInvesImage.setImageURI(Uri.parse(hol.getPhoto()));
            }else {
                // Setting an empty URI clears the picture a recycled row may still hold from an
                // earlier item.
                holder.myInvesImage.setImageURI(Uri.parse(""));
            }
            if(StringUtils.isNotEmpty(hol.getTitle())){
                holder.myInvesTitle.setText(hol.getTitle());
            }else {
                holder.myInvesTitle.setText("");
            }
            if(StringUtils.isNotEmpty(hol.getMoney())){
                // The amount gets a fixed label and currency sign in front, so "500" is shown as
                // "投资金额：￥500".
                holder.myInvesMoney.setText("投资金额：￥"+hol.getMoney());
            }else {
                holder.myInvesMoney.setText("");
            }
            if(StringUtils.isNotEmpty(hol.getAddtime())){
                // addtime is in seconds, so multiplying by 1000 gives milliseconds for TimeUtil. A
                // non-numeric string throws NumberFormatException here.
                String ymdFromMillion = TimeUtil.getYMDFromMillion(Long.parseLong(hol.getAddtime())*1000);
                holder.myInvesAddress.setText("投资时间："+ymdFromMillion);
            }else {
                holder.myInvesAddress.setText("");
            }
            if(StringUtils.isNotEmpty(hol.getTrade_name())){
                holder.myInvesType.setText(hol.getTrade_name());
            }else {
                holder.myInvesType.setText("");
            }
    }

    /**
     * Unlike the integral holder, this one has no headerView check, so it runs all six lookups for
     * every view it wraps.
     */
    class MyInvestmentHolder extends Holder{
        private SimpleDraweeView myInvesImage;/*我投资的图*/
        private TextView myInvesTitle,myInvesMoney,myInvesTime,myInvesType,myInvesAddress;
        public MyInvestmentHolder(View itemView) {
            super(itemView);
            myInvesTitle = (TextView) itemView.findViewById(R.id.myInvesTitle);
            myInvesMoney = (TextView) itemView.findViewById(R.id.myInvesMoney);
            myInvesTime = (TextView) itemView.findViewById(R.id.myInvesTime);
            myInvesType = (TextView) itemView.findViewById(R.id.myInvesType);
            myInvesAddress = (TextView) itemView.findViewById(R.id.myInvesAddress);
            myInvesImage = (SimpleDraweeView) itemView.findViewById(R.id.myInvesImage);
        }
    }

}
