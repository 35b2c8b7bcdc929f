/*
 * Lists ExchangeDetailData rows for failed exchanges, each showing the amount, the failure reason
 * and the date built from addtime. BaseQuickAdapter builds FailedHolder from the layout id and
 * calls convert once per row.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.ExchangeDetailData;

public class ExchangeDetail_FailedAdapter extends BaseQuickAdapter<ExchangeDetailData, ExchangeDetail_FailedAdapter.FailedHolder> {
    public ExchangeDetail_FailedAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(FailedHolder holder, ExchangeDetailData item) {
        // Each view is written only when its field is non-null. A null field leaves whatever the
        // view showed before.
        if (item != null) {
            if (item.back_money != null)
                holder.textMoney.setText(item.back_money);
            if (item.reason != null)
                holder.textContent.setText(item.reason);
            if (item.addtime != null) {
                // addtime is taken as seconds and multiplied by 1000 before formatting, so "86400"
                // becomes 86400000 ms. Non-numeric text throws NumberFormatException.
                String timeshow = TimeUtil.getYMDFromMillion((Long.parseLong(item.addtime) * 1000));
                holder.textDetailDate.setText(timeshow);
            }
        }
    }

    class FailedHolder extends BaseViewHolder {
        public TextView textMoney;
        public TextView textContent;
        public TextView textDetailDate;

        public FailedHolder(View view) {
            super(view);
            // itemView is the same view handed to super, so these lookups match using view
            // directly.
            textMoney = itemView.findViewById(R.id.rechange_failed_money);
            textContent = itemView.findViewById(R.id.rechange_failed_textContent);
            textDetailDate = itemView.findViewById(R.id.rechange_failed_detailDate);
        }
    }
}
