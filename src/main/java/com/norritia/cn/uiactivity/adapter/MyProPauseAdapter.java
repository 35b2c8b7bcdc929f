/*
 * Binds paused or stopped projects into a project-row layout, choosing between the two from
 * selleteIn rather than from each item. A value of 1 means paused: the row shows the paused label
 * and the raised total. Any other value, including the default 0, means stopped and hides the
 * total. Because convert reads the field at bind time, setSelleteIn must be called before the rows
 * are bound, or the list refreshed after it changes.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

public class MyProPauseAdapter extends BaseQuickAdapter<CheckoutProcessData,MyProPauseAdapter.CheckoutProcessHolder> {

    /**
     * Mode flag shared by every row; only the value 1 is checked.
     */
    private int selleteIn;

    public void setSelleteIn(int selleteIn) {
        this.selleteIn = selleteIn;
    }

    public MyProPauseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CheckoutProcessHolder helper, final CheckoutProcessData item) {

        // Visibility is set explicitly on every bind so a reused holder never keeps an earlier
        // state. The waiting section and the total block are shown; the image, time and trend
        // sections are hidden.
        helper.plaseWaiteShow.setVisibility(View.VISIBLE);
        helper.plaseImageShow.setVisibility(View.GONE);
        helper.plaseTimeShow.setVisibility(View.GONE);
        helper.showAllWaiteMoneyShow.setVisibility(View.VISIBLE);
        helper.lookMoneyTrend.setVisibility(View.GONE);

        if (selleteIn ==1){
            helper.showStatusStr.setText("已暂停");
        }else{
            helper.showStatusStr.setText("已停止");
        }

        if(item.photo!=null){
            helper.proPhoto.setImageURI(item.photo+"?imageView2/0/h/200");
        }else{
            helper.proPhoto.setImageURI("");
        }

        if(item.title!=null){
            helper.projectTitle01.setText(item.title);
        }else{
            helper.projectTitle01.setText("");
        }

        if(item.info!=null){
            helper.projectCount02.setText(item.info);
        }else{
            helper.projectCount02.setText("");
        }

        if(selleteIn ==1){
            helper.allMoneyTrend.setVisibility(View.VISIBLE);
            if(item.draw_money!=null){
                // The composed string is built only to measure its length, which is passed with
                // its three pieces to StringUtils.changTextSpann; for draw_money "500", "共筹500元"
                // gives a length of 6.
                String moneyStr="共筹"+item.draw_money+"元";
                int moneySize = moneyStr.length();
                SpannableString ss = StringUtils.changTextSpann(moneySize, "共筹", item.draw_money, "元");
                helper.allMoneyTrend.setText(ss);
            }else{
                helper.allMoneyTrend.setText("");
            }
        }else{
            // Stopped projects hide the total. Paused projects make the view visible again on
            // bind.
            helper.allMoneyTrend.setVisibility(View.GONE);
        }

    }

    /**
     * Caches the row's views once per holder, so binds avoid repeated lookups.
     */
    class CheckoutProcessHolder extends BaseViewHolder{

        private RelativeLayout plaseWaiteShow;
        private RelativeLayout plaseImageShow;
        private RelativeLayout plaseTimeShow;
        private TextView showStatusStrTime;
        private TextView showStatusStr;
        private LinearLayout showAllWaiteMoneyShow;
        private TextView lookMoneyTrend;
        private TextView allMoneyTrend;
        private TextView projectTitle01;
        private TextView projectCount02;
        private SimpleDraweeView proPhoto;


        public CheckoutProcessHolder(View view) {
            super(view);

            plaseWaiteShow = (RelativeLayout) view.findViewById(R.id.plaseWaiteShow);
            plaseImageShow = (RelativeLayout) view.findViewById(R.id.plaseImageShow);
            plaseTimeShow = (RelativeLayout) view.findViewById(R.id.plaseTimeShow);
            showStatusStrTime = (TextView) view.findViewById(R.id.showStatusStrTime);
            showStatusStr = (TextView) view.findViewById(R.id.showStatusStr);
            showAllWaiteMoneyShow = (LinearLayout) view.findViewById(R.id.showAllWaiteMoneyShow);
            lookMoneyTrend = (TextView) view.findViewById(R.id.lookMoneyTrend);
            allMoneyTrend = (TextView) view.findViewById(R.id.allMoneyTrend);
            projectTitle01 = (TextView) view.findViewById(R.id.projectTitle01);
            projectCount02 = (TextView) view.findViewById(R.id.projectCount02);
            proPhoto = (SimpleDraweeView) view.findViewById(R.id.proPhoto);
        }
    }

}
