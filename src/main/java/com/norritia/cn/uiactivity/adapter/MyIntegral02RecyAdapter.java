/*
 * Lists points entries from MyIntegral02Bean: the log text, the add time formatted as a date, and
 * the amount. BaseRecyclerViewAdapter creates rows through onMyCreateViewHolder and passes each
 * DataBean to the three-argument onBindViewHolder. Empty fields are cleared so recycled rows hold
 * no stale text.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.MyIntegral02Bean;

import java.util.List;

public class MyIntegral02RecyAdapter extends BaseRecyclerViewAdapter<MyIntegral02Bean.DataBean, MyIntegral02RecyAdapter.MyIntegralHolder> {

    public MyIntegral02RecyAdapter(Context context) {
        super(context);
    }
    @Override
    public MyIntegralHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myitengal_layout, parent, false);
        return new MyIntegralHolder(view);
    }
    @Override
    public void getAddressList(List<MyIntegral02Bean.DataBean> addressList) {    }
    @Override
    public void onBindViewHolder(MyIntegralHolder holder, final int position, final MyIntegral02Bean.DataBean beanData) {

        if(StringUtils.isNotEmpty(beanData.getLog())) {
            holder.ListProjectName.setText(beanData.getLog());
        }else{
            holder.ListProjectName.setText("");
        }
        // addtime is seconds in a decimal string, so it is multiplied by 1000 before formatting;
        // for example, "1" becomes 1000 ms. A non-numeric value makes parseLong throw. The
        // formatted date is shown in listProCount.
        if(StringUtils.isNotEmpty(beanData.getAddtime())) {
            String userTime = TimeUtil.getYMDFromMillion(Long.parseLong(beanData.getAddtime())*1000);
            holder.listProCount.setText(userTime);
        }else{
            holder.listProCount.setText("");
        }
        if(StringUtils.isNotEmpty(beanData.getMoney())) {
            holder.listProTimeMoney.setText(beanData.getMoney());
        }else{
            holder.listProTimeMoney.setText("");
        }
    }

    class MyIntegralHolder extends BaseRecyclerViewAdapter.Holder {
        private TextView ListProjectName;
        private TextView listProTime;
        private TextView listProCount;
        private TextView listProTimeMoney;


        public MyIntegralHolder(View itemView) {
            super(itemView);
            // The base class's header view gets a holder too. Its constructor returns here before
            // any lookup, so every view field of that holder stays null.
            if (itemView == headerView) {
                return;
            }
            ListProjectName = (TextView)itemView.findViewById(R.id.ListProjectName);
            listProTime = (TextView)itemView.findViewById(R.id.listProTime);
            listProCount = (TextView)itemView.findViewById(R.id.listProCount);
            listProTimeMoney = (TextView)itemView.findViewById(R.id.listProTimeMoney);
        }
    }
}
