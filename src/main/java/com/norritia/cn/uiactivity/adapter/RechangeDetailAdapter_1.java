/*
 * A BaseQuickAdapter that fills recharge rows from RechangeSuccessData. convert writes a fixed "+
 * " sign, the money text, and a date formatted from addtime. The layout id comes from the
 * constructor. RechangeHolder caches the three TextViews, so convert only sets their text.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.RechangeSuccessData;

public class RechangeDetailAdapter_1 extends BaseQuickAdapter<RechangeSuccessData, RechangeDetailAdapter_1.RechangeHolder> {

    public RechangeDetailAdapter_1(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(RechangeDetailAdapter_1.RechangeHolder helper, RechangeSuccessData item) {
        // The sign is written on every bind, so each row shows its amount as an addition.
        helper.addOrgO.setText("+ ");
        if (StringUtils.isNotEmpty(item.money)) {
            helper.textMoney.setText(item.money);
        } else {
            helper.textMoney.setText("");
        }
        if (StringUtils.isNotEmpty(item.addtime)) {
            // addtime is read as seconds and multiplied by 1000, so "1" becomes 1000 ms. A
            // non-numeric value throws NumberFormatException.
            long chanLong = Long.parseLong(item.addtime) * 1000;
            String currentTime = TimeUtil.getYMDFromMillion(chanLong);
            helper.textDetailDate.setText(currentTime);
        } else {
            helper.textDetailDate.setText("");
        }
    }

    /**
     * This is the holder type named in the adapter's generic parameter. Its constructor looks up
     * the views once.
     */
    class RechangeHolder extends BaseViewHolder {

        public TextView textMoney;
        public TextView addOrgO;
        public TextView textDetailDate;

        public RechangeHolder(View view) {
            super(view);
            textMoney = (TextView) view.findViewById(R.id.rechange_child_textMoney);
            addOrgO = (TextView) view.findViewById(R.id.addOrgO);
            textDetailDate = (TextView) view.findViewById(R.id.rechange_child_detailDate);

        }
    }

}
