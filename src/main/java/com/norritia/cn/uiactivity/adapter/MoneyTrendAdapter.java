/*
 * Binds rows of a funds timeline. onMyCreateViewHolder inflates each row, MoneyTrendHolder caches
 * two dashed connector views and two texts, and onBindViewHolder fills them from a MoneyTrendData.
 * Which connectors show depends on the row position and on getItemCount(). When the item count
 * changes, the old first and last rows must be rebound for the ends of the line to stay correct.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.customview.DashView;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.MoneyTrendData;

import java.util.List;

/*
* 资金动态
* */
public class MoneyTrendAdapter extends BaseRecyclerViewAdapter<MoneyTrendData, MoneyTrendAdapter.MoneyTrendHolder> {

    public MoneyTrendAdapter(Context context) {
        super(context);
    }

    @Override
    public MoneyTrendHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_money_thrend_layout, parent, false);
        return new MoneyTrendHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(MoneyTrendHolder holder, int position, MoneyTrendData entry) {

        // The first row hides view001, the last hides view002, and middle rows show both, so the
        // dashed line stops at the list ends. With a single item the first row is also the last,
        // so both are hidden.
        if (position == 0) {
            holder.view001.setVisibility(View.GONE);
            holder.view002.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            holder.view001.setVisibility(View.VISIBLE);
            holder.view002.setVisibility(View.GONE);
        } else {
            holder.view001.setVisibility(View.VISIBLE);
            holder.view002.setVisibility(View.VISIBLE);
        }

        if (entry.addtime != null) {
            // addtime is scaled by 1000 before TimeUtil.getYMDFromMillion formats it. Only null is
            // checked, so an empty or non-numeric value makes Long.parseLong throw.
            long cacNum = Long.parseLong(entry.addtime) * 1000;
            String time = TimeUtil.getYMDFromMillion(cacNum);
            holder.moneyTextTime.setText(time);
        } else {
            holder.moneyTextTime.setText("");
        }

        // The content is shown as given, and a null gives an empty text so a recycled row does not
        // keep an old entry.
        if (entry.content != null) {
            holder.moneyTextCount.setText(entry.content);
        } else {
            holder.moneyTextCount.setText("");
        }
    }

    @Override
    public void getAddressList(List<MoneyTrendData> addressList) {

    }

    class MoneyTrendHolder extends Holder {
        private DashView view001, view002;
        private TextView moneyTextTime;
        private TextView moneyTextCount;

        /**
         * The connector views and the texts are looked up once for each created row.
         */
        public MoneyTrendHolder(View itemView) {
            super(itemView);
            view001 = (DashView) itemView.findViewById(R.id.view001);
            view002 = (DashView) itemView.findViewById(R.id.view002);
            moneyTextTime = (TextView) itemView.findViewById(R.id.moneyTextTime);
            moneyTextCount = (TextView) itemView.findViewById(R.id.moneyTextCount);
        }
    }
}
