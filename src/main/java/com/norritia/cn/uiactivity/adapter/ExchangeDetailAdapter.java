/*
 * Lists ExchangeDetailData rows for one exchange state chosen at construction. Type 1 shows a
 * pending label without the actual amount. Type 2 shows a success label and the received amount.
 * Each row also shows back_money behind a dash prefix and the date built from addtime.
 * BaseQuickAdapter builds ExchangeHolder from the layout id and calls convert per row.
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

public class ExchangeDetailAdapter extends BaseQuickAdapter<ExchangeDetailData, ExchangeDetailAdapter.ExchangeHolder> {

    /**
     * Only 1 and 2 are handled. Any other value leaves the label and actual-amount view unchanged
     * on bind.
     */
    public int type;

    public ExchangeDetailAdapter(@LayoutRes int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(ExchangeHolder holder, ExchangeDetailData item) {
        if (item == null) {
            return;
        }

        if (type == 1) {
            holder.shijiMoney.setVisibility(View.GONE);
            holder.textType.setText("审核中");
        } else if (type == 2) {
            holder.shijiMoney.setVisibility(View.VISIBLE);
            holder.textType.setText("成功");

            // The amount is shown only in the success state, prefixed by its label. A null value
            // blanks the view.
            if (item.realy_money != null) {
                holder.shijiMoney.setText("实得金额：" + item.realy_money);
            } else {
                holder.shijiMoney.setText("");
            }
        }


        // When back_money is null, neither the prefix nor the amount is written, so the views keep
        // their earlier content.
        if (item.back_money != null) {
            holder.addOrgO.setText("— ");
            holder.textMoney.setText(item.back_money);
        }
        if (item.addtime != null) {
            // addtime holds seconds as text and is multiplied by 1000 to get milliseconds. For
            // "60", that gives 60000. Text that is not a number makes Long.parseLong throw
            // NumberFormatException.
            String timeshow = TimeUtil.getYMDFromMillion((Long.parseLong(item.addtime) * 1000));
            holder.textDetailDate.setText(timeshow);
        } else {
            holder.textDetailDate.setText("");
        }

    }

    class ExchangeHolder extends BaseViewHolder {
        public TextView textMoney;
        public TextView textDetailDate;
        public TextView shijiMoney;
        public TextView addOrgO;
        public TextView textType;

        public ExchangeHolder(View view) {
            super(view);
            textMoney = view.findViewById(R.id.rechange_child_textMoney);
            addOrgO = view.findViewById(R.id.addOrgO);
            shijiMoney = view.findViewById(R.id.shijiMoney);
            textDetailDate = view.findViewById(R.id.rechange_child_detailDate);
            textType = view.findViewById(R.id.rechange_child_textType);
        }
    }
}
